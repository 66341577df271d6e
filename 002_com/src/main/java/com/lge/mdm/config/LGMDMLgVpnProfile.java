/*
 * Holds the settings of one IPsec VPN profile as a Parcelable, so it can be written into an
 * Android Parcel and rebuilt from one. Enumerated settings are stored as offset codes: each
 * category owns a band of one hundred (100s for connection type up to 900s for IPsec integrity).
 * Setters accept either a zero-based index or an already-offset code, and string getters subtract
 * the band base again to index the category's STRINGS table. Lifetimes and the attempt timeout are
 * normalized by their setters. writeToParcel and readFromParcel must visit the fields in the same
 * order, and three result enums turn ordinals into numeric codes in disjoint bands with static
 * lookups back.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are public, so a direct write bypasses the offsetting and clamping done by the
 * setters. The getters and toString assume each enumerated field holds either zero (unset) or a
 * code inside its band.
 */
public class LGMDMLgVpnProfile implements Parcelable {

    public static final String CMD_CONNECTLGVPN = "connectlgvpn";

    public static final String CONNECT_LGVPN_STATUS = "LgVpnStatus";

    public static final String LGVPN_CMD = "LgVpnCommand";

    public final String TAG = "LGMDMLgVpnProfile";

    /**
     * Written and read first in the parcel; printed as the heading line of toString.
     */
    public String ProfileName;

    public String userName;

    /**
     * Carried in clear through the parcel; only toString masks it.
     */
    public String password;

    /**
     * Offset code in 100..107 once set through setConnectionType; zero means never set.
     */
    public int connectionType;

    public String gateway;

    /**
     * Integer identifier of a CA certificate; toString treats zero as no certificate.
     */
    public int caCert;

    /**
     * Integer taken from the part before the first colon of the string passed to setUserCert; zero
     * is shown as no user certificate.
     */
    public int userCert;

    /**
     * Offset code in 200..203 once set through setIdentityType; zero means never set.
     */
    public int identityType;

    public String identity;

    /**
     * Carried in clear through the parcel; toString prints only whether it is null.
     */
    public String preSharedKey;

    public boolean extendedAuthentication;

    public boolean aggressiveMode;

    public boolean perfectForwardSecrecy;

    public boolean diableSplitTunneling;

    public boolean certificateRevocationCheck;

    public boolean mobike;

    /**
     * Offset code in the 300 band; zero means never set.
     */
    public int algorithmSuite;

    /**
     * Offset code in the 400 band; zero means never set.
     */
    public int eapMethod;

    /**
     * Kept within 1..24 when written through setIkeLifeTime.
     */
    public int ikeLifeTime;

    /**
     * Kept within 1..24 when written through setIpsecLifeTime.
     */
    public int ipsecLifeTime;

    /**
     * A multiple of ten from 10 to 60 when written through setConnectionAttemptTimeout.
     */
    public int connectionAttemptTimeout;

    /**
     * Offset codes for the IKE and IPsec algorithm settings live in the 500 to 900 bands; zero
     * means never set.
     */
    public int ikeEncryptionAlgorithm;

    public int ikeIntegrityAlgorithm;

    public int ikeGroup;

    public int ipsecEncryptionAlgorithm;

    public int ipsecIntegrityAlgorithm;

    /**
     * Has no setter; it changes only through readFromParcel or a direct field write, and it is the
     * last value in the parcel.
     */
    public int profileResult;

    /**
     * Used by CREATOR; all state comes from readFromParcel, so the parcel must have been produced
     * by writeToParcel of this class.
     */
    public LGMDMLgVpnProfile(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Leaves every int at zero, every boolean false and every string null, so enumerated fields
     * start in the unset state.
     */
    public LGMDMLgVpnProfile() {
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setProfileName(String mProfileName) {
        this.ProfileName = mProfileName;
    }

    public void setMobike(boolean mobike) {
        this.mobike = mobike;
    }

    public void setPassword(String mPassword) {
        this.password = mPassword;
    }

    public void setUserName(String mUserName) {
        this.userName = mUserName;
    }

    /**
     * Values below 100 are read as an index and shifted into the band; values from 100 up are
     * stored unchanged. Example: 3 becomes 103 (CERTIFICATE_IKEv2), and 103 stays 103.
     */
    public void setConnectionType(int mConnectionType) {
        if (mConnectionType < 100) {
            mConnectionType += connectionTypeMethod.BASE;
        }
        this.connectionType = mConnectionType;
    }

    public void setCaCert(int caAlias) {
        this.caCert = caAlias;
    }

    /**
     * Same index-or-code rule with base 200. Example: 2 becomes 202 (KEY_ID).
     */
    public void setIdentityType(int mIdentityType) {
        if (mIdentityType < 200) {
            mIdentityType += identityTypeMethod.BASE;
        }
        this.identityType = mIdentityType;
    }

    public void setIdentity(String mIdentity) {
        this.identity = mIdentity;
    }

    public void setGateway(String mGateway) {
        this.gateway = mGateway;
    }

    public void setPreSharedKey(String mPreSharedKey) {
        this.preSharedKey = mPreSharedKey;
    }

    /**
     * Keeps only the integer before the first colon. Example: "5:myalias" gives 5, and "7" with no
     * colon gives 7. Integer.valueOf throws NumberFormatException when that part is not a decimal
     * integer, and a null argument throws before parsing.
     */
    public void setUserCert(String certificateString) {
        String keyAndAlias[] = certificateString.split(":");

        // Integer.valueOf returns an Integer that is auto-unboxed into the int field.
        this.userCert = Integer.valueOf(keyAndAlias[0]);

    }

    public void setExtendedAuthentication(boolean mExtendedAuthentication) {
        this.extendedAuthentication = mExtendedAuthentication;
    }

    public void setAggressiveMode(boolean mAggressiveMode) {
        this.aggressiveMode = mAggressiveMode;
    }

    public void setPerfectForwardSecrecy(boolean mPerfectForwardSecrecy) {
        this.perfectForwardSecrecy = mPerfectForwardSecrecy;
    }

    public void setDiableSplitTunneling(boolean diableSplitTunneling) {
        this.diableSplitTunneling = diableSplitTunneling;
    }

    public void setCertificateRevocationCheck(boolean mCertificateRevocationCheck) {
        this.certificateRevocationCheck = mCertificateRevocationCheck;
    }

    /**
     * Index-or-code rule with base 300. Example: 4 becomes 304 (FIPS).
     */
    public void setAlgorithmSuite(int mAlgorithmSuite) {
        if (mAlgorithmSuite < 300) {
            mAlgorithmSuite += algorithmSuiteMethod.BASE;
        }
        this.algorithmSuite = mAlgorithmSuite;
    }

    /**
     * Index-or-code rule with base 400. Example: 1 becomes 401 (EAP_MSCHAPv2).
     */
    public void setEapMethod(int mEapMethod) {
        if (mEapMethod < 400) {
            mEapMethod += eapMethodMethod.BASE;
        }
        this.eapMethod = mEapMethod;
    }

    /**
     * Clamps to 1..24. Example: 0 or -5 gives 1, 30 gives 24, 12 stays 12.
     */
    public void setIkeLifeTime(int mIkeLifeTime) {
        if (mIkeLifeTime <= 1) {
            this.ikeLifeTime = 1;
        } else if (mIkeLifeTime >= 24) {
            this.ikeLifeTime = 24;
        } else {
            this.ikeLifeTime = mIkeLifeTime;
        }
    }

    /**
     * Same clamp as setIkeLifeTime, applied to the IPsec lifetime.
     */
    public void setIpsecLifeTime(int mIpsecLifeTime) {
        if (mIpsecLifeTime <= 1) {
            this.ipsecLifeTime = 1;
        } else if (mIpsecLifeTime >= 24) {
            this.ipsecLifeTime = 24;
        } else {
            this.ipsecLifeTime = mIpsecLifeTime;
        }
    }

    /**
     * Rounds down to a multiple of ten and bounds the result to 10..60. Example: 35 gives 30, 19
     * gives 10, 5 or any negative gives 10, 60 or 75 gives 60.
     */
    public void setConnectionAttemptTimeout(int mConnectionAttemptTimeout) {
        if (mConnectionAttemptTimeout < 60) {
            if (mConnectionAttemptTimeout < 50) {
                if (mConnectionAttemptTimeout < 40) {
                    if (mConnectionAttemptTimeout < 30) {
                        if (mConnectionAttemptTimeout < 20) {
                            mConnectionAttemptTimeout = 10;
                        } else {
                            mConnectionAttemptTimeout = 20;
                        }
                    } else {
                        mConnectionAttemptTimeout = 30;
                    }
                } else {
                    mConnectionAttemptTimeout = 40;
                }
            } else {
                mConnectionAttemptTimeout = 50;
            }
        } else {
            mConnectionAttemptTimeout = 60;
        }
        this.connectionAttemptTimeout = mConnectionAttemptTimeout;
    }

    /**
     * Index-or-code rule with base 500. Example: 9 becomes 509 (AES_CTR_256).
     */
    public void setIkeEncryptionAlgorithm(int mAlgorithm) {
        if (mAlgorithm < 500) {
            mAlgorithm += ikeEncryptionAlgorithmMethod.BASE;
        }
        this.ikeEncryptionAlgorithm = mAlgorithm;
    }

    /**
     * Index-or-code rule with base 600. Example: 2 becomes 602 (SHA_256).
     */
    public void setIkeIntegrityAlgorithm(int mAlgorithm) {
        if (mAlgorithm < 600) {
            mAlgorithm += ikeIntegrityAlgorithmMethod.BASE;
        }
        this.ikeIntegrityAlgorithm = mAlgorithm;
    }

    /**
     * Index-or-code rule with base 700. Example: 3 becomes 703 (GROUP_14_MODP_2048).
     */
    public void setIkeGroup(int mIkeGroup) {
        if (mIkeGroup < 700) {
            mIkeGroup += ikeGroupMethod.BASE;
        }
        this.ikeGroup = mIkeGroup;
    }

    /**
     * Index-or-code rule with base 800. Example: 6 becomes 806 (AES_GCM_256).
     */
    public void setIpsecEncryptionAlgorithm(int mAlgorithm) {
        if (mAlgorithm < 800) {
            mAlgorithm += ipsecEncryptionAlgorithmMethod.BASE;
        }
        this.ipsecEncryptionAlgorithm = mAlgorithm;
    }

    /**
     * Index-or-code rule with base 900. Example: 5 becomes 905 (AES_XCBC).
     */
    public void setIpsecIntegrityAlgorithm(int mAlgorithm) {
        if (mAlgorithm < 900) {
            mAlgorithm += ipsecIntegrityAlgorithmMethod.BASE;
        }
        this.ipsecIntegrityAlgorithm = mAlgorithm;
    }

    public String getProfileName() {
        return ProfileName;
    }

    public boolean isMobike() {
        return mobike;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Subtracts the base to index STRINGS. Example: 103 gives index 3, "CERTIFICATE_IKEv2". A code
     * past the table end throws ArrayIndexOutOfBoundsException.
     */
    public String getConnectionType() {
        return connectionTypeMethod.STRINGS[this.connectionType - 100];
    }

    public int getCaCert() {
        return caCert;
    }

    /**
     * 201 gives index 1, "DNS_NAME".
     */
    public String getIdentityType() {
        return identityTypeMethod.STRINGS[this.identityType - 200];
    }

    public String getIdentity() {
        return identity;
    }

    public String getGateway() {
        return gateway;
    }

    public String getPreSharedKey() {
        return preSharedKey;
    }

    public int getUserCert() {
        return userCert;
    }

    public boolean isExtendedAuthentication() {
        return extendedAuthentication;
    }

    public boolean isAggressiveMode() {
        return aggressiveMode;
    }

    public boolean isPerfectForwardSecrecy() {
        return perfectForwardSecrecy;
    }

    public boolean isDiableSplitTunneling() {
        return diableSplitTunneling;
    }

    public boolean isCertificateRevocationCheck() {
        return certificateRevocationCheck;
    }

    /**
     * 306 gives index 6, "CUSTOM".
     */
    public String getAlgorithmSuite() {
        return algorithmSuiteMethod.STRINGS[this.algorithmSuite - 300];
    }

    /**
     * 400 gives "EAP_MD5".
     */
    public String getEapMethod() {
        return eapMethodMethod.STRINGS[this.eapMethod - 400];
    }

    public int getIkeLifeTime() {
        return ikeLifeTime;
    }

    public int getIpsecLifeTime() {
        return ipsecLifeTime;
    }

    public int getConnectionAttemptTimeout() {
        return connectionAttemptTimeout;
    }

    /**
     * 503 gives index 3, "TRIPLE_DES".
     */
    public String getIkeEncryptionAlgorithm() {
        return ikeEncryptionAlgorithmMethod.STRINGS[ikeEncryptionAlgorithm - 500];
    }

    /**
     * 601 gives "MD5".
     */
    public String getIkeIntegrityAlgorithm() {
        return ikeIntegrityAlgorithmMethod.STRINGS[ikeIntegrityAlgorithm - 600];
    }

    /**
     * 715 gives index 15, "GROUP_26_ECP_224", the last entry.
     */
    public String getIkeGroup() {
        return ikeGroupMethod.STRINGS[ikeGroup - 700];
    }

    /**
     * Same table layout as the IKE encryption table, shifted into the 800 band.
     */
    public String getIpsecEncryptionAlgorithm() {
        return ipsecEncryptionAlgorithmMethod.STRINGS[ipsecEncryptionAlgorithm - 800];
    }

    /**
     * Same table layout as the IKE integrity table, shifted into the 900 band.
     */
    public String getIpsecIntegrityAlgorithm() {
        return ipsecIntegrityAlgorithmMethod.STRINGS[ipsecIntegrityAlgorithm - 900];
    }

    public int getProfileResult() {
        return this.profileResult;
    }

    /**
     * Accepts either an index or a code, using the same threshold as the setter. Example: 2 and
     * 102 both return "CERTIFICATE_IKEv1".
     */
    public static String getConnectionTypeMethod(int method) {
        if (method < 100) {
            return connectionTypeMethod.STRINGS[method];
        } else {
            return connectionTypeMethod.STRINGS[method - 100];
        }
    }

    /**
     * Index-or-code lookup with base 200. Example: 3 and 203 both give "E_MAIL_ADDRESS".
     */
    public static String getIdentityTypeMethod(int method) {
        if (method < 200) {
            return identityTypeMethod.STRINGS[method];
        } else {
            return identityTypeMethod.STRINGS[method - 200];
        }
    }

    /**
     * Index-or-code lookup with base 300.
     */
    public static String getAlgorithmSuiteMethod(int method) {
        if (method < 300) {
            return algorithmSuiteMethod.STRINGS[method];
        } else {
            return algorithmSuiteMethod.STRINGS[method - 300];
        }
    }

    /**
     * Index-or-code lookup with base 400.
     */
    public static String getEapMethodMethod(int method) {
        if (method < 400) {
            return eapMethodMethod.STRINGS[method];
        } else {
            return eapMethodMethod.STRINGS[method - 400];
        }
    }

    /**
     * Index-or-code lookup with base 500.
     */
    public static String getIkeEncryptionAlgorithmMethod(int method) {
        if (method < 500) {
            return ikeEncryptionAlgorithmMethod.STRINGS[method];
        } else {
            return ikeEncryptionAlgorithmMethod.STRINGS[method - 500];
        }
    }

    /**
     * Index-or-code lookup with base 600.
     */
    public static String getIkeIntegrityAlgorithmMethod(int method) {
        if (method < 600) {
            return ikeIntegrityAlgorithmMethod.STRINGS[method];
        } else {
            return ikeIntegrityAlgorithmMethod.STRINGS[method - 600];
        }
    }

    /**
     * Index-or-code lookup with base 700.
     */
    public static String getIkeGroupMethod(int method) {
        if (method < 700) {
            return ikeGroupMethod.STRINGS[method];
        } else {
            return ikeGroupMethod.STRINGS[method - 700];
        }
    }

    /**
     * Index-or-code lookup with base 800.
     */
    public static String getIpsecEncryptionAlgorithmMethod(int method) {
        if (method < 800) {
            return ipsecEncryptionAlgorithmMethod.STRINGS[method];
        } else {
            return ipsecEncryptionAlgorithmMethod.STRINGS[method - 800];
        }
    }

    /**
     * Index-or-code lookup with base 900.
     */
    public static String getIpsecIntegrityAlgorithmMethod(int method) {
        if (method < 900) {
            return ipsecIntegrityAlgorithmMethod.STRINGS[method];
        } else {
            return ipsecIntegrityAlgorithmMethod.STRINGS[method - 900];
        }
    }

    /**
     * Each constant equals BASE plus its position in STRINGS, so both lists must stay in the same
     * order. Adding a type means appending to both, keeping the count under 100 so codes stay
     * below the next band.
     */
    public static final class connectionTypeMethod {
        public static final int BASE = 100;
        public static final int PRE_SHARED_KEY_IKEv1 = 100;
        public static final int PRE_SHARED_KEY_IKEv2 = 101;
        public static final int CERTIFICATE_IKEv1 = 102;
        public static final int CERTIFICATE_IKEv2 = 103;
        public static final int EAP_AND_CERTIFICATE = 104;
        public static final int L2TP_PRE_SHARED_KEY_IKEv1 = 105;
        public static final int L2TP_CERTIFICATE_IKEv1 = 106;
        public static final int SECURE_ID_IKEv1 = 107;

        public static final String[] STRINGS = {
                "PRE_SHARED_KEY_IKEv1", "PRE_SHARED_KEY_IKEv2", "CERTIFICATE_IKEv1",
                "CERTIFICATE_IKEv2", "EAP_AND_CERTIFICATE",
                "L2TP_PRE_SHARED_KEY_IKEv1", "L2TP_CERTIFICATE_IKEv1",
                "SECURE_ID_IKEv1"
        };

        /**
         * The private constructor makes this a pure constant holder.
         */
        private connectionTypeMethod() {
        }
    }

    /**
     * Codes 200..203 line up with the four STRINGS entries by position.
     */
    public static final class identityTypeMethod {
        public static final int BASE = 200;
        public static final int DISTINGUISHED_NAME = 200;
        public static final int DNS_NAME = 201;
        public static final int KEY_ID = 202;
        public static final int E_MAIL_ADDRESS = 203;

        public static final String[] STRINGS = {
                "DISTINGUISHED_NAME", "DNS_NAME", "KEY_ID", "E_MAIL_ADDRESS"
        };

        private identityTypeMethod() {
        }
    }

    /**
     * Codes 300..306 line up with the seven STRINGS entries by position.
     */
    public static final class algorithmSuiteMethod {
        public static final int BASE = 300;
        public static final int ANY = 300;
        public static final int BASIC = 301;
        public static final int SUITE_B_128 = 302;
        public static final int SUITE_B_256 = 303;
        public static final int FIPS = 304;
        public static final int NIST_ACCEPTED = 305;
        public static final int CUSTOM = 306;

        public static final String[] STRINGS = {
                "ANY", "BASIC", "SUITE_B_128", "SUITE_B_256", "FIPS", "NIST_ACCEPTED", "CUSTOM"
        };

        private algorithmSuiteMethod() {
        }
    }

    /**
     * Codes 400 and 401 line up with the two STRINGS entries.
     */
    public static final class eapMethodMethod {
        public static final int BASE = 400;
        public static final int EAP_MD5 = 400;
        public static final int EAP_MSCHAPv2 = 401;

        public static final String[] STRINGS = {
                "EAP_MD5", "EAP_MSCHAPv2"
        };

        private eapMethodMethod() {
        }
    }

    /**
     * Ten codes, 500..509, line up with STRINGS by position.
     */
    public static final class ikeEncryptionAlgorithmMethod {
        public static final int BASE = 500;
        public static final int AES_CBC_128 = 500;
        public static final int AES_CBC_192 = 501;
        public static final int AES_CBC_256 = 502;
        public static final int TRIPLE_DES = 503;
        public static final int AES_GCM_128 = 504;
        public static final int AES_GCM_192 = 505;
        public static final int AES_GCM_256 = 506;
        public static final int AES_CTR_128 = 507;
        public static final int AES_CTR_192 = 508;
        public static final int AES_CTR_256 = 509;

        public static final String[] STRINGS = {
                "AES_CBC_128", "AES_CBC_192", "AES_CBC_256", "TRIPLE_DES", "AES_GCM_128",
                "AES_GCM_192", "AES_GCM_256", "AES_CTR_128", "AES_CTR_192", "AES_CTR_256"
        };

        private ikeEncryptionAlgorithmMethod() {
        }
    }

    /**
     * Six codes, 600..605, line up with STRINGS by position.
     */
    public static final class ikeIntegrityAlgorithmMethod {
        public static final int BASE = 600;
        public static final int SHA_1 = 600;
        public static final int MD5 = 601;
        public static final int SHA_256 = 602;
        public static final int SHA_384 = 603;
        public static final int SHA_512 = 604;
        public static final int AES_XCBC = 605;

        public static final String[] STRINGS = {
                "SHA_1", "MD5", "SHA_256", "SHA_384", "SHA_512", "AES_XCBC"
        };

        private ikeIntegrityAlgorithmMethod() {
        }

    }

    /**
     * Sixteen codes, 700..715, line up with STRINGS by position even though the group numbers in
     * the names skip values.
     */
    public static final class ikeGroupMethod {
        public static final int BASE = 700;
        public static final int GROUP_1_MODP_768 = 700;
        public static final int GROUP_2_MODP_1024 = 701;
        public static final int GROUP_5_MODP_1536 = 702;
        public static final int GROUP_14_MODP_2048 = 703;
        public static final int GROUP_15_MODP_3072 = 704;
        public static final int GROUP_16_MODP_4096 = 705;
        public static final int GROUP_17_MODP_6144 = 706;
        public static final int GROUP_18_MODP_8192 = 707;
        public static final int GROUP_19_ECP_256 = 708;
        public static final int GROUP_20_ECP_384 = 709;
        public static final int GROUP_21_ECP_521 = 710;
        public static final int GROUP_22_MODP_1024_160 = 711;
        public static final int GROUP_23_MODP_2048_224 = 712;
        public static final int GROUP_24_MODP_2048_256 = 713;
        public static final int GROUP_25_ECP_192 = 714;
        public static final int GROUP_26_ECP_224 = 715;

        public static final String[] STRINGS = {
                "GROUP_1_MODP_768", "GROUP_2_MODP_1024", "GROUP_5_MODP_1536", "GROUP_14_MODP_2048",
                "GROUP_15_MODP_3072", "GROUP_16_MODP_4096", "GROUP_17_MODP_6144",
                "GROUP_18_MODP_8192", "GROUP_19_ECP_256", "GROUP_20_ECP_384", "GROUP_21_ECP_521",
                "GROUP_22_MODP_1024_160", "GROUP_23_MODP_2048_224", "GROUP_24_MODP_2048_256",
                "GROUP_25_ECP_192", "GROUP_26_ECP_224"
        };

        private ikeGroupMethod() {
        }
    }

    /**
     * Same ten entries as the IKE encryption table, in the 800 band.
     */
    public static final class ipsecEncryptionAlgorithmMethod {
        public static final int BASE = 800;
        public static final int AES_CBC_128 = 800;
        public static final int AES_CBC_192 = 801;
        public static final int AES_CBC_256 = 802;
        public static final int TRIPLE_DES = 803;
        public static final int AES_GCM_128 = 804;
        public static final int AES_GCM_192 = 805;
        public static final int AES_GCM_256 = 806;
        public static final int AES_CTR_128 = 807;
        public static final int AES_CTR_192 = 808;
        public static final int AES_CTR_256 = 809;

        public static final String STRINGS[] = {
                "AES_CBC_128", "AES_CBC_192", "AES_CBC_256", "TRIPLE_DES",
                "AES_GCM_128", "AES_GCM_192", "AES_GCM_256",
                "AES_CTR_128", "AES_CTR_192", "AES_CTR_256"
        };

        private ipsecEncryptionAlgorithmMethod() {
        }
    }

    /**
     * Same six entries as the IKE integrity table, in the 900 band.
     */
    public static final class ipsecIntegrityAlgorithmMethod {
        public static final int BASE = 900;
        public static final int SHA_1 = 900;
        public static final int MD5 = 901;
        public static final int SHA_256 = 902;
        public static final int SHA_384 = 903;
        public static final int SHA_512 = 904;
        public static final int AES_XCBC = 905;

        public static final String STRINGS[] = {
                "SHA_1", "MD5", "SHA_256", "SHA_384", "SHA_512", "AES_XCBC"
        };

        private ipsecIntegrityAlgorithmMethod() {
        }
    }

    /**
     * Codes come from ordinal() + 1200, so OK is 1200 and the last constant is 1206. Inserting or
     * reordering constants changes every later code.
     */
    public static enum LGVPN_DM_CERTIFICATE_RESULT {
        OK,
        NOT_EXIST_CERTIFICATE,
        INVALID_CERTIFICATE,
        INVALID_PASSWORD,
        REMOTE_ERROR,
        UNKNOWN,
        NEW_CERTIFICATE_INSTALLED_BUT_OLD_CERTIFICATE_DELETE_FAILED;
        public int getCode() {
            return ordinal() + 1200;
        }
    }

    /**
     * Codes run 1100 (OK) through 1106 (UNKNOWN), derived from declaration order.
     */
    public static enum LGVPN_DM_PROFILE_RESULT {
        OK,
        DUPLICATED_PROFILE,
        INVALID_PROFILE,
        NOT_EXIST_PROFILE,
        REMOTE_ERROR,
        INVALID_CERTIFICATE,
        UNKNOWN;
        public int getCode() {
            return ordinal() + 1100;
        }
    }

    /**
     * Fifty-three constants give codes 1000 (IPSEC_OK) through 1052 (IPSEC_OPERATION_FAILED). The
     * band stays below the 1100 profile codes, so the three result enums never share a code.
     */
    public static enum LGVPN_DM_IPSEC_RESULT {
        IPSEC_OK,
        IPSEC_FAILED,
        IPSEC_INVALID_PARAMETER,
        IPSEC_REMOTE_ERROR,
        IPSEC_ALREADY_CONNECTED,
        IPSEC_NOT_CONNECTED,
        IPSEC_RECEIVED_EVENT,
        IPSEC_REMOTE_SERVICE_CANNOT_CONNECT,
        IPSEC_REMOTE_SERVICE_NOT_CONNECTED,
        IPSEC_DAEMON_NOT_CONNECTED,
        IPSEC_INVALID_IKE_DH_GROUP,
        IPSEC_INVALID_IKE_ENCRYPTION,
        IPSEC_INVALID_IKE_INTEGRITY,
        IPSEC_INVALID_IKE_VERSION,
        IPSEC_INVALID_IKE_WINDOW_SIZE,
        IPSEC_INVALID_IKE_LIFETIME,
        IPSEC_INVALID_IPSEC_LIFETIME,
        IPSEC_INVALID_IPSEC_ENCRYPTION,
        IPSEC_INVALID_IPSEC_INTEGRITY,
        IPSEC_INVALID_IPSEC_ALGORITHM_COMBINATION,
        IPSEC_INVALID_PFS_DH_GROUP,
        IPSEC_INVALID_TUNNEL_MODE,
        IPSEC_INVALID_GW_ADDRESS,
        IPSEC_INVALID_INTERNAL_SUBNET,
        IPSEC_INVALID_INTERFACE,
        IPSEC_INVALID_OWN_IDENTITY,
        IPSEC_INVALID_REMOTE_IDENTITY,
        IPSEC_INVALID_HOST_AUTHENTICATION,
        IPSEC_INVALID_EAP_METHOD,
        IPSEC_INVALID_PRESHARED_KEY,
        IPSEC_INVALID_CA_CERTIFICATE,
        IPSEC_INVALID_IM_CERTIFICATE,
        IPSEC_INVALID_CERTIFICATE,
        IPSEC_INVALID_PRIVATE_KEY,
        IPSEC_INVALID_USERNAME,
        IPSEC_INVALID_PASSWORD,
        IPSEC_INVALID_VIRTUAL_ADAPTER_NAME,
        IPSEC_INVALID_VIRTUAL_ADAPTER_CONFIGURATION,
        IPSEC_INVALID_RAC_ATTRIBUTE,
        IPSEC_INVALID_NATT_KEEPALIVE_TIMEOUT,
        IPSEC_INVALID_DPD_TIMEOUT,
        IPSEC_SYSTEM_VPN_ALREADY_EXISTS,
        IPSEC_CANNOT_CONFIGURE_GLOBAL_DNS,
        IPSEC_IKE_NEGOTIATION_FAILED,
        IPSEC_TIMEOUT,
        IPSEC_CERTIFICATE_VALIDATION_FAILED,
        IPSEC_UNKNOWN_ERROR,
        IPSEC_SECURITY_MODULE_NOT_AVAILABLE,
        IPSEC_CONNECTION_LOST_DPD_TIMEOUT,
        IPSEC_CONNECTION_LOST,
        IPSEC_INVALID_IPSEC_BOUNDARY,
        IPSEC_MESSAGE_DECODE_FAILED,
        IPSEC_OPERATION_FAILED;

        public int getCode() {
            return ordinal() + 1000;
        }
    }


    /**
     * Enumerated fields are printed only when non-zero, because their getters would index STRINGS
     * with a negative value if called on an unset field. The password and pre-shared key are
     * masked.
     */
    @Override
    public String toString() {
        StringBuffer bf = new StringBuffer();

        bf.append("* Profile name : ").append(ProfileName).append("\n");
        bf.append("\t").append("UserName : ").append(userName).append("\n");
        bf.append("\t").append("Password : ").append(password == null ? null : "******").append("\n");
        if (connectionType != 0)
            bf.append("\t").append("Connection type : ").append(getConnectionType()).append("\n");

        bf.append("\t").append("Gateway : ").append(gateway).append("\n");
        if (identityType != 0)
            bf.append("\t").append("Identity Type : ").append(getIdentityType()).append("\n");
        // Identity is printed only when it is non-null and non-empty; an empty string is skipped
        // like null.
        if (identity != null && identity.equals("") == false) {
            bf.append("\t").append("Identity : ").append(identity).append("\n");
        }

        bf.append("\t").append("User Certificate : ");
        // Zero is read as the absence of a certificate, both here and for the CA certificate
        // below.
        if (userCert == 0) {
            bf.append("No User certificate");
        } else {
            bf.append(userCert);
        }
        bf.append("\n");

        bf.append("\t").append("CA certificate : ");
        if (caCert == 0) {
            bf.append("No CA certificate");
        } else {
            bf.append(caCert);
        }
        bf.append("\n");

        bf.append("\t").append("Preshared Key : ").append(preSharedKey == null ? null : "******").append("\n");

        bf.append("\t").append("Extended Authentication : ").append(extendedAuthentication).append("\n");

        bf.append("\t").append("Aggressive mode : ").append(aggressiveMode).append("\n");
        bf.append("\t").append("Perfect forward secrecy : ").append(perfectForwardSecrecy).append("\n");
        bf.append("\t").append("Disable split tunneling : ").append(diableSplitTunneling).append("\n");

        bf.append("\t").append("Certificate revocation check : ").append(certificateRevocationCheck).append("\n");
        bf.append("\t").append("Mobike : ").append(mobike).append("\n");

        if (algorithmSuite != 0)
            bf.append("\t").append("Algorithm suite : ").append(getAlgorithmSuite()).append("\n");

        if (eapMethod != 0)
            bf.append("\t").append("EAP method : ").append(getEapMethod()).append("\n");

        if (ikeEncryptionAlgorithm != 0)
            bf.append("\t").append("IKE encryption algorithm : ").append(getIkeEncryptionAlgorithm()).append("\n");

        if (ikeIntegrityAlgorithm != 0)
            bf.append("\t").append("IKE integrity algorithm : ").append(getIkeIntegrityAlgorithm()).append("\n");

        if (ikeGroup != 0)
            bf.append("\t").append("IKE group : ").append(getIkeGroup()).append("\n");

        if (ipsecEncryptionAlgorithm != 0)
            bf.append("\t").append("IPsec encryption algorithm : ").append(getIpsecEncryptionAlgorithm()).append("\n");

        if (ipsecIntegrityAlgorithm != 0)
            bf.append("\t").append("IPsec Integrity algorithm : ").append(getIpsecIntegrityAlgorithm()).append("\n");

        bf.append("\t").append("IKE life time : ").append(ikeLifeTime).append("\n");
        bf.append("\t").append("IPsec life time : ").append(ipsecLifeTime).append("\n");
        // The last line carries no trailing newline.
        bf.append("\t").append("Connection attempt timeout : ").append(connectionAttemptTimeout);

        return bf.toString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format. readFromParcel reads the same sequence,
        // including userCert before caCert, and any change must be made in both methods.
        dest.writeString(ProfileName);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeInt(connectionType);
        dest.writeString(gateway);
        dest.writeInt(userCert);
        dest.writeInt(caCert);
        dest.writeInt(identityType);
        dest.writeString(identity);
        dest.writeString(preSharedKey);
        // The six flags travel as one boolean array. Their positions are the indices 0..5 unpacked
        // in readFromParcel.
        boolean[] b = new boolean[]{
                extendedAuthentication,
                aggressiveMode,
                perfectForwardSecrecy,
                diableSplitTunneling,
                certificateRevocationCheck,
                mobike
        };
        dest.writeBooleanArray(b);
        dest.writeInt(algorithmSuite);
        dest.writeInt(eapMethod);
        dest.writeInt(ikeLifeTime);
        dest.writeInt(ipsecLifeTime);
        dest.writeInt(connectionAttemptTimeout);
        dest.writeInt(ikeEncryptionAlgorithm);
        dest.writeInt(ikeIntegrityAlgorithm);
        dest.writeInt(ikeGroup);
        dest.writeInt(ipsecEncryptionAlgorithm);
        dest.writeInt(ipsecIntegrityAlgorithm);
        // Written last, after all configuration values.
        dest.writeInt(profileResult);
    }

    /**
     * Mirrors writeToParcel field for field. Reading out of order would shift every later value
     * into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        ProfileName = in.readString();
        userName = in.readString();
        password = in.readString();
        connectionType = in.readInt();
        gateway = in.readString();
        userCert = in.readInt();
        caCert = in.readInt();
        identityType = in.readInt();
        identity = in.readString();
        preSharedKey = in.readString();
        // The length must equal the six flags written by writeToParcel.
        boolean[] b = new boolean[6];
        in.readBooleanArray(b);
        extendedAuthentication = b[0];
        aggressiveMode = b[1];
        perfectForwardSecrecy = b[2];
        diableSplitTunneling = b[3];
        certificateRevocationCheck = b[4];
        mobike = b[5];
        algorithmSuite = in.readInt();
        eapMethod = in.readInt();
        ikeLifeTime = in.readInt();
        ipsecLifeTime = in.readInt();
        connectionAttemptTimeout = in.readInt();
        ikeEncryptionAlgorithm = in.readInt();
        ikeIntegrityAlgorithm = in.readInt();
        ikeGroup = in.readInt();
        ipsecEncryptionAlgorithm = in.readInt();
        ipsecIntegrityAlgorithm = in.readInt();
        profileResult = in.readInt();
    }

    /**
     * Linear scan comparing each constant's code. Example: 1103 returns NOT_EXIST_PROFILE, while
     * 1107 or any code outside 1100..1106 returns null.
     */
    public static LGVPN_DM_PROFILE_RESULT getProfileResultAsEnum(int enumString) {

        for (LGVPN_DM_PROFILE_RESULT e : LGVPN_DM_PROFILE_RESULT.values()) {
            if (e.getCode() == enumString) {
                return e;
            }
        }

        return null;
    }

    /**
     * Same scan over the IPsec results. 1000 returns IPSEC_OK, 1052 returns
     * IPSEC_OPERATION_FAILED, and anything else returns null.
     */
    public static LGVPN_DM_IPSEC_RESULT getIpsecResultAsEnum(int enumString) {

        for (LGVPN_DM_IPSEC_RESULT e : LGVPN_DM_IPSEC_RESULT.values()) {
            if (e.getCode() == enumString) {
                return e;
            }
        }

        return null;
    }

    /**
     * Same scan over the certificate results. 1202 returns INVALID_CERTIFICATE, and codes outside
     * 1200..1206 return null.
     */
    public static LGVPN_DM_CERTIFICATE_RESULT getCertificateResultAsEnum(int enumString) {

        for (LGVPN_DM_CERTIFICATE_RESULT e : LGVPN_DM_CERTIFICATE_RESULT.values()) {
            if (e.getCode() == enumString) {
                return e;
            }
        }

        return null;
    }

    /**
     * Parcelable requires a public static CREATOR. createFromParcel rebuilds a profile through the
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<LGMDMLgVpnProfile> CREATOR = new Creator<LGMDMLgVpnProfile>() {

        @Override
        public LGMDMLgVpnProfile createFromParcel(Parcel source) {
            return new LGMDMLgVpnProfile(source);
        }

        @Override
        public LGMDMLgVpnProfile[] newArray(int size) {
            return new LGMDMLgVpnProfile[size];
        }
    };

}

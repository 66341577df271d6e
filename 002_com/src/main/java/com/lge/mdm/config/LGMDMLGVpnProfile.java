/*
 * Holds one VPN profile for device management, carrying login details, gateway, certificate ids,
 * six boolean switches and a set of numeric algorithm codes, and moves it between processes as an
 * Android Parcelable. Each enumerated setting is stored as a code built from a per-table BASE plus
 * an index into that table's STRINGS array, and getters turn the stored code back into its name.
 * Setters accept either a zero-based index or a full code and normalize to the code, while
 * readFromParcel assigns fields directly, so parcelled values bypass that normalization and
 * clamping. Three result enums map operation outcomes to numeric codes and back.
 */
package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMLGVpnProfile implements Parcelable {

    public final String TAG = LGMDMLGVpnProfile.class.getSimpleName();
    public String ProfileName; // Profile name
    public String userName; // User name
    public String password; // Password
    /**
     * Holds a code from connectionTypeMethod, 100 to 107 after setConnectionType; 0 is the default
     * and toString treats it as unset.
     */
    public int connectionType; // Connection type
    public String gateway; // Gateway
    /**
     * Stores only the leading number of the certificate string passed to setUserCert; 0 is printed
     * by toString as no certificate.
     */
    public int userCert; // User certificate
    public int caCert; // CA certificate
    /**
     * Holds a code from identityTypeMethod, 200 to 203 after setIdentityType; 0 is treated as
     * unset by toString.
     */
    public int identityType; // Distinguished name, DNS name, Key ID, email
    public String identity; // Host's identity string
    public String preSharedKey; // Pre-shared key
    public boolean extendedAuthentication; // Extended authentication
    public boolean aggressiveMode; //Aggressive mode
    public boolean perfectForwardSecrecy; //Perfect forward secrecy
    public boolean diableSplitTunneling; //Disable split tunneling
    public boolean certificateRevocationCheck; //Certificate revocation check
    public boolean mobike; //Mobike
    /**
     * This and the following algorithm fields hold codes from their own nested table, each table
     * with its own BASE in steps of 100 from 300 to 900, so a stored code also shows which table
     * it belongs to.
     */
    public int algorithmSuite; //Algorithm suite (ANY, BASIC, SUITE_B_128, SUITE_B_256, FIPS, NIST_ACCEPTED, CUSTOM)
    public int eapMethod; //EAP method (EAP-MD5, EAP-MSCHAPV2)
    public int ikeEncryptionAlgorithm; //IKE encryption algorithm
    public int ikeIntegrityAlgorithm; //IKE integrity algorithm
    public int ikeGroup; //IKE group
    public int ipsecEncryptionAlgorithm; //IPsec encryption algorithm
    public int ipsecIntegrityAlgorithm; //IPsec integrity algorithm
    /**
     * Kept between 1 and 24 by setIkeLifeTime, but a parcel or a direct field write can store any
     * value.
     */
    public int ikeLifeTime; //IKE life time
    public int ipsecLifeTime; //IPsec life time
    /**
     * setConnectionAttemptTimeout stores only 10, 20, 30, 40, 50 or 60 here.
     */
    public int connectionAttemptTimeout; //Connection attempt timeout

    /**
     * Written and read with the parcel but not set through any setter here; its numbers match the
     * LGVPN_DM_PROFILE_RESULT codes starting at 1100.
     */
    public int profileResult; // Profile result
    public static final String LGVPN_CMD = "LGVpnCommand";
    public static final String CONNECT_LGVPN_STATUS = "LGVpnStatus";
    public static final String CMD_CONNECTLGVPN = "connectlgvpn";

    // Accepts either a zero-based index or a BASE-offset code.
    public static String getConnectionTypeMethod(int elementCode) {
        // A value below BASE is used as the index itself, since subtracting and re-adding BASE
        // cancels out; a value at or above BASE has BASE removed. Example: 2 and 102 both give
        // index 2, "CERTIFICATE_IKEv1". Negative values or codes past 107 index outside STRINGS
        // and throw ArrayIndexOutOfBoundsException.
        if (elementCode < connectionTypeMethod.BASE)
            return connectionTypeMethod.STRINGS[elementCode - connectionTypeMethod.BASE
                    + connectionTypeMethod.BASE];
        else
            return connectionTypeMethod.STRINGS[elementCode - connectionTypeMethod.BASE];
    }

    /**
     * Every constant equals BASE plus its position in STRINGS, so CERTIFICATE_IKEv2 is 103 and 103
     * - 100 = 3 picks "CERTIFICATE_IKEv2"; adding a type means appending both a constant and a
     * string in the same position.
     */
    public final static class connectionTypeMethod {
        public static final int PRE_SHARED_KEY_IKEv1 = 100; // pre-shared Key+IKEv1
        public static final int PRE_SHARED_KEY_IKEv2 = 101; // pre-shared Key+IKEv2
        public static final int CERTIFICATE_IKEv1 = 102; // Certificate+IKEv1
        public static final int CERTIFICATE_IKEv2 = 103; // Certificate+IKEv2
        public static final int EAP_AND_CERTIFICATE = 104; // EAP and certificate
        public static final int L2TP_PRE_SHARED_KEY_IKEv1 = 105; // L2TP+pre-shared key+IKEv1
        public static final int L2TP_CERTIFICATE_IKEv1 = 106; // L2TP+Certificate+IKEv1
        public static final int SECURE_ID_IKEv1 = 107; // Secure ID+IKEv1

        public static final int BASE = 100;
        /**
         * The order here must match the constant values above, because lookups index this array by
         * code minus BASE.
         */
        public static final String[] STRINGS = {"PRE_SHARED_KEY_IKEv1","PRE_SHARED_KEY_IKEv2","CERTIFICATE_IKEv1","CERTIFICATE_IKEv2","EAP_AND_CERTIFICATE","L2TP_PRE_SHARED_KEY_IKEv1","L2TP_CERTIFICATE_IKEv1","SECURE_ID_IKEv1"};

        /* not instantiate */
        private connectionTypeMethod() {}
    }

    /**
     * Same two-form lookup as getConnectionTypeMethod: 1 and 201 both map to index 1, "DNS_NAME";
     * anything outside 0..3 or 200..203 throws.
     */
    public static String getIdentityTypeMethod(int elementCode) {
        if (elementCode < identityTypeMethod.BASE)
            return identityTypeMethod.STRINGS[elementCode - identityTypeMethod.BASE
                    + identityTypeMethod.BASE];
        else
            return identityTypeMethod.STRINGS[elementCode - identityTypeMethod.BASE];
    }

    /**
     * Codes run 200 to 203 and line up with STRINGS by position, matching the identityType field
     * comment.
     */
    public final static class identityTypeMethod {
        public static final int DISTINGUISHED_NAME = 200; // Use distinguished name as a host's identity string
        public static final int DNS_NAME = 201; // Use DNS name as a host's identity string
        public static final int KEY_ID = 202; // Use key ID as a host's identity string
        public static final int E_MAIL_ADDRESS = 203; // Use email as a host's identity string

        public static final int BASE = 200;
        public static final String[] STRINGS = {"DISTINGUISHED_NAME","DNS_NAME","KEY_ID","E_MAIL_ADDRESS"};

        /* not instantiate */
        private identityTypeMethod() {}
    }

    /**
     * Indexes STRINGS directly for a zero-based value and subtracts BASE for a full code; for
     * example 4 and 304 both return "FIPS". The six lookups below follow the same pattern for
     * their own tables.
     */
    public static String getAlgorithmSuiteMethod(int elementCode) {
        if (elementCode < algorithmSuiteMethod.BASE)
            return algorithmSuiteMethod.STRINGS[elementCode];
        else
            return algorithmSuiteMethod.STRINGS[elementCode - algorithmSuiteMethod.BASE];
    }

    public static String getEapMethodMethod(int elementCode) {
        if (elementCode < eapMethodMethod.BASE)
            return eapMethodMethod.STRINGS[elementCode];
        else
            return eapMethodMethod.STRINGS[elementCode - eapMethodMethod.BASE];
    }

    public static String getIkeEncryptionAlgorithmMethod(int elementCode) {
        if (elementCode < ikeEncryptionAlgorithmMethod.BASE)
            return ikeEncryptionAlgorithmMethod.STRINGS[elementCode];
        else
            return ikeEncryptionAlgorithmMethod.STRINGS[elementCode - ikeEncryptionAlgorithmMethod.BASE];
    }

    /**
     * Example: 8 or 708 both return "GROUP_19_ECP_256"; a value between 16 and 699 falls in
     * neither form and throws.
     */
    public static String getIkeGroupMethod(int elementCode) {
        if (elementCode < ikeGroupMethod.BASE)
            return ikeGroupMethod.STRINGS[elementCode];
        else
            return ikeGroupMethod.STRINGS[elementCode - ikeGroupMethod.BASE];
    }

    public static String getIkeIntegrityAlgorithmMethod(int elementCode) {
        if (elementCode < ikeIntegrityAlgorithmMethod.BASE)
            return ikeIntegrityAlgorithmMethod.STRINGS[elementCode];
        else
            return ikeIntegrityAlgorithmMethod.STRINGS[elementCode - ikeIntegrityAlgorithmMethod.BASE];
    }

    public static String getIpsecEncryptionAlgorithmMethod(int elementCode) {
        if (elementCode < ipsecEncryptionAlgorithmMethod.BASE)
            return ipsecEncryptionAlgorithmMethod.STRINGS[elementCode];
        else
            return ipsecEncryptionAlgorithmMethod.STRINGS[elementCode - ipsecEncryptionAlgorithmMethod.BASE];
    }

    public static String getIpsecIntegrityAlgorithmMethod(int elementCode) {
        if (elementCode < ipsecIntegrityAlgorithmMethod.BASE)
            return ipsecIntegrityAlgorithmMethod.STRINGS[elementCode];
        else
            return ipsecIntegrityAlgorithmMethod.STRINGS[elementCode - ipsecIntegrityAlgorithmMethod.BASE];
    }

    /**
     * Converts the stored code back to its name, e.g. 105 gives "L2TP_PRE_SHARED_KEY_IKEv1". With
     * the default 0 the index is -100 and the array access throws, which is why toString checks
     * for 0 before calling it.
     */
    public String getConnectionType() {
        return connectionTypeMethod.STRINGS[connectionType-connectionTypeMethod.BASE];
    }

    public int getCaCert() {
        return caCert;
    }

    public int getConnectionAttemptTimeout() {
        return connectionAttemptTimeout;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Expects a code of 200 to 203; the default 0 gives index -200 and throws, so callers check
     * for 0 first as toString does.
     */
    public String getIdentityType() {
        return identityTypeMethod.STRINGS[identityType-identityTypeMethod.BASE];
    }

    public int getIkeLifeTime() {
        return ikeLifeTime;
    }

    public int getIpsecLifeTime() {
        return ipsecLifeTime;
    }

    public String getPassword() {
        return password;
    }

    public String getPreSharedKey() {
        return preSharedKey;
    }

    public String getProfileName() {
        return ProfileName;
    }

    public int getProfileResult() {
        return profileResult;
    }

    public int getUserCert() {
        return userCert;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAggressiveMode() {
        return aggressiveMode;
    }

    public boolean isCertificateRevocationCheck() {
        return certificateRevocationCheck;
    }

    public boolean isDiableSplitTunneling() {
        return diableSplitTunneling;
    }

    public boolean isExtendedAuthentication() {
        return extendedAuthentication;
    }

    public boolean isMobike() {
        return mobike;
    }

    public boolean isPerfectForwardSecrecy() {
        return perfectForwardSecrecy;
    }

    public void setAggressiveMode(boolean aggressiveMode) {
        this.aggressiveMode = aggressiveMode;
    }

    public void setCaCert(int caCert) {
        this.caCert = caCert;
    }

    public void setCertificateRevocationCheck(boolean certificateRevocationCheck) {
        this.certificateRevocationCheck = certificateRevocationCheck;
    }

    public void setConnectionAttemptTimeout(int connectionAttemptTimeout) {
        // Rounds down to the nearest multiple of ten inside 10..60: 45 becomes 40, 75 becomes 60,
        // and 9, 0 or any negative becomes 10.
        if(connectionAttemptTimeout >= 60)
            this.connectionAttemptTimeout = 60;
        else if(connectionAttemptTimeout >= 50)
            this.connectionAttemptTimeout = 50;
        else if(connectionAttemptTimeout >= 40)
            this.connectionAttemptTimeout = 40;
        else if(connectionAttemptTimeout >= 30)
            this.connectionAttemptTimeout = 30;
        else if(connectionAttemptTimeout >= 20)
            this.connectionAttemptTimeout = 20;
        else
            this.connectionAttemptTimeout = 10;
    }

    public void setConnectionType(int connectionType) {
        // Adds BASE only to values below it, so 3 and 103 both store 103; values of 108 or more
        // are stored unchanged and later make getConnectionType throw.
        this.connectionType = (connectionType<connectionTypeMethod.BASE)? (connectionType+connectionTypeMethod.BASE) : connectionType;
    }

    public void setDiableSplitTunneling(boolean diableSplitTunneling) {
        this.diableSplitTunneling = diableSplitTunneling;
    }

    public void setExtendedAuthentication(boolean extendedAuthentication) {
        this.extendedAuthentication = extendedAuthentication;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityType(int identityType) {
        // Same normalization as setConnectionType: 2 and 202 both store 202, "KEY_ID".
        this.identityType = (identityType<identityTypeMethod.BASE)? (identityType+identityTypeMethod.BASE) : identityType;
    }

    public void setIkeLifeTime(int ikeLifeTime) {
        // Clamps to 1..24: 0 or a negative becomes 1, 30 becomes 24, and 12 is kept.
        if(ikeLifeTime <= 1)
            this.ikeLifeTime = 1;
        else if(ikeLifeTime >= 24)
            this.ikeLifeTime = 24;
        else
            this.ikeLifeTime = ikeLifeTime;
    }

    public void setIpsecLifeTime(int ipsecLifeTime) {
        // Same 1..24 clamp as setIkeLifeTime.
        if(ipsecLifeTime <= 1)
            this.ipsecLifeTime = 1;
        else if(ipsecLifeTime >= 24)
            this.ipsecLifeTime = 24;
        else
            this.ipsecLifeTime = ipsecLifeTime;
    }

    public void setMobike(boolean mobike) {
        this.mobike = mobike;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPerfectForwardSecrecy(boolean perfectForwardSecrecy) {
        this.perfectForwardSecrecy = perfectForwardSecrecy;
    }

    public void setPreSharedKey(String preSharedKey) {
        this.preSharedKey = preSharedKey;
    }

    public void setProfileName(String profileName) {
        ProfileName = profileName;
    }

    public void setUserCert(String userCert) {
        // Parses the text before the first colon as the certificate number, so "12:myCert" stores
        // 12 and "7" stores 7. A null string throws NullPointerException and non-numeric text
        // before the colon throws NumberFormatException, leaving the field unchanged.
        this.userCert = Integer.valueOf(userCert.split(":")[0]);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlgorithmSuite() {
        // Each getter from here to getIpsecIntegrityAlgorithm subtracts its table's BASE from the
        // stored code, so a code of 0, below BASE or past the table's last entry throws instead of
        // returning a name.
        return algorithmSuiteMethod.STRINGS[algorithmSuite-algorithmSuiteMethod.BASE];
    }

    public String getEapMethod() {
        // Only 400 and 401 resolve; any other stored value throws.
        return eapMethodMethod.STRINGS[eapMethod-eapMethodMethod.BASE];
    }

    public String getIkeEncryptionAlgorithm() {
        return ikeEncryptionAlgorithmMethod.STRINGS[ikeEncryptionAlgorithm-ikeEncryptionAlgorithmMethod.BASE];
    }

    public String getIkeGroup() {
        return ikeGroupMethod.STRINGS[ikeGroup-ikeGroupMethod.BASE];
    }

    public String getIkeIntegrityAlgorithm() {
        return ikeIntegrityAlgorithmMethod.STRINGS[ikeIntegrityAlgorithm-ikeIntegrityAlgorithmMethod.BASE];
    }

    public String getIpsecEncryptionAlgorithm() {
        return ipsecEncryptionAlgorithmMethod.STRINGS[ipsecEncryptionAlgorithm-ipsecEncryptionAlgorithmMethod.BASE];
    }

    public String getIpsecIntegrityAlgorithm() {
        return ipsecIntegrityAlgorithmMethod.STRINGS[ipsecIntegrityAlgorithm-ipsecIntegrityAlgorithmMethod.BASE];
    }

    public void setAlgorithmSuite(int algorithmSuite) {
        // Each setter from here down adds its table's BASE to values below it and stores larger
        // values as given; for example setAlgorithmSuite(6) and setAlgorithmSuite(306) both store
        // 306, "CUSTOM".
        this.algorithmSuite = (algorithmSuite<algorithmSuiteMethod.BASE)? (algorithmSuite+algorithmSuiteMethod.BASE) : algorithmSuite;
    }

    public void setEapMethod(int eapMethod) {
        this.eapMethod = (eapMethod<eapMethodMethod.BASE)? (eapMethod+eapMethodMethod.BASE) : eapMethod;
    }

    public void setIkeEncryptionAlgorithm(int ikeEncryptionAlgorithm) {
        this.ikeEncryptionAlgorithm = (ikeEncryptionAlgorithm<ikeEncryptionAlgorithmMethod.BASE)? (ikeEncryptionAlgorithm+ikeEncryptionAlgorithmMethod.BASE) : ikeEncryptionAlgorithm;
    }

    public void setIkeGroup(int ikeGroup) {
        // Example: 3 stores 703 and 703 stays 703, both read back as "GROUP_14_MODP_2048".
        this.ikeGroup = (ikeGroup<ikeGroupMethod.BASE)? (ikeGroup+ikeGroupMethod.BASE) : ikeGroup;
    }

    public void setIkeIntegrityAlgorithm(int ikeIntegrityAlgorithm) {
        this.ikeIntegrityAlgorithm = (ikeIntegrityAlgorithm<ikeIntegrityAlgorithmMethod.BASE)? (ikeIntegrityAlgorithm+ikeIntegrityAlgorithmMethod.BASE) : ikeIntegrityAlgorithm;
    }

    public void setIpsecEncryptionAlgorithm(int ipsecEncryptionAlgorithm) {
        this.ipsecEncryptionAlgorithm = (ipsecEncryptionAlgorithm<ipsecEncryptionAlgorithmMethod.BASE)? (ipsecEncryptionAlgorithm+ipsecEncryptionAlgorithmMethod.BASE) : ipsecEncryptionAlgorithm;
    }

    public void setIpsecIntegrityAlgorithm(int ipsecIntegrityAlgorithm) {
        this.ipsecIntegrityAlgorithm = (ipsecIntegrityAlgorithm<ipsecIntegrityAlgorithmMethod.BASE)? (ipsecIntegrityAlgorithm+ipsecIntegrityAlgorithmMethod.BASE) : ipsecIntegrityAlgorithm;
    }

    /**
     * Seven codes from 300 to 306, in the same order as STRINGS.
     */
    public final static class algorithmSuiteMethod {
        public static final int ANY = 300;
        public static final int BASIC = 301;
        public static final int SUITE_B_128 = 302;
        public static final int SUITE_B_256 = 303;
        public static final int FIPS = 304;
        public static final int NIST_ACCEPTED = 305;
        public static final int CUSTOM = 306; // User-defined algorithm suite

        public static final int BASE = 300;
        public static final String[] STRINGS = {"ANY","BASIC","SUITE_B_128","SUITE_B_256","FIPS","NIST_ACCEPTED","CUSTOM"};

        /* not instantiate */
        private algorithmSuiteMethod() {}
    }

    /**
     * Two codes, 400 and 401; STRINGS has two entries, so index 0 and 1 are the only valid ones.
     */
    public final static class eapMethodMethod {
        public static final int EAP_MD5 = 400;
        public static final int EAP_MSCHAPv2 = 401;

        public static final int BASE = 400;
        public static final String[] STRINGS = {"EAP_MD5","EAP_MSCHAPv2"};

        /* not instantiate */
        private eapMethodMethod() {}
    }

    /**
     * The IPsec encryption table below lists the same ten names, but its codes start at 800, so a
     * code from one table cannot be read through the other.
     */
    public final static class ikeEncryptionAlgorithmMethod {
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

        public static final int BASE = 500;
        public static final String[] STRINGS = {"AES_CBC_128","AES_CBC_192","AES_CBC_256","TRIPLE_DES","AES_GCM_128","AES_GCM_192","AES_GCM_256","AES_CTR_128","AES_CTR_192","AES_CTR_256"};

        /* not instantiate */
        private ikeEncryptionAlgorithmMethod() {}
    }

    /**
     * Codes 600 to 605; the IPsec integrity table uses the same names from 900.
     */
    public final static class ikeIntegrityAlgorithmMethod {
        public static final int SHA_1 = 600;
        public static final int MD5 = 601;
        public static final int SHA_256 = 602;
        public static final int SHA_384 = 603;
        public static final int SHA_512 = 604;
        public static final int AES_XCBC = 605;

        public static final int BASE = 600;
        public static final String[] STRINGS = {"SHA_1","MD5","SHA_256","SHA_384","SHA_512","AES_XCBC"};

        /* not instantiate */
        private ikeIntegrityAlgorithmMethod() {}
    }

    /**
     * Sixteen codes from 700 to 715; positions are not the group numbers, e.g. 703 is group 14.
     */
    public final static class ikeGroupMethod {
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

        public static final int BASE = 700;
        public static final String[] STRINGS = {"GROUP_1_MODP_768","GROUP_2_MODP_1024","GROUP_5_MODP_1536","GROUP_14_MODP_2048","GROUP_15_MODP_3072","GROUP_16_MODP_4096","GROUP_17_MODP_6144","GROUP_18_MODP_8192","GROUP_19_ECP_256","GROUP_20_ECP_384","GROUP_21_ECP_521","GROUP_22_MODP_1024_160","GROUP_23_MODP_2048_224","GROUP_24_MODP_2048_256","GROUP_25_ECP_192","GROUP_26_ECP_224"};

        /* not instantiate */
        private ikeGroupMethod() {}
    }

    /**
     * Same names and order as the IKE encryption table, offset to 800.
     */
    public final static class ipsecEncryptionAlgorithmMethod {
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

        public static final int BASE = 800;
        public static final String[] STRINGS = {"AES_CBC_128","AES_CBC_192","AES_CBC_256","TRIPLE_DES","AES_GCM_128","AES_GCM_192","AES_GCM_256","AES_CTR_128","AES_CTR_192","AES_CTR_256"};

        /* not instantiate */
        private ipsecEncryptionAlgorithmMethod() {}
    }

    /**
     * Same names and order as the IKE integrity table, offset to 900.
     */
    public final static class ipsecIntegrityAlgorithmMethod {
        public static final int SHA_1 = 900;
        public static final int MD5 = 901;
        public static final int SHA_256 = 902;
        public static final int SHA_384 = 903;
        public static final int SHA_512 = 904;
        public static final int AES_XCBC = 905;

        public static final int BASE = 900;
        public static final String[] STRINGS = {"SHA_1","MD5","SHA_256","SHA_384","SHA_512","AES_XCBC"};

        /* not instantiate */
        private ipsecIntegrityAlgorithmMethod() {}
    }

    /**
     * Outcome of a profile operation; getCode ties each constant to a number in the 1100 range by
     * position.
     */
    public enum LGVPN_DM_PROFILE_RESULT {
        OK, // Success
        DUPLICATED_PROFILE, // Duplicated profile
        INVALID_PROFILE, // Invalid profile
        NOT_EXIST_PROFILE, // Profile does not exist
        REMOTE_ERROR, // Remote error
        INVALID_CERTIFICATE, // Invalid certificate
        UNKNOWN; // Unknown reason

        public int getCode() {
            // The code depends on declaration order, so INVALID_PROFILE at position 2 gives 1102;
            // inserting or reordering constants changes every code after the change.
            return ordinal() + 1100;
        }
    }

    /**
     * Outcome of a certificate operation, coded by position from 1200, e.g. INVALID_PASSWORD at
     * position 3 gives 1203.
     */
    public enum LGVPN_DM_CERTIFICATE_RESULT {
        OK, // 성공
        NOT_EXIST_CERTIFICATE, // 지정한 Certificate 이 존재하지 않음
        INVALID_CERTIFICATE, // Certificate 가 유효하지 않음
        INVALID_PASSWORD, // password 가 유효하지 않음
        REMOTE_ERROR,
        UNKNOWN, // 원인을 알 수 없는 경우
        NEW_CERTIFICATE_INSTALLED_BUT_OLD_CERTIFICATE_DELETE_FAILED; // 이전 인증서 삭제에 실패한 경우

        public int getCode() {
            // As with the profile result, any change to the constant order changes the numbers
            // seen by code that stores them.
            return ordinal() + 1200;
        }
    }

    /**
     * Result of an IPsec call; the 53 constants take codes 1000 to 1052 by position, below the
     * profile range that starts at 1100.
     */
    public enum LGVPN_DM_IPSEC_RESULT {
        IPSEC_OK,          /* operation succeeded */
        IPSEC_FAILED,      /* failure */
        IPSEC_INVALID_PARAMETER,      /* some parameter in this call was specified wrong */
        IPSEC_REMOTE_ERROR,      /* remote error */
        IPSEC_ALREADY_CONNECTED,      /* VPN is already connected */
        IPSEC_NOT_CONNECTED,      /* VPN is not connected now */
        IPSEC_RECEIVED_EVENT,

        IPSEC_REMOTE_SERVICE_CANNOT_CONNECT,   /* cannot connect to the remote service */
        IPSEC_REMOTE_SERVICE_NOT_CONNECTED,   /* remote service is not connected */
        IPSEC_DAEMON_NOT_CONNECTED,      /* daemon is not connected */

        /* Profile Error */
        IPSEC_INVALID_IKE_DH_GROUP,      /* Invalid IKE DH group */
        /**
         * Example code: IPSEC_INVALID_IKE_DH_GROUP just above sits at position 10, so its code is
         * 1010.
         */
        IPSEC_INVALID_IKE_ENCRYPTION,      /* Invalid IKE encryption algorithm */
        IPSEC_INVALID_IKE_INTEGRITY,      /* Invalid IKE integrity algorithm */
        IPSEC_INVALID_IKE_VERSION,      /* Invalid IKE version */
        IPSEC_INVALID_IKE_WINDOW_SIZE,      /* Invalid IKE window size */
        IPSEC_INVALID_IKE_LIFETIME,      /* Invalid IKE SA life time */
        IPSEC_INVALID_IPSEC_LIFETIME,      /* Invalid IPsec SA life time */
        IPSEC_INVALID_IPSEC_ENCRYPTION,      /* Invalid IPsec encryption algorithm */
        IPSEC_INVALID_IPSEC_INTEGRITY,      /* Invalid IPsec integrity algorithm */
        IPSEC_INVALID_IPSEC_ALGORITHM_COMBINATION,      /* Invalid IPsec algorithm combination */
        IPSEC_INVALID_PFS_DH_GROUP,      /* Invalid PFS DH group */
        IPSEC_INVALID_TUNNEL_MODE,      /* Invalid tunneling mode */
        IPSEC_INVALID_GW_ADDRESS,      /* Invalid gateway IP address */
        IPSEC_INVALID_INTERNAL_SUBNET,      /* Invalid internal subnet information */
        IPSEC_INVALID_INTERFACE,      /* Invalid interface specification */
        IPSEC_INVALID_OWN_IDENTITY,      /* Invalid own identity */
        IPSEC_INVALID_REMOTE_IDENTITY,      /* Invalid remote identity */
        IPSEC_INVALID_HOST_AUTHENTICATION,      /* Invalid host authentication method */
        IPSEC_INVALID_EAP_METHOD,      /* Invalid EAP method */
        IPSEC_INVALID_PRESHARED_KEY,      /* Invalid pre-shared key */
        IPSEC_INVALID_CA_CERTIFICATE,      /* Invalid gateway CA certificate information */
        IPSEC_INVALID_IM_CERTIFICATE,      /* Invalid intermediate CA certificate information */
        IPSEC_INVALID_CERTIFICATE,      /* Invalid identity certificate information */
        IPSEC_INVALID_PRIVATE_KEY,      /* Invalid private key */
        IPSEC_INVALID_USERNAME,      /* Invalid user name */
        IPSEC_INVALID_PASSWORD,      /* Invalid password */
        IPSEC_INVALID_VIRTUAL_ADAPTER_NAME,      /* Invalid virtual adapter name */
        IPSEC_INVALID_VIRTUAL_ADAPTER_CONFIGURATION,      /* Invalid virtual adapter configuration */
        IPSEC_INVALID_RAC_ATTRIBUTE,      /* Invalid RAC attribute */
        IPSEC_INVALID_NATT_KEEPALIVE_TIMEOUT,      /* Invalid NAT-T Keepalive timeout */
        IPSEC_INVALID_DPD_TIMEOUT,      /* Invalid DPD timeout */
        IPSEC_SYSTEM_VPN_ALREADY_EXISTS,      /* The system VPN connection already exists */
        IPSEC_CANNOT_CONFIGURE_GLOBAL_DNS,      /* Cannot configure global private DNS server */

        /* IKE, IPsec Error */
        IPSEC_IKE_NEGOTIATION_FAILED,      /* IKE negotiation failed */
        /**
         * Position 44, so its code is 1044.
         */
        IPSEC_TIMEOUT,      /* Operation timed out */
        IPSEC_CERTIFICATE_VALIDATION_FAILED,      /* Certificate validation failed */
        IPSEC_UNKNOWN_ERROR,      /* Unknown error occured */
        IPSEC_SECURITY_MODULE_NOT_AVAILABLE,      /* Security module not available */
        IPSEC_CONNECTION_LOST_DPD_TIMEOUT,      /* Connection lost by DPD timeout */
        IPSEC_CONNECTION_LOST,      /* Connection lost by error */
        IPSEC_INVALID_IPSEC_BOUNDARY,      /* Invalid IPsec boundary */

        IPSEC_MESSAGE_DECODE_FAILED,      /* Decode Failed */
        IPSEC_OPERATION_FAILED;      /* Operation Failed */

        public int getCode() {
            // Positional code, so new constants must be appended at the end to keep existing
            // numbers stable.
            return ordinal() + 1000;
        }
    }

    /**
     * Scans every constant and returns the first whose code matches; a number outside 1100..1106,
     * such as 1099 or 1200, gives null, so callers must handle a null result.
     */
    public static LGVPN_DM_PROFILE_RESULT getProfileResultAsEnum(int code) {
        for (LGVPN_DM_PROFILE_RESULT item : LGVPN_DM_PROFILE_RESULT.values()) {
            if (item.getCode() == code)
                return item;
        }
        return null;
    }

    /**
     * Linear scan over the 53 IPsec results; codes outside 1000..1052 return null.
     */
    public static LGVPN_DM_IPSEC_RESULT getIpsecResultAsEnum(int code) {
        for (LGVPN_DM_IPSEC_RESULT item : LGVPN_DM_IPSEC_RESULT.values()) {
            if (item.getCode() == code)
                return item;
        }
        return null;
    }

    /**
     * Returns null for anything outside 1200..1206, including a profile or IPsec code.
     */
    public static LGVPN_DM_CERTIFICATE_RESULT getCertificateResultAsEnum(int code) {
        for (LGVPN_DM_CERTIFICATE_RESULT item : LGVPN_DM_CERTIFICATE_RESULT.values()) {
            if (item.getCode() == code)
                return item;
        }
        return null;
    }

    /**
     * All numeric fields start at 0, strings at null and switches at false; toString reads the
     * zero codes as unset.
     */
    public LGMDMLGVpnProfile() {
    }

    /**
     * Used by CREATOR to rebuild an instance on the receiving side.
     */
    public LGMDMLGVpnProfile(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one method must
     * be mirrored in the other or later fields are read from the wrong positions. Values are
     * assigned directly, without the clamping and BASE normalization that the setters apply.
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
        // The array length must stay 6 on both sides, because the read fills an array of the
        // length that was written.
        boolean[] boolArr = new boolean[6];
        in.readBooleanArray(boolArr);
        extendedAuthentication = boolArr[0];
        aggressiveMode = boolArr[1];
        perfectForwardSecrecy = boolArr[2];
        diableSplitTunneling = boolArr[3];
        certificateRevocationCheck = boolArr[4];
        mobike = boolArr[5];
        // From here the order differs from the field declarations: the lifetimes and timeout come
        // before the algorithm codes, matching writeToParcel rather than the class layout.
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

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The password and pre-shared key are written as plain strings into the parcel.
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
        // Packs the six switches into one array in fixed slots 0 to 5, the same slots
        // readFromParcel unpacks.
        boolean[] boolArr = new boolean[6];
        boolArr[0] = extendedAuthentication;
        boolArr[1] = aggressiveMode;
        boolArr[2] = perfectForwardSecrecy;
        boolArr[3] = diableSplitTunneling;
        boolArr[4] = certificateRevocationCheck;
        boolArr[5] = mobike;
        dest.writeBooleanArray(boolArr);
        dest.writeInt(algorithmSuite);
        dest.writeInt(eapMethod);
        dest.writeInt(ikeLifeTime);
        dest.writeInt(ipsecLifeTime);
        // Written after the two lifetimes and before the algorithm codes; readFromParcel reads
        // these ints in this same sequence.
        dest.writeInt(connectionAttemptTimeout);
        dest.writeInt(ikeEncryptionAlgorithm);
        dest.writeInt(ikeIntegrityAlgorithm);
        dest.writeInt(ikeGroup);
        dest.writeInt(ipsecEncryptionAlgorithm);
        dest.writeInt(ipsecIntegrityAlgorithm);
        // Last value in the stream, so it is also the last read in readFromParcel.
        dest.writeInt(profileResult);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of null entries.
     */
    public static final Parcelable.Creator<LGMDMLGVpnProfile> CREATOR = new Parcelable.Creator<LGMDMLGVpnProfile>() {

                @Override
                public LGMDMLGVpnProfile createFromParcel(Parcel in) {
                    return new LGMDMLGVpnProfile(in);
                }

                @Override
                public LGMDMLGVpnProfile[] newArray(int size) {
                    return new LGMDMLGVpnProfile[size];
                }
            };

    @Override
    public String toString() {
        // Builds a multi-line summary with the profile name unindented and each setting
        // tab-indented; enumerated settings print as names rather than codes.
        StringBuffer sb = new StringBuffer();
        sb.append("* Profile name : ").append(ProfileName).append("\n");
        sb.append("\t").append("UserName : ").append(userName).append("\n");
        // Masks the password: a non-null value prints as asterisks and null prints as the text
        // "null".
        sb.append("\t").append("Password : ").append(password == null ? null : "******").append("\n");
        // Skipped at 0 because getConnectionType would index STRINGS at -100 and throw.
        if(connectionType != 0)
            sb.append("\t").append("Connection type : ").append(getConnectionType()).append("\n");
        sb.append("\t").append("Gateway : ").append(gateway).append("\n");
        if(identityType != 0)
            sb.append("\t").append("Identity Type : ").append(getIdentityType()).append("\n");
        // Printed only when the identity is non-null and non-empty.
        if(identity != null && !identity.equals(""))
            sb.append("\t").append("Identity : ").append(identity).append("\n");

        sb.append("\t").append("User Certificate : ");
        // 0 means no user certificate is set; any other value is the number parsed by setUserCert.
        if(userCert == 0)
            sb.append("No User certificate").append("\n");
        else
            sb.append(userCert).append("\n");

        sb.append("\t").append("CA certificate : ");
        if(caCert == 0)
            sb.append("No CA certificate").append("\n");
        else
            sb.append(caCert).append("\n");

        // Masked the same way as the password.
        sb.append("\t").append("Preshared Key : ").append(preSharedKey == null ? null : "******").append("\n");
        sb.append("\t").append("Extended Authentication : ").append(extendedAuthentication).append("\n");
        sb.append("\t").append("Aggressive mode : ").append(aggressiveMode).append("\n");
        sb.append("\t").append("Perfect forward secrecy : ").append(perfectForwardSecrecy).append("\n");
        sb.append("\t").append("Disable split tunneling : ").append(diableSplitTunneling).append("\n");
        sb.append("\t").append("Certificate revocation check : ").append(certificateRevocationCheck).append("\n");
        sb.append("\t").append("Mobike : ").append(mobike).append("\n");

        // Each algorithm line below is skipped at 0, because every getter subtracts its BASE and a
        // zero code would throw; other out-of-range codes are not guarded and still throw here.
        if(algorithmSuite != 0)
            sb.append("\t").append("Algorithm suite : ").append(getAlgorithmSuite()).append("\n");

        if(eapMethod != 0)
            sb.append("\t").append("EAP method : ").append(getEapMethod()).append("\n");

        if(ikeEncryptionAlgorithm != 0)
            sb.append("\t").append("IKE encryption algorithm : ").append(getIkeEncryptionAlgorithm()).append("\n");

        if(ikeIntegrityAlgorithm != 0)
            sb.append("\t").append("IKE integrity algorithm : ").append(getIkeIntegrityAlgorithm()).append("\n");

        if(ikeGroup != 0)
            sb.append("\t").append("IKE group : ").append(getIkeGroup()).append("\n");

        if(ipsecEncryptionAlgorithm != 0)
            sb.append("\t").append("IPsec encryption algorithm : ").append(getIpsecEncryptionAlgorithm()).append("\n");

        if(ipsecIntegrityAlgorithm != 0)
            sb.append("\t").append("IPsec Integrity algorithm : ").append(getIpsecIntegrityAlgorithm()).append("\n");

        // Lifetimes and timeout are printed as raw numbers, even if 0 when never set.
        sb.append("\t").append("IKE life time : ").append(ikeLifeTime).append("\n");
        sb.append("\t").append("IPsec life time : ").append(ipsecLifeTime).append("\n");
        // The last line has no trailing newline, unlike the others.
        sb.append("\t").append("Connection attempt timeout : ").append(connectionAttemptTimeout);

        return sb.toString();
    }
}

package com.lge.mdm.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.lge.mdm.util.MDMLog;

import java.nio.charset.StandardCharsets;

public class LGMDMVpnProfile implements Parcelable{

    public static final String CONFIG_CMD = "configCommand";

    public static final String CMD_ADD = "addProfile";
    public static final String CMD_MODIFY = "modifyProfile";
    public static final String CMD_DELETE = "deleteProfile";

    public static final String CONFIG_RESULT = "configResult";
    public static final String CONFIG_SUCCESS = "success";
    public static final String CONFIG_FAIL = "fail";
    public static final String FAIL_REASON = "failReason";
    public static final String FAIL_REASON_BLANK_PROFILE_NAME = "blank_profile_name";
    public static final String FAIL_REASON_BLANK_PROFILE_SERVER = "blank_profile_server";
    public static final String FAIL_REASON_BLANK_PSK = "blank_psk";
    public static final String FAIL_REASON_BLANK_USER_CERT = "blank_user_cert";
    public static final String FAIL_REASON_BLANK_CA_CERT = "blank_ca_cert";
    public static final String FAIL_REASON_UNKNOWN_TYPE = "unknown_type";
    public static final String FAIL_REASON_NOT_FOUND_PROFILE = "not_found_profile";
    public static final String FAIL_REASON_KEYSTORE = "keyStore_fail";
    public static final String FAIL_REASON_NOT_FOUND_USER_CERT = "not_found_user_cert";
    public static final String FAIL_REASON_NOT_FOUND_CA_CERT = "not_found_ca_cert";
    public static final String FAIL_REASON_NOT_FOUND_SERVER_CERT = "not_found_server_cert";
    public static final String FAIL_REASON_AUTHENTEC_FIELD_FAIL = "authentec_field_fail";


    public static final Parcelable.Creator<LGMDMVpnProfile> CREATOR = new Parcelable.Creator<LGMDMVpnProfile>() {
        public LGMDMVpnProfile createFromParcel(Parcel in) {
            LGMDMVpnProfile p = new LGMDMVpnProfile();
            p.readFromParcel(in);
            return p;
        }

        public LGMDMVpnProfile[] newArray(int size) {
            return new LGMDMVpnProfile[size];
        }
    };

    public static final int TYPE_L2TP_IPSEC_CRT = -1;
    public static final int TYPE_L2TP_IPSEC_PSK = 1;
    public static final int TYPE_L2TP_IPSEC_RSA = 2;
    public static final int TYPE_IPSEC_PSK = -2;
    public static final int TYPE_IPSEC_CRT = -3;
    public static final int TYPE_IPSEC_EAP = -4;
    public static final int TYPE_PPTP = 0;
    public static final int TYPE_IPSEC_XAUTH_PSK = 3;
    public static final int TYPE_IPSEC_XAUTH_RSA = 4;
    public static final int TYPE_IPSEC_HYBRID_RSA_NATIVE = -5;
    public static final int TYPE_IPSEC_HYBRID_RSA = 5;
    public static final int TYPE_IPSEC_HYBRID_RSA_OLD = 6;
    public static final int TYPE_MAX = TYPE_IPSEC_HYBRID_RSA;

    public boolean saveLogin =false;
    public boolean isAuthentec = false;

	public enum TEMPLATES {
		IPSEC_PSK_TEMPLATE_V1,
		IPSEC_PSK_TEMPLATE_V1_XAUTH,
		IPSEC_PSK_TEMPLATE_V1_XAUTH_AGG,
        IPSEC_PSK_TEMPLATE_V2,

		IPSEC_CRT_TEMPLATE_V1,
		IPSEC_CRT_TEMPLATE_V1_XAUTH,
		IPSEC_CRT_TEMPLATE_V1_XAUTH_AGG,
        IPSEC_CRT_TEMPLATE_V2,
	}

	public enum IPSEC_IKE_ID_TYPES {
		IPSEC_IKE_ID_TYPE_EMAIL_ADDRESS,
		IPSEC_IKE_ID_TYPE_DN,
		IPSEC_IKE_ID_TYPE_DNS,
		IPSEC_IKE_ID_TYPE_KEY_ID,
		IPSEC_IKE_ID_TYPE_IP,
	}

	public enum IPSEC_ENCRYPTION_TYPES {
		IPSEC_ENCRYPTION_TYPE_AUTO,
		IPSEC_ENCRYPTION_TYPE_3DES_CBC,
		IPSEC_ENCRYPTION_TYPE_AES_CBC_128,
		IPSEC_ENCRYPTION_TYPE_AES_CBC_192,
		IPSEC_ENCRYPTION_TYPE_AES_CBC_256,
		IPSEC_ENCRYPTION_TYPE_AES_CTR_128,
		IPSEC_ENCRYPTION_TYPE_AES_CTR_192,
		IPSEC_ENCRYPTION_TYPE_AES_CTR_256,
		IPSEC_ENCRYPTION_TYPE_AES_GCM_128,
		IPSEC_ENCRYPTION_TYPE_AES_GCM_192,
		IPSEC_ENCRYPTION_TYPE_AES_GCM_256,
		IPSEC_ENCRYPTION_TYPE_SUITE_B_GCM_128,
		IPSEC_ENCRYPTION_TYPE_SUITE_B_GCM_256
	}

	public enum IPSEC_INTEGRITY_TYPES {
		IPSEC_INTEGRITY_TYPE_AUTO,
		IPSEC_INTEGRITY_TYPE_HMAC_MD5_96,
		IPSEC_INTEGRITY_TYPE_HMAC_SHA1_96,
		IPSEC_INTEGRITY_TYPE_AES_XCBC_MAC_96_IKEV2_ONLY,
		IPSEC_INTEGRITY_TYPE_HMAC_SHA_256_128,
		IPSEC_INTEGRITY_TYPE_HMAC_SHA_384_192,
		IPSEC_INTEGRITY_TYPE_HMAC_SHA_512_256,
		IPSEC_INTEGRITY_TYPE_SUITE_B_GCM_128,
		IPSEC_INTEGRITY_TYPE_SUITE_B_GCM_256,
		IPSEC_INTEGRITY_TYPE_NULL
	}

	public enum IKE_VERSIONS {
		IKE_VERSION_1,
		IKE_VERSION_2
	}

	public enum IKE_ENCRYPTION_TYPES {
		IKE_ENCRYPTION_TYPE_AUTO,
		IKE_ENCRYPTION_TYPE_3DES_CBC,
		IKE_ENCRYPTION_TYPE_AES_CBC_128,
		IKE_ENCRYPTION_TYPE_AES_CBC_192,
		IKE_ENCRYPTION_TYPE_AES_CBC_256,
		IKE_ENCRYPTION_TYPE_AES_CTR_128,
		IKE_ENCRYPTION_TYPE_AES_CTR_192,
		IKE_ENCRYPTION_TYPE_AES_CTR_256,
		IKE_ENCRYPTION_TYPE_AES_GCM_128,
		IKE_ENCRYPTION_TYPE_AES_GCM_192,
		IKE_ENCRYPTION_TYPE_AES_GCM_256,
		IKE_ENCRYPTION_TYPE_SUITE_B_GCM_128,
		IKE_ENCRYPTION_TYPE_SUITE_B_GCM_256
	}

	public enum IKE_INTEGRITY_TYPES
	{
		IKE_INTEGRITY_TYPE_AUTO,
		IKE_INTEGRITY_TYPE_HMAC_MD5_96,
		IKE_INTEGRITY_TYPE_HMAC_SHA1_96,
		IKE_INTEGRITY_TYPE_AES_XCBC_MAC_96_IKEV2_ONLY,
		IKE_INTEGRITY_TYPE_HMAC_SHA_256_128,
		IKE_INTEGRITY_TYPE_HMAC_SHA_384_192,
		IKE_INTEGRITY_TYPE_HMAC_SHA_512_256,
		IKE_INTEGRITY_TYPE_SUITE_B_GCM_128,
		IKE_INTEGRITY_TYPE_SUITE_B_GCM_256
	}

	public enum IKE_GROUP_TYPES
	{
		IKE_GROUP_TYPE_AUTO,
		IKE_GROUP_TYPE_GROUP_1,
		IKE_GROUP_TYPE_GROUP_2,
		IKE_GROUP_TYPE_GROUP_5,
		IKE_GROUP_TYPE_GROUP_14,
		IKE_GROUP_TYPE_GROUP_15,
		IKE_GROUP_TYPE_GROUP_16,
		IKE_GROUP_TYPE_GROUP_17,
		IKE_GROUP_TYPE_GROUP_18,
		IKE_GROUP_TYPE_GROUP_19,
		IKE_GROUP_TYPE_GROUP_20,
		IKE_GROUP_TYPE_GROUP_21,
		IKE_GROUP_TYPE_GROUP_22,
		IKE_GROUP_TYPE_GROUP_23,
		IKE_GROUP_TYPE_GROUP_24,
		IKE_GROUP_TYPE_GROUP_25,
		IKE_GROUP_TYPE_GROUP_26,
		IKE_GROUP_TYPE_SUITE_B_GCM_128,
		IKE_GROUP_TYPE_SUITE_B_GCM_256
	}

	public enum CONNECTION_TIMEOUT_LIST
	{
		TIMEOOT_10_SEC,
		TIMEOOT_30_SEC,
		TIMEOOT_60_SEC
	}

	public enum EAP_METHOD_TYPES
	{
		EAP_MD5,
		EAP_MSCHAPv2
	}

	public enum SUBNET_TYPES
	{
		IPv4,
		IPv6
	}

    public TEMPLATES template;

	public IPSEC_IKE_ID_TYPES ikeIdType;
	public IPSEC_ENCRYPTION_TYPES ipsecEncryption;
	public IPSEC_INTEGRITY_TYPES ipsecIntegrity;
	public IKE_VERSIONS ikeVersion;
	public IKE_ENCRYPTION_TYPES ikeEncryption;
	public IKE_INTEGRITY_TYPES ikeIntegrity;
	public IKE_GROUP_TYPES ikeGroup;
	public CONNECTION_TIMEOUT_LIST connectionTimeout;
	public EAP_METHOD_TYPES eapMethod;
	public SUBNET_TYPES subnetType;

	public String IkeIdValue;
	public String presharedKey;
	public String caIdentityValue;
	public String subnet;
	public boolean userAuthentication;
	public boolean eap;
	public boolean ikeAggressiveMode;
	public boolean ikeMobike;
	public boolean ipsecPerfectForwardSecrecy;
	public boolean ipsecAntiReplay;

    public String key;
    public String name;
    public int type;
    public String server;
    public String username;
    public String password;
    public String dnsServers;
    public String searchDomains;
    public String routes;
    public boolean mppe;
    public String l2tpSecret;
    public String ipsecIdentifier;
    public String ipsecSecret;
    public String ipsecUserCert;
    public String ipsecCaCert;
    public String ipsecServerCert;

    LGMDMVpnProfile(String key) {
        this.key = key;
    }

    public LGMDMVpnProfile() {
        key = "";
        name = "";
        type = 0;
        server = "";
        username = "";
        password = "";
        dnsServers = "";
        searchDomains = "";
        routes = "";
        mppe = true;
        l2tpSecret = "";
        ipsecIdentifier = "";
        ipsecSecret = "";
        ipsecUserCert = "";
        ipsecCaCert = "";
        ipsecServerCert = "";
    }

    public static LGMDMVpnProfile decode(String key, byte[] value) {
        if(key == null)
            return null;

        try {
            String[] values = (new String(value, StandardCharsets.UTF_8)).split("\u0000", -1);

            if(values.length < 14 ||  values.length > 15)
            {
                MDMLog.i("LGMDMVpnProfile","decode : return null(values.lenth) = "+ values.length);
                return null;
            }

            LGMDMVpnProfile p = new LGMDMVpnProfile(key);

            p.name = values[0];
            p.type = Integer.valueOf(values[1]);

            if(p.type < 0 || p.type > TYPE_MAX)
            {
                MDMLog.i("LGMDMVpnProfile","decode : return null(profile.type) = "+ p.type);
                return null;
            }

            p.server = values[2];
            p.username = values[3];
            p.password = values[4];
            p.dnsServers = values[5];
            p.searchDomains = values[6];
            p.routes = values[7];
            p.mppe = Boolean.valueOf(values[8]);
            p.l2tpSecret = values[9];
            p.ipsecIdentifier = values[10];
            p.ipsecSecret = values[11];
            p.ipsecUserCert = values[12];
            p.ipsecCaCert = values[13];
            p.ipsecServerCert = (values.length > 14)?values[14]:"";
            p.saveLogin = (!p.username.isEmpty() || !p.password.isEmpty())?true:false;
            return p;
        } catch (Exception e) {
            MDMLog.w("LGMDMVpnProfile","decode : exception "+ e);
            return null;
        }
    }

    // Fields are NUL-separated; credentials are written only when saveLogin is set.
    public byte[] encode() {
        StringBuilder builder = new StringBuilder(name);

        builder.append('\u0000');
        builder.append(type);
        builder.append('\u0000');
        builder.append(server);
        builder.append('\u0000');
        if(saveLogin)
            builder.append(username);
        builder.append('\u0000');
        if(saveLogin)
            builder.append(password);
        builder.append('\u0000');
        builder.append(dnsServers);
        builder.append('\u0000');
        builder.append(searchDomains);
        builder.append('\u0000');
        builder.append(routes);
        builder.append('\u0000');
        builder.append(mppe);
        builder.append('\u0000');
        builder.append(l2tpSecret);
        builder.append('\u0000');
        builder.append(ipsecIdentifier);
        builder.append('\u0000');
        builder.append(ipsecSecret);
        builder.append('\u0000');
        builder.append(ipsecUserCert);
        builder.append('\u0000');
        builder.append(ipsecCaCert);
        builder.append('\u0000');
        builder.append(ipsecServerCert);

        return builder.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeString(this.name);
        out.writeInt(this.type);
        out.writeString(this.server);
        out.writeString(this.username);
        out.writeString(this.password);
        out.writeString(this.dnsServers);
        out.writeString(this.searchDomains);
        out.writeString(this.routes);
        out.writeInt(this.mppe ? 1 : 0);
        out.writeString(this.l2tpSecret);
        out.writeString(this.ipsecIdentifier);
        out.writeString(this.ipsecSecret);
        out.writeString(this.ipsecUserCert);
        out.writeString(this.ipsecCaCert);
        out.writeString(this.ipsecServerCert);
        out.writeInt(this.saveLogin ? 1 : 0);
    }

    protected void readFromParcel(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.server = in.readString();
        this.username = in.readString();
        this.password = in.readString();
        this.dnsServers = in.readString();
        this.searchDomains = in.readString();
        this.routes = in.readString();
        this.mppe = in.readInt() != 0;
        this.l2tpSecret = in.readString();
        this.ipsecIdentifier = in.readString();
        this.ipsecSecret = in.readString();
        this.ipsecUserCert = in.readString();
        this.ipsecCaCert = in.readString();
        this.ipsecServerCert = in.readString();
        this.saveLogin = in.readInt() != 0?true:false;
    }

    // Secret values are masked so they never reach the log.
    private static String maskSecret(String secret) {
        return (secret == null || secret.isEmpty()) ? "" : "****";
    }

    public void printVpnField() {
        MDMLog.i("LGMDMVpnProfile","key = " + key);
        MDMLog.i("LGMDMVpnProfile","name = "+ name);
        MDMLog.i("LGMDMVpnProfile","type = "+ type);
        MDMLog.i("LGMDMVpnProfile","server = "+ server);
        MDMLog.i("LGMDMVpnProfile","username = "+ username);
        MDMLog.i("LGMDMVpnProfile","password = "+ maskSecret(password));
        MDMLog.i("LGMDMVpnProfile","dnsServers = "+ dnsServers);
        MDMLog.i("LGMDMVpnProfile","searchDomains = "+ searchDomains);
        MDMLog.i("LGMDMVpnProfile","routes = "+ routes);
        MDMLog.i("LGMDMVpnProfile","mppe = "+ mppe);
        MDMLog.i("LGMDMVpnProfile","l2tpSecret = "+ maskSecret(l2tpSecret));
        MDMLog.i("LGMDMVpnProfile","ipsecIdentifier = "+ ipsecIdentifier);
        MDMLog.i("LGMDMVpnProfile","ipsecSecret = "+ maskSecret(ipsecSecret));
        MDMLog.i("LGMDMVpnProfile","ipsecUserCert = "+ ipsecUserCert);
        MDMLog.i("LGMDMVpnProfile","ipsecCaCert = "+ ipsecCaCert);
        MDMLog.i("LGMDMVpnProfile","ipsecServerCert = "+ ipsecServerCert);
        MDMLog.i("LGMDMVpnProfile","saveLogin = "+ saveLogin);
    }
}

/*
 * Holds the settings for one POP/IMAP mail account as public mutable fields and carries them
 * across a Parcel. writeToParcel and readFromParcel walk the same fixed sequence of strings and
 * ints, then the ComponentName, then one eight-slot boolean array, so any field added, removed or
 * moved must change both methods at the same position. The no-argument constructor fills defaults,
 * while the Parcel constructor takes every value from the stream instead. toString builds a
 * multi-line dump for logs.
 */
package com.lge.mdm.config;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * A MDM class for configuring POP IMAP account
 */
public class LGMDMPOPIMAPConfig implements Parcelable{
    
    /**
     * Fields carry no validation; ports are kept as strings and numeric codes are stored exactly
     * as the caller sets them.
     */
    public String name;
    public int accountType;
    public String userEmail;
    public String POPIMAPserverAddress;
    public String POPIMAPserverPort;
    public int POPIMAPSecureType;
    public String POPIMAPuserName;
    public String POPIMAPpassword;
    public String SMTPServerAddress;
    public String SMTPServerPort;
    public int SMTPSecureType;
    public String SMTPuserName;
    public String SMTPPassword;
    public int maxMailsToShow;
    public int retrieveInterval;
    public boolean attachmentsEnabled;
    public int maxAttachmentSize;
    public String senderSignature;
    public String yourName;
    public int setAsDefault;
    public ComponentName admin;

    /**
     * These three flags are still parceled and printed, and each keeps its slot in the boolean
     * array, so removing one would shift every later slot on the reading side.
     */
    @Deprecated
    public boolean POPIMAPSSLRequired; 
    @Deprecated
    public boolean POPIMAPpasswordAuthentication;  
    @Deprecated
    public boolean SMTPSSLRequired;
    
    public boolean SMTPpasswordAuthentication;
    
    // S/MIME send related 
    public int signedSMIMEAlgorithm;
    public int requireEncryptionSMIMEAlgorithm;
    public int allowSMIMEEncryptionAlgorithmNegotiation; 
    public boolean allowSMIMESoftCerts;
    public boolean requireEncryptedSMIMEMessages; 
    public boolean requireSignedSMIMEMessages;
    
    /**
     * Only the fields set here get non-default values; the name, address, port, user and password
     * strings stay null, accountType and setAsDefault stay 0, and the deprecated flags stay false
     * until the caller fills them.
     */
    public LGMDMPOPIMAPConfig() {

        // allow configuration for security types
        POPIMAPSecureType = 1;
        SMTPSecureType = 1;
        SMTPpasswordAuthentication = true;
        maxMailsToShow = 0;
        retrieveInterval = 15;
        attachmentsEnabled = true;
        maxAttachmentSize = -1;
        signedSMIMEAlgorithm = 0;
        requireEncryptionSMIMEAlgorithm = 0;
        requireEncryptedSMIMEMessages = false;
        requireSignedSMIMEMessages = false;
        // default for encryption algorithm negotiation
        allowSMIMEEncryptionAlgorithmNegotiation = 2;
        allowSMIMESoftCerts = true;
    }
    
    /**
     * Runs no defaults: every field, including those the no-argument constructor would set, comes
     * from the parcel through readFromParcel.
     */
    public LGMDMPOPIMAPConfig(Parcel src) {
        readFromParcel(src);

    }

    public int describeContents() {
        return 0;
    }
    /**
     * Must read in exactly the order writeToParcel writes; for example maxAttachmentSize is read
     * straight after retrieveInterval because attachmentsEnabled travels in the boolean array
     * rather than as its own value, so reading in field-declaration order would misalign every
     * later value.
     */
    public void readFromParcel(Parcel src) {
        name = src.readString();
        accountType = src.readInt();
        userEmail = src.readString();
        POPIMAPserverAddress = src.readString();
        POPIMAPserverPort = src.readString();
        POPIMAPSecureType = src.readInt();
        POPIMAPuserName = src.readString();
        POPIMAPpassword = src.readString();
        SMTPServerAddress = src.readString();
        SMTPServerPort = src.readString();
        SMTPSecureType = src.readInt();
        SMTPuserName = src.readString();
        SMTPPassword = src.readString();
        maxMailsToShow = src.readInt();
        retrieveInterval = src.readInt();
        maxAttachmentSize = src.readInt();
        signedSMIMEAlgorithm = src.readInt();
        requireEncryptionSMIMEAlgorithm = src.readInt();
        allowSMIMEEncryptionAlgorithmNegotiation = src.readInt();
        senderSignature = src.readString();
        yourName = src.readString();
        setAsDefault = src.readInt();
        // writeParcelable records the class name ahead of the data, so a null admin written on the
        // sending side comes back as null here.
        admin = src.readParcelable(null);
        // Parcel.readBooleanArray fills the given array only when the length stored in the parcel
        // matches, so this size must stay equal to the eight entries written by writeToParcel.
        boolean[] array = new boolean[8];
        src.readBooleanArray(array);
        POPIMAPSSLRequired = array[0];
        POPIMAPpasswordAuthentication = array[1];
        SMTPSSLRequired = array[2];
        SMTPpasswordAuthentication = array[3];
        attachmentsEnabled = array[4];
        requireEncryptedSMIMEMessages = array[5];
        requireSignedSMIMEMessages = array[6];
        allowSMIMESoftCerts = array[7];
        
    }
    /**
     * Used by the Android Parcelable machinery to rebuild instances, each one through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LGMDMPOPIMAPConfig> CREATOR
    = new Parcelable.Creator<LGMDMPOPIMAPConfig>() {
        public LGMDMPOPIMAPConfig createFromParcel(Parcel in) {
            return new LGMDMPOPIMAPConfig(in);
        }

        public LGMDMPOPIMAPConfig[] newArray(int size) {
            return new LGMDMPOPIMAPConfig[size];
        }
    };
    
    /**
     * Produces one "label : value" line per field between two dashed rules; the two password
     * fields are left out, and null strings print as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("---------------------------------------------------------\n");
        sb.append("name : ").append(name).append('\n');
        sb.append("accountType : ").append(accountType).append('\n');
        sb.append("userEmail : ").append(userEmail).append('\n');
        sb.append("POPIMAPserverAddress : ").append(POPIMAPserverAddress).append('\n');
        sb.append("POPIMAPserverPort : ").append(POPIMAPserverPort).append('\n');
        sb.append("POPIMAPSSLRequired : ").append(POPIMAPSSLRequired).append('\n');
        sb.append("POPIMAPSecureType : ").append(POPIMAPSecureType).append('\n');
        sb.append("POPIMAPuserName : ").append(POPIMAPuserName).append('\n');
        sb.append("POPIMAPpasswordAuthentication : ").append(POPIMAPpasswordAuthentication).append('\n');
        sb.append("SMTPServerAddress : ").append(SMTPServerAddress).append('\n');
        sb.append("SMTPServerPort : ").append(SMTPServerPort).append('\n');
        sb.append("SMTPSSLRequired : ").append(SMTPSSLRequired).append('\n');
        sb.append("SMTPSecureType : ").append(SMTPSecureType).append('\n');
        sb.append("SMTPuserName : ").append(SMTPuserName).append('\n');
        sb.append("SMTPpasswordAuthentication : ").append(SMTPpasswordAuthentication).append('\n');
        sb.append("maxMailsToShow : ").append(maxMailsToShow).append('\n');
        sb.append("retrieveInterval : ").append(retrieveInterval).append('\n');
        sb.append("attachmentsEnabled : ").append(attachmentsEnabled).append('\n');
        sb.append("maxAttachmentSize : ").append(maxAttachmentSize).append('\n');
        sb.append("senderSignature : ").append(senderSignature).append('\n');
        sb.append("yourName : ").append(yourName).append('\n');
        sb.append("setAsDefault : ").append(setAsDefault).append('\n');
        sb.append("signedSMIMEAlgorithm : ").append(signedSMIMEAlgorithm).append('\n');
        sb.append("requireEncryptionSMIMEAlgorithm : ").append(requireEncryptionSMIMEAlgorithm).append('\n');
        sb.append("requireEncryptedSMIMEMessages : ").append(requireEncryptedSMIMEMessages).append('\n');
        sb.append("requireSignedSMIMEMessages : ").append(requireSignedSMIMEMessages).append('\n');
        sb.append("allowSMIMEEncryptionAlgorithmNegotiation : ").append(allowSMIMEEncryptionAlgorithmNegotiation).append('\n');
        sb.append("allowSMIMESoftCerts : ").append(allowSMIMESoftCerts).append('\n');
        // toShortString gives the compact package/class form; a null admin prints a fixed message
        // instead of failing.
        sb.append("admin : ").append(admin != null ? admin.toShortString() : "admin is null").append('\n');
        sb.append("---------------------------------------------------------\n");
        
        return sb.toString();
    }
    
    /**
     * The flag argument is not used; the nested admin is always written with flags 0.
     */
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(name);
        dest.writeInt(accountType);
        dest.writeString(userEmail);
        dest.writeString(POPIMAPserverAddress);
        dest.writeString(POPIMAPserverPort);
        dest.writeInt(POPIMAPSecureType);
        dest.writeString(POPIMAPuserName);
        dest.writeString(POPIMAPpassword);
        dest.writeString(SMTPServerAddress);
        dest.writeString(SMTPServerPort);
        dest.writeInt(SMTPSecureType);
        dest.writeString(SMTPuserName);
        dest.writeString(SMTPPassword);
        dest.writeInt(maxMailsToShow);
        dest.writeInt(retrieveInterval);
        dest.writeInt(maxAttachmentSize);
        dest.writeInt(signedSMIMEAlgorithm);
        dest.writeInt(requireEncryptionSMIMEAlgorithm);
        dest.writeInt(allowSMIMEEncryptionAlgorithmNegotiation);
        dest.writeString(senderSignature);
        dest.writeString(yourName);
        dest.writeInt(setAsDefault);
        dest.writeParcelable(admin, 0);
        
        // Slot order here is the wire contract, index 0 POPIMAPSSLRequired through index 7
        // allowSMIMESoftCerts, matched one for one by readFromParcel.
        boolean[] array = new boolean[] {
                POPIMAPSSLRequired,
                POPIMAPpasswordAuthentication,
                SMTPSSLRequired,
                SMTPpasswordAuthentication,
                attachmentsEnabled,
                requireEncryptedSMIMEMessages,
                requireSignedSMIMEMessages,
                allowSMIMESoftCerts,
        };
        dest.writeBooleanArray(array);
    }
}

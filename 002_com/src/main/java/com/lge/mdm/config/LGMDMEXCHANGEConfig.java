/*
 * Holds the settings of one Exchange mail account, together with the owning admin component, and
 * flattens them into an Android Parcel for transfer. writeToParcel first emits 22 strings and ints
 * in a fixed order, then the admin as a Parcelable, then eleven flags packed into one boolean
 * array. readFromParcel consumes exactly that sequence, and the Parcel constructor used by CREATOR
 * simply calls it. Defaults declared on the fields apply only to the no-arg constructor, since a
 * parcel read overwrites every field.
 */
package com.lge.mdm.config;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public class LGMDMEXCHANGEConfig implements Parcelable {
    /**
     * Identifies the admin component this configuration belongs to. It may be null, which both the
     * Parcel code and toString allow.
     */
    public ComponentName admin;

    public String name;

    public String userEmail;

    public String serverAddress;

    public String domain;

    /**
     * Although deprecated, it is still written and read at index 0 of the boolean array, so it
     * keeps its place in the wire layout.
     */
    @Deprecated
    public boolean SSLRequired;

    /**
     * Whether to connect with SSL/TLS.
     */
    public int EXCHGSecureType = 4;

    /**
     * User name
     */
    public String userName;

    /**
     * User password
     */
    public String password;

    /**
     * certificate alias needed
     */
    public String certAlias;

    /**
     * Although deprecated, it is still carried as an int between password and
     * maxCalenderAgeFilter. Dropping it from only one side would misalign every later read.
     */
    @Deprecated
    public int IdentityCertificateId;

    /**
     * Option to sync Contacts
     */
    public boolean ContactsSyncronization = true;

    /**
     * Option to sync Calendar
     */
    public boolean CalendarSyncronization = true;

    /**
     * Option to sync Email
     */
    public boolean EmailSyncronization = true;

    /**
     * Option to sync Tasks
     */
    public boolean TasksSyncronization = true;

    /**
     * Option to sync SMS message
     */
    public boolean smsSynchronization = true;

    /**
     * Range of calendar events to sync.
     */
    public int maxCalenderAgeFilter = 0;

    /**
     * Range of messages to sync.
     */
    public int maxEmailAgeFilter = 0;

    /**
     * Push account data more frequently instead of as items arrive. Measured in minutes
     */
    public int retrieveInterval = -1;

    /**
     * Whether attachments are downloaded.
     */
    public boolean attachmentsEnabled = true;

    /**
     * Always display HTML messages
     */
    public boolean allowHTMLEmail = true;

    /**
     * Limit attachment size (Bytes)
     */
    public int maxAttachmentSize = -1;

    /**
     * Limit message size (Bytes)
     */
    public int maxEmailBodyTruncationSize = -1;

    /**
     * Limit message size (HTML) (Bytes)
     */
    public int maxEmailHTMLBodyTruncationSize = -1;

    /**
     * Signature value.
     */
    public String senderSignature;

    /**
     * Sender name
     */
    public String yourName;

    /**
     * Set this account as the default account [0|1]
     */
    public int setAsDefault;

    /**
     * Indicates the algorithm that is used to sign outgoing S/MIME messages.
     */
    public int signedSMIMEAlgorithm = 0;

    /**
     * Indicates the algorithm used for S/MIME message encryption.
     */
    public int requireEncryptionSMIMEAlgorithm = 0;

    /**
     * Whether encrypted S/MIME messages are required.
     */
    public boolean requireEncryptedSMIMEMessages = false;

    /**
     * Whether S/MIME signed mail is required.
     */
    public boolean requireSignedSMIMEMessages = false;

    /**
     * Allow/disallow the negotiation of encryption algorithms.
     */
    public int allowSMIMEEncryptionAlgorithmNegotiation = 2;

    /**
     * Specifies whether the user can use a soft certificate to sign an S/MIME message.
     */
    public boolean allowSMIMESoftCerts = true;

    /**
     * ID of Email Certificate.
     */
    public String sEmailCertID;

    /**
     * Leaves every field at its declared default, for example EXCHGSecureType 4, the sync flags
     * true and the size limits -1.
     */
    public LGMDMEXCHANGEConfig() {
    }

    public static final Parcelable.Creator<LGMDMEXCHANGEConfig> CREATOR = new Parcelable.Creator<LGMDMEXCHANGEConfig>() {
        @Override
        public LGMDMEXCHANGEConfig createFromParcel(Parcel in) {
            return new LGMDMEXCHANGEConfig(in);
        }

        @Override
        public LGMDMEXCHANGEConfig[] newArray(int size) {
            return new LGMDMEXCHANGEConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a Parcel. The Parcel must have been filled by this class's
     * writeToParcel, because nothing here checks field count or types.
     */
    public LGMDMEXCHANGEConfig(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Each write must match the read at the same position in readFromParcel. There are 10 strings
     * and 12 ints interleaved before the admin and the flag array.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(userEmail);
        out.writeString(serverAddress);
        out.writeString(domain);
        out.writeInt(EXCHGSecureType);
        out.writeString(userName);
        // The password is written like any other string, whereas toString leaves it out.
        out.writeString(password);
        out.writeInt(IdentityCertificateId);
        out.writeInt(maxCalenderAgeFilter);
        out.writeInt(maxEmailAgeFilter);
        out.writeInt(retrieveInterval);
        out.writeInt(maxAttachmentSize);
        out.writeInt(maxEmailBodyTruncationSize);
        out.writeInt(maxEmailHTMLBodyTruncationSize);
        out.writeInt(signedSMIMEAlgorithm);
        out.writeInt(requireEncryptionSMIMEAlgorithm);
        out.writeInt(allowSMIMEEncryptionAlgorithmNegotiation);
        out.writeString(senderSignature);
        out.writeString(yourName);
        out.writeInt(setAsDefault);
        out.writeString(sEmailCertID);
        out.writeString(certAlias);
        // writeParcelable records the class name ahead of the object, or a null marker, so a null
        // admin survives the round trip.
        out.writeParcelable(admin, 0);
        // Packs the eleven flags in a fixed index order, from 0 for SSLRequired through 10 for
        // allowSMIMESoftCerts, and readFromParcel unpacks them by the same indexes. Adding a flag
        // means growing both arrays and appending it at the end on both sides.
        out.writeBooleanArray(new boolean[]{SSLRequired, ContactsSyncronization, CalendarSyncronization,
                EmailSyncronization, TasksSyncronization, smsSynchronization, attachmentsEnabled, allowHTMLEmail,
                requireEncryptedSMIMEMessages, requireSignedSMIMEMessages, allowSMIMESoftCerts});
    }

    public void readFromParcel(Parcel in) {
        name = in.readString();
        userEmail = in.readString();
        serverAddress = in.readString();
        domain = in.readString();
        EXCHGSecureType = in.readInt();
        userName = in.readString();
        password = in.readString();
        IdentityCertificateId = in.readInt();
        maxCalenderAgeFilter = in.readInt();
        maxEmailAgeFilter = in.readInt();
        // Values such as -1 for retrieveInterval or the size limits come back exactly as written;
        // the Parcel code applies no range checks.
        retrieveInterval = in.readInt();
        maxAttachmentSize = in.readInt();
        maxEmailBodyTruncationSize = in.readInt();
        maxEmailHTMLBodyTruncationSize = in.readInt();
        signedSMIMEAlgorithm = in.readInt();
        requireEncryptionSMIMEAlgorithm = in.readInt();
        allowSMIMEEncryptionAlgorithmNegotiation = in.readInt();
        senderSignature = in.readString();
        yourName = in.readString();
        setAsDefault = in.readInt();
        sEmailCertID = in.readString();
        certAlias = in.readString();
        // With a null class loader, Parcel falls back to its default loader, which is enough for
        // the framework's ComponentName.
        admin = in.readParcelable(null);

        // Sized to eleven to match the array written in writeToParcel. readBooleanArray fills a
        // pre-sized array and fails if the written length differs.
        boolean[] boolArray = new boolean[11];
        in.readBooleanArray(boolArray);
        this.SSLRequired = boolArray[0];
        this.ContactsSyncronization = boolArray[1];
        this.CalendarSyncronization = boolArray[2];
        this.EmailSyncronization = boolArray[3];
        this.TasksSyncronization = boolArray[4];
        this.smsSynchronization = boolArray[5];
        this.attachmentsEnabled = boolArray[6];
        this.allowHTMLEmail = boolArray[7];
        this.requireEncryptedSMIMEMessages = boolArray[8];
        this.requireSignedSMIMEMessages = boolArray[9];
        this.allowSMIMESoftCerts = boolArray[10];
    }

    /**
     * Builds a multi-line dump between two dashed rules, one "name : value" line per field. The
     * password is left out, and a null admin prints as the text "admin is null" instead of failing
     * on toShortString.
     */
    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("---------------------------------------------------------").append('\n');
        info.append("name : ").append(name).append('\n');
        info.append("userEmail : ").append(userEmail).append('\n');
        info.append("serverAddress : ").append(serverAddress).append('\n');
        info.append("domain : ").append(domain).append('\n');
        info.append("SSLRequired : ").append(SSLRequired).append('\n');
        info.append("EXCHGSecureType : ").append(EXCHGSecureType).append('\n');
        info.append("userName : ").append(userName).append('\n');
        info.append("IdentityCertificateId : ").append(IdentityCertificateId).append('\n');
        info.append("ContactsSyncronization : ").append(ContactsSyncronization).append('\n');
        info.append("CalendarSyncronization : ").append(CalendarSyncronization).append('\n');
        info.append("EmailSyncronization : ").append(EmailSyncronization).append('\n');
        info.append("TasksSyncronization : ").append(TasksSyncronization).append('\n');
        info.append("smsSynchronization : ").append(smsSynchronization).append('\n');
        info.append("maxCalenderAgeFilter : ").append(maxCalenderAgeFilter).append('\n');
        info.append("maxEmailAgeFilter : ").append(maxEmailAgeFilter).append('\n');
        info.append("retrieveInterval : ").append(retrieveInterval).append('\n');
        info.append("attachmentsEnabled : ").append(attachmentsEnabled).append('\n');
        info.append("allowHTMLEmail : ").append(allowHTMLEmail).append('\n');
        info.append("maxAttachmentSize : ").append(maxAttachmentSize).append('\n');
        info.append("maxEmailBodyTruncationSize : ").append(maxEmailBodyTruncationSize).append('\n');
        info.append("maxEmailHTMLBodyTruncationSize : ").append(maxEmailHTMLBodyTruncationSize).append('\n');
        info.append("senderSignature : ").append(senderSignature).append('\n');
        info.append("yourName : ").append(yourName).append('\n');
        info.append("setAsDefault : ").append(setAsDefault).append('\n');
        info.append("signedSMIMEAlgorithm : ").append(signedSMIMEAlgorithm).append('\n');
        info.append("requireEncryptionSMIMEAlgorithm : ").append(requireEncryptionSMIMEAlgorithm).append('\n');
        info.append("requireEncryptedSMIMEMessages : ").append(requireEncryptedSMIMEMessages).append('\n');
        info.append("requireSignedSMIMEMessages : ").append(requireSignedSMIMEMessages).append('\n');
        info.append("allowSMIMEEncryptionAlgorithmNegotiation : ").append(allowSMIMEEncryptionAlgorithmNegotiation).append('\n');
        info.append("allowSMIMESoftCerts : ").append(allowSMIMESoftCerts).append('\n');
        info.append("sEmailCertID : ").append(sEmailCertID).append('\n');
        info.append("certAlias : ").append(certAlias).append('\n');
        info.append("admin : ").append(admin != null ? admin.toShortString() : "admin is null").append('\n');
        info.append("---------------------------------------------------------").append('\n');
        return info.toString();
    }
}

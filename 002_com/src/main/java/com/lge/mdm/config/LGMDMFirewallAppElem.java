package com.lge.mdm.config;

import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Xml;

import com.lge.mdm.util.MDMLog;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 *
 * The abstract data type class to apply a firewall rule for several types of applications
 * Firewall rule about Application/Activity, Service, Receiver can be defined,
 * blocking/logging/alerting can be performed for each rule
 *
 */
public class LGMDMFirewallAppElem implements Parcelable {

    private boolean block = false;
    private boolean log = false;
    private boolean toast = false;

    private boolean intentFilterFlag = false;
    private ComponentType componentType = ComponentType.UNKNOWN;
    private IntentFilter intentFilter = new IntentFilter();

    private String packageName = "";
    private String className = "";


    private LGMDMFirewallAppElem() {
    }

    public LGMDMFirewallAppElem(Parcel in) {
        readFromParcel(in);
    }

    /**
     * ComponentType is one of activity, broadcast, service
     *
     */
    public enum ComponentType {
        ACTIVITY(0, "activity"), BROADCAST(1, "broadcast"), SERVICE(2, "service"), UNKNOWN(-1, "unknown");
        private final int value;
        private final String stringType;

        private ComponentType(int value, String stringType) {
            this.value = value;
            this.stringType = stringType;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return stringType;
        }

        /**
         * The codes match each constant's value field. Any unrecognized code maps to UNKNOWN
         * rather than throwing.
         */
        public static ComponentType asComponentType(int type) {
            ComponentType componentType;
            switch (type) {
                case 0:
                    componentType = ACTIVITY;
                    break;
                case 1:
                    componentType = BROADCAST;
                    break;
                case 2:
                    componentType = SERVICE;
                    break;
                default:
                    componentType = UNKNOWN;
                    break;
            }
            return componentType;
        }

        /**
         * A null argument throws a NullPointerException from the string switch. Unrecognized text
         * maps to UNKNOWN.
         */
        public static ComponentType asComponentType(String type) {
            ComponentType componentType;

            switch (type) {
                case "activity":
                    componentType = ACTIVITY;
                    break;
                case "broadcast":
                    componentType = BROADCAST;
                    break;
                case "service":
                    componentType = SERVICE;
                    break;
                default:
                    componentType = UNKNOWN;
                    break;
            }
            return componentType;
        }
    }

    /**
     * Builder to use firewall rule with IntentFilter
     * (if you don't care about IntentFilter, use another Builder : BuilderForComponentFilter)
     *
     * if you make a IntentFilter item, use this builder
     */
    public static final class BuilderForIntentFilter {

        private LGMDMFirewallAppElem firewallDetectElem = new LGMDMFirewallAppElem();

        public BuilderForIntentFilter() {
        }

        /**
         * Overloaded constructor with IntentFilter parameter
         */
        public BuilderForIntentFilter(IntentFilter filter) {
            this();
            // Only filter-based rules set intentFilterFlag. It decides the toString format and
            // takes part in equals.
            firewallDetectElem.intentFilter = filter;
            firewallDetectElem.intentFilterFlag = true;
        }

        /**
         * Overloaded constructor with ComponentType and IntentFilter parameter
         */
        public BuilderForIntentFilter(ComponentType componentType , IntentFilter filter) {
            // The flag and filter are already set by the chained constructor; setting them again
            // here is harmless.
            this(filter);
            firewallDetectElem.componentType = componentType;
            firewallDetectElem.intentFilter = filter;
            firewallDetectElem.intentFilterFlag = true;
        }


        /**
         * Construct the final firewall rule
         *
         * @return the firewall which is built based on what's offered by the caller object
         * @see LGMDMFirewallAppElem
         */
        public LGMDMFirewallAppElem build() {
            // build returns the builder's own instance and makes no copy. Further setter calls on
            // this builder still change the returned rule.
            return this.firewallDetectElem;
        }

        /**
         * Set block firewall or not
         *
         * @param block true for blocking
         */
        public BuilderForIntentFilter setBlock(boolean block) {
            this.firewallDetectElem.block = block;
            return this;
        }

        /**
         * Set componentType as one of Activity, Broadcast, Service
         *
         * @param componentType ComponentType
         */
        public BuilderForIntentFilter setComponentType(ComponentType componentType ) {
            this.firewallDetectElem.componentType = componentType;
            return this;
        }

        /**
         * Set IntentFilter
         * @param filter IntentFilter
         */
        public BuilderForIntentFilter setIntentFilter(IntentFilter filter) {
            // This changes the filter without touching intentFilterFlag, so it matters only after
            // a filter constructor has set the flag.
            this.firewallDetectElem.intentFilter = filter;
            return this;
        }

        /**
         * Set log or not
         *
         * @param log true for logging
         */
        public BuilderForIntentFilter setLog(boolean log) {
            this.firewallDetectElem.log = log;
            return this;
        }

        /**
         * Set package name for deciding this firewall rule apply on
         *
         * @param packageName The package name of the destination application
         */
        public BuilderForIntentFilter setPackageName(String packageName) {
            this.firewallDetectElem.packageName = packageName;
            return this;
        }


        /**
         * Set toast or not
         *
         * @param toast true for alerting
         */
        public BuilderForIntentFilter setToast(boolean toast) {
            this.firewallDetectElem.toast = toast;
            return this;
        }

    }

    /**
     * Builder to use firewall rule with ComponentFilter
     * (If you don't want to use IntentFilter, use this builder)
     */
    public static final class BuilderForComponentFilter {

        /**
         * No intent filter is supplied here, so intentFilterFlag stays false and toString uses the
         * component name form.
         */
        private LGMDMFirewallAppElem firewallDetectElem = new LGMDMFirewallAppElem();

        public BuilderForComponentFilter() {
        }

        /**
         * Overloaded constructor with ComponentType
         */
        public BuilderForComponentFilter(ComponentType componentType) {
            this();
            firewallDetectElem.componentType = componentType;
        }

        /**
         * Construct the final firewall rule
         *
         * @return the firewall which is built based on what's offered by the caller object
         * @see LGMDMFirewallAppElem
         */
        public LGMDMFirewallAppElem build() {
            return this.firewallDetectElem;
        }

        /**
         * Set block firewall or not
         *
         * @param block true for blocking
         */
        public BuilderForComponentFilter setBlock(boolean block) {
            this.firewallDetectElem.block = block;
            return this;
        }

        /**
         * Set log or not
         *
         * @param log true for logging
         */
        public BuilderForComponentFilter setLog(boolean log) {
            this.firewallDetectElem.log = log;
            return this;
        }

        /**
         * Set package name for deciding this firewall rule apply on
         *
         * @param packageName The package name of the destination application
         */
        public BuilderForComponentFilter setPackageName(String packageName) {
            this.firewallDetectElem.packageName = packageName;
            return this;
        }

        /**
         * Set className for deciding this firewall rule apply on
         *
         * @param className The class name of the destination application
         */
        public BuilderForComponentFilter setClassName(String className) {
            this.firewallDetectElem.className = className;
            return this;
        }

        /**
         * Set toast or not
         *
         * @param toast true for alerting
         */
        public BuilderForComponentFilter setToast(boolean toast) {
            this.firewallDetectElem.toast = toast;
            return this;
        }
    }

    public boolean isIntentFilter() {
        return intentFilterFlag;
    }

    /**
     * Compare two objects, and check for equality
     *
     * The whole data attributes included in this object is checked all.
     *
     * @param o The object reference for comparison
     * @return true if all data attribute in two objects are equal
     */
    @Override
    public boolean equals(Object o) {
        boolean equality = false;
        if (o instanceof LGMDMFirewallAppElem) {
            LGMDMFirewallAppElem oFirewallElem = (LGMDMFirewallAppElem) o;
            // Every field takes part in the comparison, including intentFilterFlag, so two rules
            // with equal content built by different builders are not equal.
            if (componentType.equals(oFirewallElem.componentType)
                    && intentFilter.equals(oFirewallElem.intentFilter)
                    && block == oFirewallElem.block
                    && log == oFirewallElem.log
                    && toast == oFirewallElem.toast
                    && packageName.equals(oFirewallElem.packageName)
                    && className.equals(oFirewallElem.className)
                    && intentFilterFlag == oFirewallElem.intentFilterFlag) {
                equality = true;
            }
        }
        return equality;
    }

    /**
     * Verify if the blocking option is enabled
     *
     * @return true if blocking option is set
     */
    public boolean getBlock() {
        return block;
    }

    public String getClassName() {
        return className;
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }

    public IntentFilter getIntentFilter() {
        return this.intentFilter;
    }

    /**
     * Verify if the logging option is enabled
     *
     * @return true if logging option is set
     */
    public boolean getLog() {
        return log;
    }

    /**
     * Obtain package name for package name included in this item
     *
     * @return package name of application which this component belongs to
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Verify if the alerting option is enabled
     *
     * @return true if alerting option is set
     */
    public boolean getToast() {
        return toast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal objects produce equal hash codes.
        int code = 17;
        code = 31 * code + componentType.hashCode();
        // The filter is non-null only while the builders receive non-null filters; a null filter
        // makes this call throw.
        code = 31 * code + intentFilter.hashCode(); // Non-nullable
        code = 31 * code + (block ? 1 : 0);
        code = 31 * code + (log ? 1 : 0);
        code = 31 * code + (toast ? 1 : 0);
        code = 31 * code + packageName.hashCode();
        code = 31 * code + className.hashCode();
        code = 31 * code + (intentFilterFlag ? 1 : 0);
        return code;
    }

    @SuppressWarnings("ConstantConditions")
    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel exactly: componentType, intentFilter, block,
        // log, toast, packageName, className, intentFilterFlag.
        componentType = (ComponentType) in.readSerializable();
        intentFilter = in.readParcelable(IntentFilter.class.getClassLoader());
        block = in.readByte() != 0;
        log = in.readByte() != 0;
        toast = in.readByte() != 0;
        packageName = in.readString();
        className = in.readString();
        intentFilterFlag = in.readByte() != 0;
    }

    /**
     * This method change type-specific object into XML item to express firewall app rule
     *
     * @return A string of the resulting XML itme
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public String toString() {

        // A rule without an intent filter is rendered as a component-package/component-name pair.
        // A rule with one embeds the filter's own XML instead.
        if (!intentFilterFlag) {

            // Values are concatenated without XML escaping. With ACTIVITY, block=true, package "p"
            // and class "c", the result is <activity block="true" log="false"
            // toast="false"><component-package name="p"><component-name name="c"/></component-package></activity>.
            return "<" + componentType
                    + " block=\"" + block
                    + "\" log=\"" + log
                    + "\" toast=\"" + toast
                    + "\">"
                    + "<component-package name=\"" + packageName
                    + "\"><component-name name=\"" + className
                    + "\"/></component-package></"+ componentType +">";
        }
        else {
            XmlSerializer xmlSerializer = Xml.newSerializer();

            try {
                StringWriter writer = new StringWriter();

                xmlSerializer.setOutput(writer);

                intentFilter.writeToXml(xmlSerializer);

                // Flush before reading the writer, or the serialized filter text may still be
                // buffered in the serializer.
                xmlSerializer.flush();

                return "<" +componentType
                        + " block=\"" + block
                        + "\" log=\"" + log
                        + "\" toast=\"" + toast
                        + "\">"
                        + writer.toString()
                        + "</" +componentType +">";

            } catch (IOException e) {
                MDMLog.e("LGMDMFirewallAppElem","Error at toString()",e);
                // On a serialization failure the error is logged and an empty string is returned,
                // not a partial element.
                return "";
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {

        dest.writeSerializable(componentType);

        // A copy of the filter is written, so the parcel holds a snapshot of the filter as it was
        // at this moment.
        dest.writeParcelable(new IntentFilter(this.intentFilter),0 );

        dest.writeByte((byte) (block ? 1 : 0));
        dest.writeByte((byte) (log ? 1 : 0));
        dest.writeByte((byte) (toast ? 1 : 0));
        dest.writeString(packageName);
        dest.writeString(className);
        dest.writeByte((byte) (intentFilterFlag ? 1 : 0));
    }

    public static final Creator<LGMDMFirewallAppElem> CREATOR = new Creator<LGMDMFirewallAppElem>() {
        public LGMDMFirewallAppElem createFromParcel(Parcel in) {
            return new LGMDMFirewallAppElem(in);
        }

        public LGMDMFirewallAppElem[] newArray(int size) {
            return new LGMDMFirewallAppElem[size];
        }
    };
}

/*
 * Reports the device's current network type and signal strength, and records a network description
 * with DeviceManager. checkForConnectivity takes a connectivity flag from its caller and stores
 * either a fixed no-connectivity text or the result of getNetworkStatus. getNetworkStatus maps the
 * active network to "WIFI", a "MOBILE , 2G/3G/4G" label, "" or "-". getSignalStrength calls
 * getNetworkStatus first to choose between a Wi-Fi level and a cellular dBm reading, and
 * getInstance hands out one shared instance, the only state the class keeps.
 */
package com.ralravel.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TelephoneUtils {

    private static final String LOG_TAG = TelephoneUtils.class.getSimpleName();
    /**
     * Holds the shared instance; it starts empty and is filled by the first getInstance call.
     */
    private static final AtomicReference<TelephoneUtils> instance = new AtomicReference<>();

    /**
     * Creates the instance on first use and returns the stored one on every call after that.
     */
    public static TelephoneUtils getInstance() {
        if (instance.get() == null) {
            instance.set(new TelephoneUtils());
        }
        return instance.get();
    }

    /**
     * The intent flag says whether a connection is available. False stores "No connectivity"
     * without querying the system, while true stores whatever getNetworkStatus reports.
     */
    public void checkForConnectivity(final Context context, boolean intent) {

        String deviceNetworkProvider = "";
        if (!intent) {
            WELogger.Companion.infoLog(LOG_TAG, "onReceive() :: Don't have a internet connection to upload pending data");
            deviceNetworkProvider = "No connectivity";
        } else {
            WELogger.Companion.infoLog(LOG_TAG, "onReceive() :: Internt connection is available , lets look for pending records  and send to the server ");
            // On a mobile network getNetworkStatus has already stored this value, so it is written
            // twice with the same text.
            deviceNetworkProvider = getNetworkStatus(context);
        }
        DeviceManager.Companion.setDeviceNetworkProvider(deviceNetworkProvider);
    }

    /**
     * Builds a text label for the active network and, only on a mobile network, also stores it
     * with DeviceManager.
     */
    public String getNetworkStatus(final Context context) {

        String status = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The baseline is "" when connected and "-" otherwise. Types that are neither Wi-Fi nor
        // mobile keep this baseline.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            status = "";
        } else
            status = "-";
        // With no active network at all, the method stops here and returns "-".
        if (activeNetwork == null) {
            return status;
        }
        // The type checks ignore the connected flag, so a Wi-Fi network that is not connected
        // still yields "WIFI".
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            status = "WIFI";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (activeNetwork.getSubtype()) {
                case 1://TelephonyManager.NETWORK_TYPE_GPRS:
                case 2://TelephonyManager.NETWORK_TYPE_EDGE:
                case 4://TelephonyManager.NETWORK_TYPE_CDMA:
                case 7://TelephonyManager.NETWORK_TYPE_1xRTT:
                case 11://TelephonyManager.NETWORK_TYPE_IDEN:
                    status = "MOBILE" + " , 2G";
                    break;
                case 3://TelephonyManager.NETWORK_TYPE_UMTS:
                case 9://TelephonyManager.NETWORK_TYPE_HSUPA:
                case 10://TelephonyManager.NETWORK_TYPE_HSPA:
                case 12://TelephonyManager.NETWORK_TYPE_EVDO_B:
                case 14://TelephonyManager.NETWORK_TYPE_EHRPD:
                case 15://TelephonyManager.NETWORK_TYPE_HSPAP:
                case 8://TelephonyManager.NETWORK_TYPE_HSDPA:
                case 5://TelephonyManager.NETWORK_TYPE_EVDO_0:
                case 6://TelephonyManager.NETWORK_TYPE_EVDO_A:
                    status = "MOBILE" + " , 3G";
                    break;
                case 13://TelephonyManager.NETWORK_TYPE_LTE:
                    status = "MOBILE" + " , 4G";
                    break;
                // An unlisted subtype clears the label to "", even when the network is connected.
                default:
                    status = "";
                    break;
            }
            DeviceManager.Companion.setDeviceNetworkProvider(status);
        }
        return status;
    }


    /**
     * Returns two different scales. On Wi-Fi it is a level from 0 to 4, otherwise a cellular dBm
     * reading, which is usually negative. It is 0 when nothing could be read.
     */
    public int getSignalStrength(final Context context) {
        int rssiLevel = 0;
        try {
            String networkStatus = getNetworkStatus(context);
            // Only the exact label "WIFI" takes this branch. Mobile labels, "" and "-" all fall
            // through to the cellular path.
            if ("WIFI".equalsIgnoreCase(networkStatus)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // With 5 levels the result ranges from 0 (weakest) to 4 (strongest).
                rssiLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
                return rssiLevel;
            } else {
                TelephonyManager telephoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Below this API level the cellular path reads nothing, so the result stays 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    final List<CellInfo> cellInfoList = telephoneManager.getAllCellInfo();
                    if (cellInfoList != null) {
                        // Only the first reported cell is inspected
                        for (final CellInfo info : cellInfoList) {
                            if (info instanceof CellInfoGsm) {
                                final CellSignalStrengthGsm gsm = ((CellInfoGsm) info).getCellSignalStrength();
                                rssiLevel = gsm.getDbm();
                                break;
                            } else if (info instanceof CellInfoCdma) {
                                final CellSignalStrengthCdma cdma = ((CellInfoCdma) info).getCellSignalStrength();
                                rssiLevel = cdma.getDbm();
                                break;
                            } else if (info instanceof CellInfoLte) {
                                final CellSignalStrengthLte lte = ((CellInfoLte) info).getCellSignalStrength();
                                rssiLevel = lte.getDbm();
                                break;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && info instanceof CellInfoWcdma) {
                                rssiLevel = ((CellInfoWcdma) info).getCellSignalStrength().getDbm();
                                break;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info instanceof CellInfoNr) {
                                rssiLevel = ((CellInfoNr) info).getCellSignalStrength().getDbm();
                                break;
                            } else {
                                // This covers cell types not listed here. The
                                // exception is caught below, so the method logs it and returns
                                // whatever rssiLevel holds, which is 0 here.
                                throw new Exception("Unknown type of cell signal!");
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            WELogger.Companion.errorLog(LOG_TAG, "getSignalStrength() :: exception : " + ex);
        }
        return rssiLevel;
    }

}

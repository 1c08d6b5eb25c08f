/*
 * Stand-in for the app-utility library's AppUtils (the library is not served): only getImei.
 */
package com.baiyingsociety.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class AppUtils {
    /** The device id from TelephonyManager where the app holds READ_PHONE_STATE, else "". */
    public static String getImei(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = manager.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }
}

/*
 * Stand-in for the push service's client SDK, which is not served: it logs what it was asked and
 * pushes nothing.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debugMode) {
        Log.d(TAG, "setDebugMode " + debugMode);
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }
}

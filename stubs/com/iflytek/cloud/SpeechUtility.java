/*
 * Stand-in for the speech SDK, which is not served: createUtility keeps and logs its parameters and
 * recognises no speech.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context.getApplicationContext(), params);
        Log.d("SpeechUtility", "createUtility " + params);
        return utility;
    }
}

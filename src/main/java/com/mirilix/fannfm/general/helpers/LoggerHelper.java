/*
 * Android logging wrappers that write every level under the tag HMZ, but only while DEBUG_EANBLED
 * is true.
 */
package com.mirilix.fannfm.general.helpers;

import android.util.Log;

public class LoggerHelper {
    /**
     * This is a compile-time constant. Setting it to false turns the guarded Log calls into dead
     * code, and nothing is logged.
     */
    public static final boolean DEBUG_EANBLED = true;

    public static void info(String message) {
        if (DEBUG_EANBLED)
            Log.i("HMZ", message);
    }

    public static void error(String message) {
        if (DEBUG_EANBLED)
            Log.e("HMZ", message);
    }

    public static void verbose(String message) {
        if (DEBUG_EANBLED)
            Log.v("HMZ", message);
    }

    public static void debug(String message) {
        if (DEBUG_EANBLED)
            Log.d("HMZ", message);
    }

    public static void warning(String message) {
        if (DEBUG_EANBLED)
            Log.w("HMZ", message);
    }
}

package app.helper;

import android.util.Log;

/**
 * Writes to the Android log while debug is on (set by OSETSDK.setIsDebug).
 */
public class ErrorReporter {
    /**
     * Defaults to false, so all three methods log nothing until it is set to true.
     */
    public static boolean debug;

    public static void logError(String tag, String message) {
        if (debug) {
            Log.e(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        if (debug) {
            Log.i(tag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}

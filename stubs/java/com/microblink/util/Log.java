/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): its log, with "{}" placeholders.
 */
package com.microblink.util;

public final class Log {

    private Log() {
    }

    public static void i(Object caller, String message, Object... args) {
        android.util.Log.i(tag(caller), format(message, args));
    }

    public static void d(Object caller, String message, Object... args) {
        android.util.Log.d(tag(caller), format(message, args));
    }

    private static String tag(Object caller) {
        return caller == null ? "Microblink" : caller.getClass().getSimpleName();
    }

    private static String format(String message, Object... args) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            int at = text.indexOf("{}");
            if (at < 0) {
                break;
            }
            text.replace(at, at + 2, String.valueOf(arg));
        }
        return text.toString();
    }
}

/*
 * Static wrappers over android.util.Log that replace a null tag with DEFAULT_TAG, so every line
 * lands under some tag; the tests read the SDK's result lines back under DEFAULT_TAG.
 */
package com.obraren.sceneadsdk.base.utils.log;

import android.util.Log;

/**
 * The SDK's logging through android.util.Log; a null tag gets the default one.
 */
public class LogUtils {

    public static final String DEFAULT_TAG = "sceneadsdk";

    private static String tag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static void logi(String tag, String msg) {
        Log.i(tag(tag), msg);
    }

    public static void logd(String tag, String msg) {
        Log.d(tag(tag), msg);
    }

    public static void loge(String tag, String msg) {
        Log.e(tag(tag), msg);
    }

    public static void loge(String tag, Throwable throwable) {
        Log.e(tag(tag), throwable.getMessage(), throwable);
    }
}

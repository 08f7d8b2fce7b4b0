/*
 * Stand-in for the SDK's third-party statistics (no third-party statistics service is here): the
 * statistics it hands out log each event and its JSON.
 */
package com.obraren.sceneadsdk.statistics.third_party;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ThirdPartyFactory {

    public static final String TAG = "ThirdPartyStatistics";

    private static final Statistics STATISTICS = new Statistics();

    public static Statistics getStatistics() {
        return STATISTICS;
    }

    public static class Statistics {

        public void execUpload(Context context, String event, JSONObject properties) {
            Log.i(TAG, event + " " + properties);
        }
    }
}

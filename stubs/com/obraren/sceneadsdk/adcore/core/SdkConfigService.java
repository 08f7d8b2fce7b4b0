/*
 * Stand-in for the SDK's config service (the SDK is not here), registered for ServiceLoader:
 * a plain city, the ad stand-in's show count, and no clicks (the stand-in's ads are never clicked).
 */
package com.obraren.sceneadsdk.adcore.core;

import android.content.Context;

import com.obraren.sceneadsdk.base.services.ISdkConfigService;

public class SdkConfigService implements ISdkConfigService {

    @Override
    public String getCity() {
        return "Hangzhou";
    }

    @Override
    public int getAdShowTimes(Context context) {
        return AdWorker.sShowTimes;
    }

    @Override
    public int getAdClickTimes(Context context) {
        return 0;
    }
}

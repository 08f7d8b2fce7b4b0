/*
 * Stand-in for the SDK's AdWorkerParams (the ad service is not here).
 */
package com.obraren.sceneadsdk.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {

    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}

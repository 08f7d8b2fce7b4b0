/*
 * Stand-in for the SDK's AdWorker (the ad service is not here): a slot whose id is all digits
 * always fills, any other slot never does, and a loaded ad goes stale after 30 minutes, when
 * showing it fails. Every answer comes later on the main thread and is logged.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;

import unnamed.AdSlot;

public class AdWorker {

    /** Ads shown in this app run, for the SDK config service. */
    static int sShowTimes;

    private static final long STALE_MILLIS = 30 * 60 * 1000;

    private final Context context;
    private final String slotId;
    private final AdWorkerParams params;
    private final SimpleAdListener listener;
    private boolean ready;
    private long loadedAt;
    private boolean destroyed;
    private TextView adView;

    public AdWorker(Context context, AdSlot adSlot, AdWorkerParams params, SimpleAdListener listener) {
        this.context = context;
        this.slotId = adSlot.toString();
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        StandIn.log("AdWorker " + slotId + " load");
        if (TextUtils.isDigitsOnly(slotId)) {
            answer("onAdLoaded", () -> {
                ready = true;
                loadedAt = SystemClock.uptimeMillis();
                listener.onAdLoaded();
            });
        } else {
            answer("onAdFailed", () -> listener.onAdFailed("no ad for slot " + slotId));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || SystemClock.uptimeMillis() - loadedAt > STALE_MILLIS) {
            ready = false;
            answer("onAdShowFailed", listener::onAdShowFailed);
            return;
        }
        ready = false;
        sShowTimes++;
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            answer("onAdShowed", () -> {
                adView = new TextView(context);
                adView.setText("AD " + slotId);
                adView.setTextColor(Color.BLACK);
                adView.setBackgroundColor(Color.LTGRAY);
                // A tap closes the ad, as an ad's close button would.
                adView.setOnClickListener(view -> answer("onAdClosed", listener::onAdClosed));
                container.addView(adView);
                listener.onAdShowed();
            });
        } else {
            // An ad watched to its end and closed.
            answer("onAdShowed", listener::onAdShowed);
            answer("onVideoFinish", listener::onVideoFinish);
            answer("onRewardFinish", listener::onRewardFinish);
            answer("onStimulateSuccess", listener::onStimulateSuccess);
            answer("onAdClosed", listener::onAdClosed);
        }
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    private void answer(String event, Runnable call) {
        StandIn.post(() -> {
            if (!destroyed) {
                StandIn.log("AdWorker " + slotId + " " + event);
                call.run();
            }
        });
    }
}

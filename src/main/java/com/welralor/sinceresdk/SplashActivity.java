/*
 * Splash screen that shows ad slot 20 in a full-screen FrameLayout and then opens MainActivity.
 * The AdWorker loads the ad and shows it once loaded. On close or failure it sets mAdFinished and
 * posts mRunnable two seconds later on mHandler. onStop cancels that pending jump and onResume
 * posts it again once mAdFinished is set, so the jump fires only while the screen is visible; a
 * back press cancels it too.
 */
package com.welralor.sinceresdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;

import unnamed.AdSlot;

public class SplashActivity extends Activity {

    public static final int DELAY_MILLISECONDS = 2000;

    private FrameLayout mSplashFrameLayout;
    private RelativeLayout mNativeContainer;
    private Handler mHandler;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Opens MainActivity and finishes the splash, so back does not return to it.
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    private void removeCallbacks() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    private AdWorker mSplashAdWorker;

    /**
     * Set once the ad has closed or failed, so that onResume posts again a jump that onStop
     * removed.
     */
    private boolean mAdFinished;

    private void loadSplashAd() {
        // Clears views left from an earlier load, so the new ad is laid out in an empty container.
        mSplashFrameLayout.removeAllViewsInLayout();
        mSplashFrameLayout.setVisibility(View.VISIBLE);

        // The worker and its listener are built once, and a repeat call reuses them and only calls
        // load again.
        if (mSplashAdWorker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(mSplashFrameLayout);
            AdSlot adSlot = new AdSlot("20");
            mSplashAdWorker = new AdWorker(this, adSlot, params, new SimpleAdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    Log.d("Splash", "onAdClosed");
                    mSplashFrameLayout.setVisibility(View.INVISIBLE);

                    mAdFinished = true;
                    if (mHandler != null) {
                        mHandler.postDelayed(mRunnable, DELAY_MILLISECONDS);
                    }
                }

                @Override
                public void onAdFailed(String reason) {
                    super.onAdFailed(reason);

                    Log.d("Splash", "onAdFailed:" + reason);

                    mAdFinished = true;
                    if (mHandler != null) {
                        mHandler.postDelayed(mRunnable, DELAY_MILLISECONDS);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // Skips showing when onDestroy already released the worker or the activity is
                    // destroyed.
                    if (mSplashAdWorker != null && !isDestroyed()) {
                        mSplashAdWorker.show();
                    }
                }
            });
        }

        mSplashAdWorker.load();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Drops a pending jump, so MainActivity is not opened after the user has backed out.
        removeCallbacks();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this activity is not the task root and was started by a launcher MAIN intent, it
        // finishes before any setup, so no ad loads and the task's existing screens stay in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        mHandler = new Handler();
        mSplashFrameLayout = new FrameLayout(this);
        setContentView(mSplashFrameLayout);
        loadSplashAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing and nulling the worker also makes a late onAdLoaded skip show.
        if (mSplashAdWorker != null) {
            mSplashAdWorker.destroy();
            mSplashAdWorker = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdFinished) {
            // Removing first keeps a single pending jump, since a close that already posted would
            // otherwise be followed by a second post. Example: the ad closes at 0 ms, onStop at
            // 500 ms cancels, onResume at 5000 ms posts again, and MainActivity opens at 7000 ms.
            removeCallbacks();
            mHandler.postDelayed(mRunnable, DELAY_MILLISECONDS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeCallbacks();
    }
}

/*
 * Connects a Unity game to an ad and coin SDK. Unity calls the public methods here, such as
 * ShowVideo, ShowInteraction or AddCoinNew, and results go back as strings through SendToUnity to
 * a named game object and method. Each ad kind keeps state per slot: the four maps are keyed by
 * slot id, and the full-screen video uses fields. That state holds one AdWorker plus loading,
 * cached, showing and show-after-load flags, which the load methods and the SDK listener callbacks
 * update together. A Show method either shows a cached ad, or sets show-after-load and starts a
 * load that onAdLoaded finishes; the reload methods retry after a delay. No SDK setup or ad
 * preload happens until the privacy agreement callback in onCreate fires.
 */
package com.welralor.sinceresdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.ISceneAdObserver;
import com.obraren.sceneadsdk.adcore.core.SceneAdFacade;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.beans.wx.IWxCallback;
import com.obraren.sceneadsdk.base.beans.wx.WxLoginResult;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.common.account.CoinBean;
import com.obraren.sceneadsdk.base.common.account.UserInfoBean;
import com.obraren.sceneadsdk.privacyAgreement.IPrivacyAgreementCallback;
import com.obraren.sceneadsdk.support.functions.FunctionCoin;
import com.obraren.sceneadsdk.support.functions.FunctionEntrance;
import com.obraren.sceneadsdk.support.functions.coin.bean.OperateCoinInfo;
import com.obraren.sceneadsdk.support.functions.coin.bean.UserCoinInfo;
import com.obraren.sceneadsdk.support.functions.common.CallBackErrorListener;
import com.obraren.sceneadsdk.support.functions.common.CallBackListener;
import com.obraren.sceneadsdk.support.functions.common.CommonResp;
import com.obraren.sceneadsdk.support.functions.withdraw.ResultListener;
import com.obraren.sceneadsdk.support.functions.withdraw.WithdrawProvider;
import com.obraren.sceneadsdk.support.functions.withdraw.data.WithdrawError;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdSlot;
import unnamed.ThreadUtils;

public class MainActivity extends UnityPlayerActivity{
    /**
     * Set in onCreate; the ad workers and the facade use it as their activity, so it must be
     * assigned before any load or coin call.
     */
    public static MainActivity mInstance;
    public static final String TAG = "com.welralor";
    private Context mContext;
    SceneAdFacade mSceneAdFacade;

    /**
     * Starts empty, and GetOAID replies only when this is non-empty.
     */
    private String mOaid = "";
    /**
     * Filled by userStateReturned in InitCoin; onCoinChanged and CoinSendToUnity read coin totals
     * from it.
     */
    UserInfoBean mUserInfoBean;

    /**
     * Per-slot ad state keyed by slot id. Entries are created on first use by the get methods
     * below and are never removed, so the callbacks of a slot always mutate the same object.
     */
    Map<String, InterAdData> mInterAdDict = new Hashtable<String, InterAdData>();
    Map<String, NativeAdData> mNativeAdDict = new Hashtable<String, NativeAdData>();
    Map<String, FeedAdData> mFeedAdDict = new Hashtable<String, FeedAdData>();
    Map<String, RewardVideoData> mRewardVideoDict = new Hashtable<String, RewardVideoData>();


    /**
     * Becomes true only inside doAfterAgreed, so CheckPrivacyAgreement reports false until the
     * user has agreed.
     */
    private Boolean mAgreement = false;

    private AdWorker mBannerAdWorker;
    private RelativeLayout mBannerContainer;

    RelativeLayout mNativeContainer;

    RelativeLayout mFeedContainer;

    private FrameLayout mSplashFrameLayout;
    private View mFeedBg;
    private ImageView mCloseBtn;
    private FrameLayout mFeedFrameLayout;
    private AdWorker mFullVideoAdWorker;

    /**
     * Builds an intent that opens this app's system details page; FLAG_ACTIVITY_NEW_TASK lets it
     * start from a non-activity context.
     */
    private static void openAppDetailSettings(Context context){
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is API 9 and FROYO is API 8, so the two branches together cover every API
        // level: newer levels use the public settings action with a package URI, older ones target
        // the settings component directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO){
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    /**
     * Returns the state object for a feed slot, creating and registering it on first request, so
     * repeated calls with the same id share one object.
     */
    private FeedAdData getFeedData(String id)
    {
        FeedAdData fd = mFeedAdDict.get(id);
        if (fd == null) {
            fd = new FeedAdData();
            fd.id = id;
            mFeedAdDict.put(id, fd);
        }
        return fd;
    }

    /**
     * Same lazy create-and-register lookup as getFeedData, for interstitial slots.
     */
    private InterAdData getInterAdData(String id)
    {
        InterAdData iad = mInterAdDict.get(id);
        if (iad == null)
        {
            iad = new InterAdData();
            iad.id = id;
            mInterAdDict.put(id, iad);
        }
        return iad;
    }

    /**
     * Same lazy lookup for native slots; this state has no retry counter or showing flag.
     */
    private NativeAdData getNativeData(String id)
    {
        NativeAdData iad = mNativeAdDict.get(id);
        if (iad == null)
        {
            iad = new NativeAdData();
            iad.id = id;
            mNativeAdDict.put(id, iad);
        }
        return iad;
    }

    /**
     * Same lazy lookup for rewarded video slots.
     */
    private RewardVideoData getRvData(String id)
    {
        RewardVideoData rd = mRewardVideoDict.get(id);
        if (rd == null) {
            rd = new RewardVideoData();
            rd.id = id;
            mRewardVideoDict.put(id, rd);
        }
        return rd;
    }

    /**
     * Runs only from doAfterAgreed, after the privacy agreement, so no SDK call is made before
     * consent.
     */
    private void initSceneSdk() {
        SceneAdSdk.init(getApplication(), MainApplication.getSceneAdParams(getApplication()));
        SceneAdSdk.setWebAuthorizeListener(new IWxCallback() {
            @Override
            public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {

            }

            @Override
            public void loginCallback(WxUserLoginResult result) {
                // Added comments: the three values are user id, account creation time and current
                // login timestamp.
                String userId = result.getUserId();//登录的用户ID
                long ctime = result.getCtime();//用户创建时间
                long currentTimeStamp = result.getCurrentTimeStamp();//当前登录时间戳

                // Packs the three values with "|" separators; for example user "u1", ctime 100 and
                // timestamp 200 give "u1|100|200" for GameInit.OnLoginCallback.
                String data = userId +"|"+ ctime +"|"+ currentTimeStamp;
                SendToUnity("GameInit","OnLoginCallback",data);
            }
        });
        SceneAdSdk.setNeedLockerScreen(true);
        SceneAdSdk.checkUserLogout(this);
    }

    /**
     * Starts a feed ad load for a slot, rendered into the shared mFeedContainer. Loads run while
     * retryTimes is 0 to 3, giving at most four loads before ShowFeedAd resets the counter; a slot
     * that is already cached is skipped.
     */
    private void loadFeed(String id)
    {
        FeedAdData data = getFeedData(id);
        if (data.retryTimes <= 3 && !data.cached) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Clears whatever feed ad is currently in the shared container before the new
                    // load, since every feed slot renders into the same view.
                    mFeedContainer.removeAllViewsInLayout();
                    if (data.showAfterLoad) mFeedContainer.setVisibility(View.VISIBLE);
                    // The AdWorker is built once per slot and reused for later loads; the listener
                    // below captures this slot's state object.
                    if (data.adWorker == null) {
                        AdWorkerParams params = new AdWorkerParams();
                        params.setBannerContainer(mFeedContainer);
                        AdSlot myAdSlot = new AdSlot(data.id);
                        data.adWorker = new AdWorker(MainActivity.mInstance, myAdSlot, params, new SimpleAdListener(){
                            @Override
                            public void onAdShowed() {
                                super.onAdShowed();
                                data.cached = false;
                                // A shown feed ad hides the banner container; the banner callback
                                // fields are passed through but HideBanner does not read them.
                                HideBanner(bannerCBGameObject, bannerCBFunc);
                            }
                            @Override
                            public void onAdShowFailed() {
                                super.onAdShowFailed();
                                // Clears all flags so the reload posted after 3000 ms passes the
                                // cached check in loadFeed and runs a fresh load.
                                data.loading = false;
                                data.cached = false;
                                data.showAfterLoad = false;
                                reloadFeed(data.id, 3000);
                            }
                            @Override
                            public void onAdFailed(String reason) {
                                super.onAdFailed(reason);
                                // A load failure only clears loading; no reload is scheduled here,
                                // so the next attempt waits for another ShowFeedAd, HideFeedAd or
                                // reload call.
                                data.loading = false;
                                ShowLog("onFeedAdFaild:" + data.id);
                            }
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                data.loading = false;
                                // Shows at once only when a Show request is waiting and the
                                // activity is alive; otherwise the ad stays as a cached ad for the
                                // next ShowFeedAd.
                                if (data.showAfterLoad && data.adWorker != null && !MainActivity.mInstance.isDestroyed())
                                {
                                    data.adWorker.show();
                                    data.showAfterLoad = false;
                                }
                                else
                                {
                                    data.cached = true;
                                }
                            }
                            @Override
                            public void onVideoFinish() {
                                super.onVideoFinish();
                            }
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Hides the shared container and preloads this slot again after
                                // 2000 ms, so the next show can take the cached path.
                                mFeedContainer.setVisibility(View.INVISIBLE);
                                reloadFeed(data.id, 2000);
                            }
                        });
                    }
                    // The loading flag stops a second load() while one is still in flight; the
                    // retry counter grows only when a load really starts.
                    if (data.loading == false) {
                        data.loading = true;
                        data.retryTimes++;
                        data.adWorker.load();
                    }
                }
            });
        }
    }

    /**
     * Loads a rewarded video for one slot. The same retry limit applies as for feed ads: loads run
     * while retryTimes is 0 to 3, so four loads at most before ShowVideo resets it. Cached slots
     * are skipped.
     */
    private void loadVideo(String id)
    {
        ShowLog("onRewardVideoAd loadVideo" + id);
        RewardVideoData data = getRvData(id);
        if (data.retryTimes <= 3 && !data.cached)
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    if (data.adWorker == null)
                    {
                        AdSlot myAdSlot = new AdSlot(data.id);
                        data.adWorker = new AdWorker(MainActivity.mInstance, myAdSlot, null, new SimpleAdListener()
                        {
                            @Override
                            public void onAdShowed() {
                                super.onAdShowed();
                                data.cached = false;
                                data.showing = true;

                                // Reward replies carry the slot id, so Unity receives "id|suc",
                                // "id|fail" or "id|reward" and can tell slots apart on one
                                // callback target.
                                SendToUnity(data.cbGameObject, data.cbFunc, data.id + "|suc");
                                ShowLog("onRewardVideoShowed" + data.id);

                                Track("video_total_showed", data.id);
                            }
                            @Override
                            public void onAdShowFailed() {
                                super.onAdShowFailed();
                                data.loading = false;
                                data.showing = false;
                                data.cached = false;
                                // A show failure clears cached and loading but schedules no
                                // reload, so the slot loads again only on the next ShowVideo or
                                // PreloadVideo.
                                SendToUnity(data.cbGameObject, data.cbFunc, data.id + "|fail");

                                Track("video_total_showfail", data.id);

                                ShowLog("onRewardVideoShowFailed" + data.id);
                            }
                            @Override
                            public void onSkippedVideo() {
                                super.onSkippedVideo();
                                data.showing = false;
                                ShowLog("onRewardVideoSkipped" + data.id);
                            }
                            @Override
                            public void onStimulateSuccess() {
                                super.onStimulateSuccess();
                                ShowLog("onRewardVideoStimulate" + data.id);
                            }
                            @Override
                            public void onAdFailed(String reason) {
                                super.onAdFailed(reason);
                                // Unity is told of a failure only if it is waiting for this slot,
                                // either through a pending show-after-load request or a show in
                                // progress; a failed silent preload sends nothing.
                                if (data.showAfterLoad || data.showing)
                                {
                                    data.showAfterLoad = false;
                                    SendToUnity(data.cbGameObject, data.cbFunc, data.id + "|fail");
                                }
                                data.loading = false;
                                data.showing = false;

                                Track("video_total_fail", data.id);

                                ShowLog("onRewardVideoAdFailed:" + data.id);
                            }
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                data.loading = false;

                                ShowLog("onRewardVideoAdLoaded:" + data.id);

                                // A pending show request is served as soon as loading ends, as
                                // long as the activity is not destroyed; otherwise the ad is kept
                                // as cached for the next ShowVideo.
                                if (data.showAfterLoad && data.adWorker != null && !MainActivity.mInstance.isDestroyed())
                                {
                                    data.showAfterLoad = false;
                                    data.adWorker.show();

                                    Track("video_total_show", data.id);
                                }
                                else
                                {
                                    data.cached = true;
                                }
                            }
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                ShowLog("onRewardVideoClose" + data.id);
                                data.showing = false;
                                // Unity receives "|reward" when the video closes. onRewardFinish
                                // and onStimulateSuccess only log, so the reward message is driven
                                // by the close callback alone.
                                String msg = data.id + "|reward";
                                SendToUnity(data.cbGameObject, data.cbFunc, msg);

                                // Of all rewarded slots, only GameDefine.VIDEO_SOIL_ACC preloads
                                // again, 5000 ms after closing; other slots wait for the next
                                // ShowVideo or PreloadVideo.
                                if (data.id.equals(GameDefine.VIDEO_SOIL_ACC))
                                {
                                    reloadVideo(data.id, 5000);
                                }

                                Track("video_total_close", data.id);
                            }
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                data.showing = false;
                            }
                            @Override
                            public void onRewardFinish() {
                                super.onRewardFinish();
                                ShowLog("onRewardVideoRewardFinish" + data.id);
                            }
                            @Override
                            public void onVideoFinish() {
                                super.onVideoFinish();
                                ShowLog("onRewardVideoFinish" + data.id);
                            }
                        });
                    }
                    // No new load starts while one is in flight or an ad is on screen, so a Show
                    // request made during playback only sets showAfterLoad.
                    if (!data.loading && !data.showing)
                    {
                        data.retryTimes++;
                        data.adWorker.load();

                        Track("video_total_load", data.id);

                        data.loading = true;
                    }
                    // Records the case where a show was requested while this slot was still
                    // showing its previous ad.
                    if (data.showing && data.showAfterLoad)
                    {
                        Track("video_total_load_showing", data.id);
                    }
                }
            });
        }
    }

    /**
     * Loads an interstitial for one slot. Besides the four-load retry limit and the cached skip,
     * it also does nothing while the slot is showing.
     */
    private void loadInters(String id) {
        InterAdData atd = getInterAdData(id);
        if (atd.retryTimes <= 3 && !atd.cached && !atd.showing)
        {
            runOnUiThread(new Runnable(){
                public void run()
                {
                    if (atd.adWorker == null)
                    {
                        AdSlot myAdSlot = new AdSlot(atd.id);
                        atd.adWorker = new AdWorker(MainActivity.mInstance, myAdSlot, null, new SimpleAdListener()
                        {
                            @Override
                            public void onAdShowed() {
                                super.onAdShowed();
                                atd.showing = true;
                                atd.cached = false;
                                // Interstitial replies are plain "suc", "fail" or "close" without
                                // the slot id; they go to whatever target the last ShowInteraction
                                // set, and are dropped while those fields are still empty.
                                SendToUnity(atd.cbGameObject, atd.cbFunc, "suc");
                                ShowLog("onInteractionShowed");
                            }
                            @Override
                            public void onAdShowFailed() {
                                super.onAdShowFailed();
                                atd.loading = false;
                                atd.showing = false;
                                atd.cached = false;
                                SendToUnity(atd.cbGameObject, atd.cbFunc, "fail");
                                ShowLog("onInteractionShowFailed");
                            }
                            @Override
                            public void onAdFailed(String reason) {
                                super.onAdFailed(reason);
                                // Only reports a failure to Unity when a show is waiting or
                                // running. Every failure schedules a retry after 10000 ms, which
                                // loadInters stops once retryTimes passes 3.
                                if (atd.showAfterLoad || atd.showing)
                                {
                                    SendToUnity(atd.cbGameObject, atd.cbFunc, "fail");
                                }
                                atd.loading = false;
                                atd.showing = false;
                                reloadInters(atd.id, 10000);
                                ShowLog("onInteractionAdFailed");
                            }
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                atd.loading = false;
                                ShowLog("onInteractionAdLoaded");
                                if (atd.showAfterLoad && atd.adWorker != null && !MainActivity.mInstance.isDestroyed())
                                {
                                    atd.showAfterLoad = false;
                                    atd.adWorker.show();
                                }
                                else
                                {
                                    atd.cached = true;
                                }
                            }
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                atd.showing = false;
                                // Preloads the next interstitial 1000 ms after close, before
                                // telling Unity the ad closed.
                                reloadInters(atd.id, 1000);
                                ShowLog("onInteractionClose");
                                SendToUnity(atd.cbGameObject, atd.cbFunc, "close");
                            }
                        });
                    }
                    // Unlike the other loaders, this one calls load() before setting the loading
                    // flag; both happen on the UI thread in the same run.
                    if (!atd.loading)
                    {
                        atd.adWorker.load();
                        atd.retryTimes++;
                        atd.loading = true;
                    }
                }
            });
        }
    }

    /**
     * Loads a native ad into mNativeContainer. There is no retry counter and no cached check here,
     * so every call that finds the slot idle starts a new load.
     */
    private void loadNative(String id) {
        NativeAdData nd = getNativeData(id);
        runOnUiThread(new Runnable(){
            public void run()
            {
                if (nd.adWorker == null)
                {
                    ShowLog("Native LoadNative");
                    AdWorkerParams params = new AdWorkerParams();
                    params.setBannerContainer(mNativeContainer);
                    AdSlot myAdSlot = new AdSlot(nd.id);
                    nd.adWorker = new AdWorker(MainActivity.mInstance, myAdSlot, params, new SimpleAdListener()
                    {
                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            nd.cached = false;
                            ShowLog("Native onAdShowed");
                        }
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            nd.loading = false;
                            ShowLog("Native onAdLoaded");
                            if (nd.showAfterLoad && nd.adWorker != null && !MainActivity.mInstance.isDestroyed())
                            {
                                // The container is made visible only when a pending show is about
                                // to run; a load with no waiting request leaves the ad cached and
                                // the container unchanged.
                                mNativeContainer.setVisibility(View.VISIBLE);
                                ShowLog("Native onAdLoaded then show");
                                nd.adWorker.show();
                                nd.showAfterLoad = false;
                            }
                            else
                            {
                                nd.cached = true;
                            }
                        }

                        @Override
                        public void onAdFailed(String reason) {
                            super.onAdFailed(reason);
                            // A failure just clears loading, with no reload and no message to
                            // Unity.
                            nd.loading = false;
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            ShowLog("Native onAdClosed");
                            // Closing the ad or finishing its video hides the container, but
                            // neither preloads again.
                            mNativeContainer.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onVideoFinish() {
                            super.onVideoFinish();
                            mNativeContainer.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                if (!nd.loading)
                {
                    ShowLog("Native call load");
                    nd.adWorker.load();
                    nd.loading = true;
                }
            }
        });
    }

    /**
     * Loads the single full-screen video held in fields rather than a map. fullRetryTimes allows
     * at most four loads (values 0 to 3) before ShowFullVideo resets it.
     */
    private void loadFull()
    {
        if (fullRetryTimes > 3)
        {
            return;
        }
        runOnUiThread(new Runnable(){
            public void run()
            {
                if (mFullVideoAdWorker == null) {
                    AdSlot slot = new AdSlot(GameDefine.FULLVIDEO);
                    mFullVideoAdWorker = new AdWorker(MainActivity.mInstance, slot, null, new SimpleAdListener() {
                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            fullIsShowing = true;
                            fullIsCached = false;
                            SendToUnity(fullCBGameObject, fullCBFunc, "suc");
                            ShowLog("onFullVideoShowed");
                        }
                        @Override
                        public void onAdShowFailed() {
                            super.onAdShowFailed();
                            fullIsLoading = false;
                            fullIsShowing = false;
                            SendToUnity(fullCBGameObject, fullCBFunc, "fail");
                            ShowLog("onFullVideoShowFailed");
                        }
                        @Override
                        public void onAdFailed(String reason) {
                            super.onAdFailed(reason);
                            // Notifies Unity only if a show is waiting or running, then retries
                            // after 5000 ms; the retry limit at the top of loadFull ends the chain
                            // after the fourth load.
                            if (fullShowAfterLoad || fullIsShowing)
                            {
                                SendToUnity(fullCBGameObject, fullCBFunc, "fail");
                            }
                            fullIsLoading = false;
                            fullIsShowing = false;
                            reloadFull(5000);
                            ShowLog("onFullVideoAdFailed");
                        }
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            fullIsLoading = false;
                            ShowLog("onFullVideoAdLoaded");
                            // Same show-now-or-cache decision as the per-slot loaders, using the
                            // full-video fields.
                            if (fullShowAfterLoad && mFullVideoAdWorker != null && !MainActivity.mInstance.isDestroyed())
                            {
                                fullShowAfterLoad = false;
                                mFullVideoAdWorker.show();
                            }
                            else
                            {
                                fullIsCached = true;
                            }
                        }
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            fullIsShowing = false;
                            // Preloads the next full-screen video 3000 ms after close.
                            reloadFull(3000);
                            ShowLog("onFullVideoClose");
                            SendToUnity(fullCBGameObject, fullCBFunc, "close");
                        }
                    });
                }
                // The retry counter is raised only when a load really starts, so repeated calls
                // during a load do not use up retries.
                if (fullIsLoading == false)  {
                    fullRetryTimes++;
                    mFullVideoAdWorker.load();
                    fullIsLoading = true;
                }
            }
        });
    }

    private void loadBanner()
    {

    }

    /**
     * Logs only when MainApplication.mDebugMode is on; in release builds every ShowLog call is
     * silent.
     */
    public void ShowLog(String msg)
    {
        if (MainApplication.mDebugMode)
            Log.d(TAG, msg);
    }

    /**
     * A message goes to Unity only when both the target object and method are non-empty. Callback
     * fields start as "", so messages from preloads sent before any Show call are dropped. A null
     * argument throws NullPointerException from isEmpty.
     */
    public void SendToUnity(String gameobj, String func, String msg)
    {
        if (!gameobj.isEmpty() && !func.isEmpty())
            UnityPlayer.UnitySendMessage(gameobj, func, msg);
    }

    /**
     * runOnUiThread runs the toast at once on the UI thread, or posts it there from any other
     * thread.
     */
    public void ShowToast(final String msg) {
        runOnUiThread(new Runnable(){
            public void run() {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Maps a short name from Unity to an SDK screen, started with the application context; an
     * unknown name only logs "Error activity".
     */
    public void LaunchSDKActivity(String name) {
        switch (name) {
            case "withdraw":
                FunctionCoin.launchWithDrawActivity(mContext, "A");
                break;
            case "idiom":
                FunctionEntrance.launchIdiomActivity(mContext);
                break;
            case "idiom_2":
                FunctionEntrance.launchNewIdiomActivity(mContext);
                break;
            case "wheel":
                FunctionEntrance.launchWheelActivity(mContext);
                break;
            case "fruit":
                FunctionEntrance.launchFruitMachine(mContext);
                break;
            case "feedback":
                FunctionEntrance.launchUserFeedBackActivity(mContext);
                break;
            case "scratchcard":
                FunctionEntrance.launchScratchCard(mContext);
                break;
            default:
                ShowLog("Error activity");
                break;
        }
    }

    /**
     * Arguments are (game object, method, slot id), a different order from ShowVideo. The callback
     * target and a zero retry count are stored before anything else, so even an early return on a
     * showing slot updates where the close message goes.
     */
    public void ShowInteraction(String data, String func, String tag) {
        InterAdData atd = getInterAdData(tag);
        atd.cbGameObject = data;
        atd.cbFunc = func;
        atd.retryTimes = 0;
        if (atd.showing) {
            return;
        }
        // The cached path needs all three conditions: a worker exists, the SDK reports it ready,
        // and onAdLoaded stored it without a pending show. Otherwise the request is queued through
        // showAfterLoad and served by onAdLoaded.
        if (atd.adWorker != null && atd.adWorker.isReady() && atd.cached)
        {
            runOnUiThread(new Runnable() {
                public void run()
                {
                    atd.adWorker.show();
                }
            });
        }
        else
        {
            atd.showAfterLoad = true;
            loadInters(atd.id);
        }
    }

    /**
     * Arguments are (slot id, game object, method). Resetting retryTimes gives each user request a
     * fresh budget of four loads.
     */
    public void ShowVideo(String tag, String data, String func) {
        ShowLog("onRewardVideoAd ShowVideo" + tag);
        RewardVideoData rd = getRvData(tag);
        rd.retryTimes = 0;
        rd.cbGameObject = data;
        rd.cbFunc = func;
        if (rd.adWorker != null && rd.adWorker.isReady() && rd.cached)
        {
            runOnUiThread(new Runnable() {
                public void run()
                {
                    rd.adWorker.show();
                    Track("video_total_show", rd.id);
                }
            });
        }
        else
        {
            // loadVideo skips a slot that is already cached, so this path relies on the slot not
            // being marked cached, and onAdLoaded then shows it.
            rd.showAfterLoad = true;
            loadVideo(tag);
        }
    }

    /**
     * Preload entry points: they start a load without setting showAfterLoad, so a successful load
     * only marks the slot cached.
     */
    public void PreloadInters(String tag) {
        loadInters(tag);
    }

    public void PreloadVideo(String tag) {
        loadVideo(tag);
    }

    public boolean CheckPrivacyAgreement() { return mAgreement; }

    /**
     * Shows a cached native ad on the UI thread. Otherwise it queues the show through
     * showAfterLoad and loads; onAdLoaded makes the container visible before showing.
     */
    public void ShowNativeAd(String tag) {
        NativeAdData adData = getNativeData(tag);
        ShowLog("Native Callin");
        if (adData.adWorker != null && adData.adWorker.isReady() && adData.cached)
        {
            runOnUiThread(new Runnable(){
                public void run()
                {
                    ShowLog("Native Call show");
                    adData.adWorker.show();
                }
            });
        }
        else
        {
            adData.showAfterLoad = true;
            ShowLog("Native Call loadNative");
            loadNative(tag);
        }
    }

    public void ShowBanner(String data, String func)
    {

    }

    /**
     * Both arguments are ignored; the method only hides the banner container on the UI thread.
     */
    public void HideBanner(String data, String func)
    {
        runOnUiThread(new Runnable() {
            public void run()
            {
                mBannerContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void Logout() {
        SceneAdSdk.openLogoutPage(this);
    }

    /**
     * Replies only when an OAID value is held; with an empty value Unity gets no callback at all.
     */
    public void GetOAID(String data, String func) {
        if (!mOaid.isEmpty())
        {
            SendToUnity(data, func, mOaid);
        }
    }

    /**
     * Only asks the facade for user info. The answer comes back through the observer registered in
     * InitCoin, and nothing happens if InitCoin has not run.
     */
    public void GetCoin() {
        runOnUiThread(new Runnable(){
            public void run() {
                if (mSceneAdFacade != null)
                    mSceneAdFacade.getUserInfo();
            }
        });
    }

    /**
     * The result reaches Unity through the onAddCoinSucceed or onAddCoinFailed observer from
     * InitCoin, which uses the target given there; mSceneAdFacade must already be set by InitCoin.
     */
    public void AddCoin(String data, String func, int coinChange, int coinId, String tag) {
        runOnUiThread(new Runnable(){
            public void run() {
                mSceneAdFacade.addCoin(coinChange, coinId, tag);
            }
        });
    }

    /**
     * Replies with "type|suc|json" on success, such as "A|suc|{...}" with the operation info
     * serialized by fastjson, or "type|fail|" plus the error text.
     */
    public void AddCoinNew(String data, String func, String coinType, int amount, float ratio) {
        runOnUiThread(new Runnable() {
            public void run() {
                FunctionCoin.addCoin(coinType, amount, ratio, new CallBackListener<OperateCoinInfo>() {
                    @Override
                    public void onSuccess(OperateCoinInfo operateCoinInfo) {
                        ShowLog(operateCoinInfo.toString());
                        String json = JSON.toJSONString(operateCoinInfo);
                        SendToUnity(data, func, coinType + "|suc|" + json);
                    }
                }, new CallBackErrorListener() {
                    @Override
                    public void onError(CommonResp commonResp) {
                        ShowLog(commonResp.toString());
                        SendToUnity(data, func, coinType + "|fail|" + commonResp.toString());
                    }
                });
            }
        });
    }

    /**
     * Sends the cached user's coin totals as JSON tagged with memberMethod. If mUserInfoBean or
     * its coin object is null, the exception is caught and printed and Unity gets nothing.
     */
    public void CoinSendToUnity(String data,String func, String method)
    {
        try {
            JSONObject jb = new JSONObject();
            jb.put("memberMethod", method);
            jb.put("coin", mUserInfoBean.getUserCoin().getCoin());
            jb.put("todayCoin", mUserInfoBean.getUserCoin().getTodayCoin());
            jb.put("totalAdd", mUserInfoBean.getUserCoin().getTotalAdd());
            jb.put("coinRate", mUserInfoBean.getCoinRate());

            SendToUnity(data, func, jb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the coin observer and then requests user info. The first reply arrives as
     * userStateReturned, which stores mUserInfoBean; coin changes are forwarded only after that.
     * Every observer reply goes to the data and func given here.
     */
    public void InitCoin(String data, String func) {
        runOnUiThread(new Runnable(){
            public void run() {
                ShowLog("Coin Init");
                mSceneAdFacade = SceneAdSdk.registerFacade(mInstance, new ISceneAdObserver() {
                    @Override
                    public void onAddCoinFailed(String s) {
                        ShowLog("添加金币失败：" + s);
                        try {
                            JSONObject jb = new JSONObject();
                            jb.put("memberMethod", "onAddCoinFailed");
                            jb.put("errMsg", s);
                            SendToUnity(data, func, jb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAddCoinSucceed(int i) {
                        ShowLog("添加" + i + "金币成功");
                        try {
                            JSONObject jb = new JSONObject();
                            jb.put("memberMethod", "onAddCoinSucceed");
                            jb.put("awardCoin", i);
                            SendToUnity(data, func, jb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMinusCoinSucceed() {
                    }

                    @Override
                    public void onMinusCoinFailed() {
                    }

                    @Override
                    public void onCoinChanged(CoinBean coinBean) {
                        // Ignored until userStateReturned has stored a user, because the new coin
                        // values are written into that bean before being sent.
                        if (mUserInfoBean != null) {
                            mUserInfoBean.setUserCoin(coinBean);
                            ShowLog("Coin StateReturned:" + mUserInfoBean.getUserCoin().getCoin());
                            CoinSendToUnity(data, func, "onCoinChanged");
                        }
                    }

                    @Override
                    public void userStateReturned(UserInfoBean userInfoBean) {
                        mUserInfoBean = userInfoBean;
                        ShowLog("Coin StateReturned:" + mUserInfoBean.getUserCoin().getCoin());
                        CoinSendToUnity(data, func, "userStateReturned");
                    }
                });
                // Must follow registration so the userStateReturned reply has an observer to
                // reach.
                mSceneAdFacade.getUserInfo();
            }
        });
    }

    /**
     * Starts the SDK's Wx login authorization. The result is handled back on the UI thread:
     * success forwards user data through SendWxResult, and failure only shows a toast, with no
     * message to Unity.
     */
    public void WxLogin() {
        runOnUiThread(new Runnable() {
            public void run() {
                SceneAdSdk.callWxLoginAuthorization(mInstance, new IWxCallback() {
                    @Override
                    public void loginCallback(WxUserLoginResult wxUserLoginResult) {

                    }

                    @Override
                    public void onWxLoginAuthorizeResult(final WxLoginResult wxLoginResult) {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if(wxLoginResult.isSuccess()) {
                                    SendWxResult(wxLoginResult);
                                    return;
                                }
                                Toast.makeText(mInstance, "微信登录失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

        });
    }

    /**
     * Makes three separate coin-info requests for types "A", "C" and "D". Each success is sent as
     * its own message prefixed with the type, such as "C|{...}", so Unity must dispatch on the
     * prefix; a failure is only logged.
     */
    public void GetCoinNew(String data, String func) {
        runOnUiThread(new Runnable() {
            public void run() {
                FunctionCoin.getUserCoinInfo("A", new CallBackListener<UserCoinInfo>() {
                    @Override
                    public void onSuccess(UserCoinInfo userCoinInfo) {
                        try {
                            String json = JSON.toJSONString(userCoinInfo);
                            String msg = "A|" + json;
                            SendToUnity(data, func, msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new CallBackErrorListener() {
                    @Override
                    public void onError(CommonResp commonResp) {
                        ShowLog(commonResp.toString());
                    }
                });

                FunctionCoin.getUserCoinInfo("C", new CallBackListener<UserCoinInfo>() {
                    @Override
                    public void onSuccess(UserCoinInfo userCoinInfo) {
                        try {
                            String json = JSON.toJSONString(userCoinInfo);
                            String msg = "C|" + json;
                            SendToUnity(data, func, msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new CallBackErrorListener() {
                    @Override
                    public void onError(CommonResp commonResp) {
                        ShowLog(commonResp.toString());
                    }
                });

                FunctionCoin.getUserCoinInfo("D", new CallBackListener<UserCoinInfo>() {
                    @Override
                    public void onSuccess(UserCoinInfo userCoinInfo) {
                        try {
                            String json = JSON.toJSONString(userCoinInfo);
                            String msg = "D|" + json;
                            SendToUnity(data, func, msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new CallBackErrorListener() {
                    @Override
                    public void onError(CommonResp commonResp) {
                        ShowLog(commonResp.toString());
                    }
                });
            }
        });
    }

    /**
     * Replies "suc|coinId|array" with the raw JSON array, or "fail|coinId|message"; the coin id is
     * echoed so Unity can match the reply to its request.
     */
    public void GetWithdrawList(String data, String func, String coinId) {
        runOnUiThread(new Runnable() {
            public void run() {
                FunctionCoin.getWithdrawList(coinId, new CallBackListener<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray jsonArray) {
                        ShowLog("suc|" + jsonArray.toString());
                        String msg = "suc|" + coinId + "|" + jsonArray.toString();
                        SendToUnity(data, func, msg);
                    }
                }, new CallBackErrorListener() {
                    @Override
                    public void onError(CommonResp commonResp) {
                        ShowLog("fail|" + commonResp.toString());
                        String msg = "fail|" + coinId + "|" + commonResp.getMessage();
                        SendToUnity(data, func, msg);
                    }
                });
            }
        });
    }

    /**
     * The numeric withdraw id is passed to the SDK as a string. Replies are "suc|type|json" with
     * the serialized response, or "fail|type|message".
     */
    public void WithdrawSection(String data, String func, String withdrawType, int withdrawID) {
        runOnUiThread(new Runnable() {
            public void run() {
                FunctionCoin.withdrawApplyWithdrawId(withdrawType, String.valueOf(withdrawID), new CallBackListener<CommonResp> (){
                    @Override
                    public void onSuccess(CommonResp commonResp) {
                        String json = JSON.toJSONString(commonResp);
                        String msg = "suc|" + withdrawType + "|" + json;
                        SendToUnity(data, func, msg);
                    }
                }, new CallBackErrorListener() {

                    @Override
                    public void onError(CommonResp commonResp) {
                        String msg = "fail|" + withdrawType + "|" + commonResp.getMessage();
                        SendToUnity(data, func, msg);
                    }
                });
            }
        });
    }

    /**
     * Sets a user profile property with one key, event mapped to value, rather than recording an
     * event; JSON errors are only printed.
     */
    public void TrackProfile(String event, String memberMethod) {
        try {
            JSONObject analy = new JSONObject();
            analy.put(event, memberMethod);
            SceneAdSdk.profileSet(analy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records event with a one-entry payload whose key is the event name itself; for example
     * ("video_total_close", "slotA") sends {"video_total_close":"slotA"}.
     */
    public void Track(String event, String memberMethod) {
        try {
            JSONObject analy = new JSONObject();
            analy.put(event,memberMethod);
            SceneAdSdk.track(event, analy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Track(String event, int value) {
        try {
            JSONObject analy = new JSONObject();
            // "sign_in" is the single event with its own key: Track("sign_in", 5) sends
            // {"total_signin_days":5}, while Track("x", 5) sends {"x":5}.
            if (event.equals("sign_in")) {
                analy.put("total_signin_days",value);
            } else {
                analy.put(event, value);
            }
            SceneAdSdk.track(event, analy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TrackProfile(String event, int memberMethod) {
        try {
            JSONObject analy = new JSONObject();
            analy.put(event, memberMethod);
            SceneAdSdk.profileSet(analy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "DatiProcess" gets activity_state and current_level; any other event name gets game_level
     * and game_state "succeed". For example ("level_up", 7) sends
     * {"game_level":7,"game_state":"succeed"}.
     */
    public void TrackLevel(String sEvent, int iLevel)
    {
        try {
            JSONObject analy = new JSONObject();
            if (sEvent.equals("DatiProcess"))
            {
                analy.put("activity_state","答题成功");
                analy.put("current_level",iLevel);
            }
            else
            {
                analy.put("game_level",iLevel);
                analy.put("game_state","succeed");
            }
            SceneAdSdk.track(sEvent, analy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the retry budget, then shows a cached feed ad after making the shared container
     * visible; otherwise it queues the show and loads.
     */
    public void ShowFeedAd(String tag) {
        FeedAdData fd = getFeedData(tag);
        fd.retryTimes = 0;
        if (fd.adWorker != null && fd.adWorker.isReady() && fd.cached)
        {
            runOnUiThread(new Runnable()  {
                public void run() {
                    mFeedContainer.setVisibility(View.VISIBLE);
                    fd.adWorker.show();
                }
            });
        }
        else {
            fd.showAfterLoad = true;
            loadFeed(tag);
        }
    }

    /**
     * Cancels pending shows for every feed slot and schedules a reload for each after 2000 ms,
     * then hides the container. A reload of a slot that is still cached is skipped by loadFeed.
     */
    public void HideFeedAd() {
        for (FeedAdData fd : mFeedAdDict.values())
        {
            fd.showAfterLoad = false;
            reloadFeed(fd.id, 2000);
        }
        runOnUiThread(new Runnable()  {
            public void run() {
                mFeedContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Full-video counterpart of ShowVideo: it stores the callback target, resets the retry count,
     * and then either shows the cached ad or queues the show and loads.
     */
    public void ShowFullVideo(String gobj, String func) {
        fullRetryTimes = 0;
        fullCBGameObject = gobj;
        fullCBFunc = func;
        if (mFullVideoAdWorker != null && mFullVideoAdWorker.isReady() && fullIsCached)
        {
            runOnUiThread(new Runnable() {
                public void run()
                {
                    ShowLog("ShowFullVideo.show");
                    mFullVideoAdWorker.show();
                }
            });
        }
        else {
            fullShowAfterLoad = true;
            ShowLog("ShowFullVideo.loadFull");
            loadFull();
        }
    }

    /**
     * Replies to the fixed target GameInit.OnWithdraw with "suc|0" or "fail|" plus the error
     * message; the point amount goes straight to the SDK apply call.
     */
    public void Withdraw(float point) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WithdrawProvider.create()
                        .success(new ResultListener<JSONObject>() {
                            @Override
                            public void onResult(JSONObject result) {
                                SendToUnity("GameInit", "OnWithdraw", "suc|0");
                            }
                        })
                        .fail(new ResultListener<WithdrawError>() {
                            @Override
                            public void onResult(WithdrawError result) {
                                String msg = result.getMessage();//错误信息
                                SendToUnity("GameInit", "OnWithdraw", "fail|" + msg);
                            }
                        }).customizeWithdrawApply(1, point, 1);
            }
        });
    }

    public boolean GetAuditMode()
    {
        return MainApplication.mAuditMode;
    }

    /**
     * Passes the behavior id to the SDK as a string together with a fixed first argument and the
     * level.
     */
    public void TriggerBehavior(int level, int behaviorId) {
        SceneAdSdk.triggerBehavior(4, level, String.valueOf(behaviorId));
    }

    public void TriggerBehaviorLevel(int state) {
        SceneAdSdk.triggerBehavior(state);
    }

    /**
     * Sends nickName, iconUrl and openId as JSON to GameInit.OnWxLoginResult; when the result has
     * no user info, both name fields are sent as empty strings.
     */
    public void SendWxResult(WxLoginResult _wxLoginResult)
    {
        WxLoginResult.UserInfo wxInfo = _wxLoginResult.getUserInfo();
        String NickName = "";
        String IconUrl = "";
        if (wxInfo != null)
        {
            NickName = wxInfo.getNickName();
            IconUrl = wxInfo.getIconUrl();
        }
        try {
            JSONObject jb = new JSONObject();
            jb.put("nickName", NickName);
            jb.put("iconUrl", IconUrl);
            jb.put("openId", _wxLoginResult.getOpenId());
            SendToUnity("GameInit", "OnWxLoginResult", jb.toString());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-slot interstitial state. loading is true from load() until onAdLoaded or onAdFailed;
     * cached means loaded and not yet shown; showAfterLoad means a Show request waits for the
     * load; retryTimes counts loads since the last Show; the cb fields are the Unity reply target.
     */
    class InterAdData {
        public AdWorker adWorker;
        public String id;
        public boolean loading = false;
        public boolean showAfterLoad = false;
        public boolean showing = false;
        public boolean cached = false;
        public int retryTimes = 0;
        public String cbGameObject = "";
        public String cbFunc = "";
    }

    /**
     * Native slot state: the same flags as interstitials, but without showing, retry count or
     * callback target.
     */
    class NativeAdData{
        public AdWorker adWorker;
        public String id;
        public boolean loading = false;
        public boolean showAfterLoad = false;
        public boolean cached = false;
    }

    /**
     * Feed slot state: the same flags as native slots plus a retry counter that ShowFeedAd resets.
     */
    class FeedAdData{
        public AdWorker adWorker;
        public String id;
        public boolean loading = false;
        public boolean showAfterLoad = false;
        public boolean cached = false;
        public int retryTimes = 0;
    }

    /**
     * Rewarded slot state; showing stops new loads during playback, and the callback target is set
     * by ShowVideo.
     */
    class RewardVideoData{
        public AdWorker adWorker;
        public String id;
        public boolean loading = false;
        public boolean showAfterLoad = false;
        public boolean showing = false;
        public boolean cached = false;
        public String cbGameObject = "";
        public String cbFunc = "";
        public int retryTimes = 0;
    }

    private boolean bannerIsLoading = false;
    private boolean bannerShowAfterLoad = false;
    private boolean bannerIsCached = false;
    /**
     * The feed onAdShowed callback passes these to HideBanner.
     */
    String bannerCBGameObject = "";
    String bannerCBFunc = "";
    /**
     * State of the single full-screen video worker, with the same meanings as the per-slot fields:
     * loading, pending show, on screen, cached, loads since the last ShowFullVideo, and the reply
     * target.
     */
    private boolean fullIsLoading = false;
    private boolean fullShowAfterLoad = false;
    private boolean fullIsShowing = false;
    private boolean fullIsCached = false;
    private int fullRetryTimes = 0;
    private String fullCBGameObject = "";
    private String fullCBFunc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept for starting SDK screens in LaunchSDKActivity.
        mContext = getApplicationContext();
        mInstance = this;

        // Each overlay layout is added on top of the Unity view before its container is looked up,
        // so findViewById can find it in the activity hierarchy.
        View bannerView = LayoutInflater.from(this).inflate(R.layout.activity_banner_express, null);
        mUnityPlayer.addView(bannerView);
        mBannerContainer = findViewById(R.id.banner_express_container);

        View nativeView = LayoutInflater.from(this).inflate(R.layout.activity_native_express, null);
        mUnityPlayer.addView(nativeView);
        mNativeContainer = findViewById(R.id.native_express_container);

        View feedView = LayoutInflater.from(this).inflate(R.layout.activity_feed_express, null);
        mUnityPlayer.addView(feedView);
        mFeedContainer = findViewById(R.id.feed_express_container);
        // The feed container starts hidden; ShowFeedAd or a show-after-load makes it visible.
        mFeedContainer.setVisibility(View.INVISIBLE);

        View test = LayoutInflater.from(this).inflate(R.layout.activity_test,null);
        mUnityPlayer.addView(test);
        // Added comment: hide the test button. It is hidden outside debug mode, but its click
        // listener is still attached.
        if(!MainApplication.mDebugMode) findViewById(R.id.btn_test).setVisibility(View.INVISIBLE); //隐藏测试
        findViewById(R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SceneAdSdk.openDebugPage(MainActivity.this);
            }
        });

        // SDK setup, the ad preloads and the agreement flag all wait for this callback. Unity is
        // told through GameInit.SetAgreementPrivacy with an empty message once it fires.
        SceneAdSdk.checkPrivacyAgreement(this, new IPrivacyAgreementCallback() {
            @Override
            public void doAfterAgreed() {
                initSceneSdk();
                reloadADS();
                mAgreement = true;
                SendToUnity("GameInit", "SetAgreementPrivacy", "");
            }
        });
    }

    /**
     * Staggers the first preloads, two interstitial slots and two feed slots, at 1000, 5000, 2000
     * and 3000 ms rather than starting them together.
     */
    private void reloadADS()
    {
        reloadInters(GameDefine.INTERACTION, 1000);
        reloadInters(GameDefine.INTERACTION_SOID, 5000);
        reloadFeed(GameDefine.FEED, 2000);
        reloadFeed(GameDefine.FEED_HONGBAO, 3000);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so these reload methods must be called
     * from a thread that has one; the delayed load then runs on that thread.
     */
    final void reloadVideo(final String id, int delayTime) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadVideo(id);
            }
        }, delayTime);
    }

    final void reloadInters(final String id, int delayTime) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadInters(id);
            }
        }, delayTime);
    }

    final void reloadFeed(final String id, int delayTime) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadFeed(id);
            }
        }, delayTime);
    }

    private void reloadFull(int time)
    {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadFull();
            }
        }, time);
    }

    /**
     * Destroys every ad worker in all four maps, plus the full-video and banner workers, and
     * unregisters the coin facade. The nulls written back let later null checks see that each
     * worker is gone.
     */
    @Override
    protected void onDestroy () {
        super.onDestroy();

        for (RewardVideoData rd : mRewardVideoDict.values())
        {
            if (rd.adWorker != null) {
                rd.adWorker.destroy();
                rd.adWorker = null;
            }
        }

        if (mFullVideoAdWorker != null)
        {
            mFullVideoAdWorker.destroy();
            mFullVideoAdWorker = null;
        }

        for (InterAdData atd : mInterAdDict.values())
        {
            if (atd.adWorker != null) {
                atd.adWorker.destroy();
                atd.adWorker = null;
            }

        }
        for (NativeAdData nd : mNativeAdDict.values()) {
            if (nd.adWorker != null) {
                nd.adWorker.destroy();
                nd.adWorker = null;
            }
        }
        for (FeedAdData fd : mFeedAdDict.values()) {
            if (fd.adWorker != null) {
                fd.adWorker.destroy();
                fd.adWorker = null;
            }
        }

        if (mBannerAdWorker != null)
        {
            mBannerAdWorker.destroy();
            mBannerAdWorker = null;
        }
        if (mSceneAdFacade != null)
        {
            SceneAdSdk.unRegisterFacade(mSceneAdFacade);
            mSceneAdFacade = null;
        }
    }
}

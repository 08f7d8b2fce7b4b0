/*
 * Application entry point that installs MultiDex before anything else runs. In onCreate it
 * pre-initializes the ad SDK with parameters from getSceneAdParams, which takes ids from
 * GameDefine and the name and version from the app itself. The audit-mode result comes back later
 * through a callback into the static mAuditMode.
 */
package com.welralor.sinceresdk;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.unity3d.player.R;
import com.obraren.sceneadsdk.adcore.core.ISimpleHandler;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * 主Application里，完成一些集成广告SDK的初始化等相关工作
 */
public class MainApplication extends MultiDexApplication {

    /** 审核模式结果 */
    public static boolean mAuditMode;
    /**
     * Read when the params are built, and the boolean is passed by value, so changing it after
     * pre-init does not change the params already handed over.
     */
    public static boolean mDebugMode = false;

    /**
     * Public and static, so other code can build the same parameter set; each call returns a new
     * SceneAdParams with a new audit handler.
     */
    public static SceneAdParams getSceneAdParams(Application app) {
        return SceneAdParams.builder()
                // 调试模式与网络环境
                .isDebug(mDebugMode)
                .netMode(1)
                // 初始化ID
                .prdid(GameDefine.PRODUCEID)
                // 获取版本号
                .appVersion(DeviceUtils.getVersionName(app))
                // 获取版本号
                .appVersionCode(DeviceUtils.getVersionCode(app))
                // 应用名称
                .appName(app.getResources().getString(R.string.app_name))
                // WXID
                .wxAppId(GameDefine.WXID)
                // WXSecret
                .wxSecret(GameDefine.WXSECRET)
                // 广点通
                .gdtAppId(GameDefine.GDTAPPID)
                // 穿山甲
                .csjAppId(GameDefine.CSJAPPID)
                .csjMediationAppId(GameDefine.CSJMTAPPID)
                //快手广告
                .kuaiShouAppId(GameDefine.KUAISHOUAPPID)
                // 激励视频积分奖励单位
                .rewardUnit("金币")
                // 是否显示通知栏
                .canShowNotification(false)
                // 初始化OAID
                .needInitOaid(true)
                // 是否使用内置的域名追踪机制
                .enableInnerTrack(true)
                // 获取imei
                .needRequestIMEI(true)
                .autoLogin(true)
                .flags(1)
                // 获得返回的是否是审核模式
                .auditModeHandler(new ISimpleHandler<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        // Runs when the SDK reports; until then mAuditMode keeps its default of
                        // false.
                        mAuditMode = result;
                    }
                }).build();
    }

    /**
     * 预初始化场景广告
     */
    private void preInitSceneSdk() {
        SceneAdSdk.preInit(this, getSceneAdParams(this));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads secondary dex files here, before onCreate, so classes outside the main dex can be
        // found when preInitSceneSdk runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Pre-init runs on the main thread during startup, before any activity is created.
        preInitSceneSdk();

    }
}

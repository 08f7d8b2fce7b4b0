/*
 * Stand-in for the ad/coin/sign-in SDK's facade (the SDK and its server are not here): keeps the
 * params, signs a stand-in account in, shows the privacy agreement, logs what the app reports and
 * opens each SDK page as one Intent.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obraren.sceneadsdk.base.beans.wx.IWxCallback;
import com.obraren.sceneadsdk.base.beans.wx.WxLoginResult;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.privacyAgreement.IPrivacyAgreementCallback;

import org.json.JSONObject;

import java.util.UUID;

public class SceneAdSdk {

    private static final String KEY_AGREED = "privacy_agreed";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CTIME = "ctime";

    private static SceneAdParams sParams;
    private static IWxCallback sWebAuthorizeListener;

    /** Keeps the params and answers the audit mode: the stand-in is never under review. */
    @SuppressWarnings("unchecked")
    public static void preInit(Application application, SceneAdParams params) {
        StandIn.reset();
        sParams = params;
        StandIn.log("preInit " + params);
        ISimpleHandler<Boolean> auditModeHandler = (ISimpleHandler<Boolean>) params.get("auditModeHandler");
        if (auditModeHandler != null) {
            StandIn.post(() -> auditModeHandler.onResult(false));
        }
    }

    public static void init(Application application, SceneAdParams params) {
        sParams = params;
        StandIn.log("init " + params);
        if (Boolean.TRUE.equals(params.get("autoLogin"))) {
            SharedPreferences prefs = signIn(application);
            String userId = prefs.getString(KEY_USER_ID, "");
            long ctime = prefs.getLong(KEY_CTIME, 0);
            StandIn.post(() -> {
                if (sWebAuthorizeListener != null) {
                    sWebAuthorizeListener.loginCallback(
                            new WxUserLoginResult(userId, ctime, System.currentTimeMillis()));
                }
            });
        }
    }

    /** The stand-in account of this device, made at its first sign-in. */
    private static SharedPreferences signIn(Context context) {
        SharedPreferences prefs = StandIn.prefs(context);
        if (!prefs.contains(KEY_USER_ID)) {
            prefs.edit().putString(KEY_USER_ID, UUID.randomUUID().toString())
                    .putLong(KEY_CTIME, System.currentTimeMillis()).apply();
        }
        return prefs;
    }

    public static void setWebAuthorizeListener(IWxCallback listener) {
        sWebAuthorizeListener = listener;
    }

    public static void checkPrivacyAgreement(Activity activity, IPrivacyAgreementCallback callback) {
        SharedPreferences prefs = StandIn.prefs(activity);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            callback.doAfterAgreed();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy agreement")
                .setMessage("Agree to the user agreement and the privacy policy to go on.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.doAfterAgreed();
                })
                .setNegativeButton("Disagree", (dialog, which) -> activity.finish())
                .show();
    }

    /** Answers success with the stand-in account when the params carry a WeChat app id. */
    public static void callWxLoginAuthorization(Activity activity, IWxCallback callback) {
        StandIn.log("callWxLoginAuthorization");
        String wxAppId = sParams == null ? null : (String) sParams.get("wxAppId");
        WxLoginResult result;
        if (TextUtils.isEmpty(wxAppId)) {
            result = new WxLoginResult(false, null, null);
        } else {
            String openId = "wx-" + signIn(activity).getString(KEY_USER_ID, "");
            result = new WxLoginResult(true, openId,
                    new WxLoginResult.UserInfo("Player", ""));
        }
        StandIn.post(() -> callback.onWxLoginAuthorizeResult(result));
    }

    public static SceneAdFacade registerFacade(Activity activity, ISceneAdObserver observer) {
        StandIn.log("registerFacade");
        return new SceneAdFacade(observer);
    }

    public static void unRegisterFacade(SceneAdFacade facade) {
        StandIn.log("unRegisterFacade");
        facade.unregister();
    }

    public static void setNeedLockerScreen(boolean need) {
        StandIn.log("setNeedLockerScreen " + need);
    }

    public static void checkUserLogout(Activity activity) {
        StandIn.log("checkUserLogout");
    }

    public static void track(String event, JSONObject properties) {
        StandIn.log("track " + event + " " + properties);
    }

    public static void profileSet(JSONObject properties) {
        StandIn.log("profileSet " + properties);
    }

    public static void triggerBehavior(int type, int level, String behaviorId) {
        StandIn.log("triggerBehavior " + type + " " + level + " " + behaviorId);
    }

    public static void triggerBehavior(int state) {
        StandIn.log("triggerBehavior " + state);
    }

    public static void openDebugPage(Activity activity) {
        StandIn.openPage(activity, "debug");
    }

    public static void openLogoutPage(Activity activity) {
        StandIn.openPage(activity, "logout");
    }
}

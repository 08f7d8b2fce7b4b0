/*
 * Stand-in for the SDK's WeChat sign-in callback (the sign-in service is not here).
 */
package com.obraren.sceneadsdk.base.beans.wx;

public interface IWxCallback {

    void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult);

    void loginCallback(WxUserLoginResult wxUserLoginResult);
}

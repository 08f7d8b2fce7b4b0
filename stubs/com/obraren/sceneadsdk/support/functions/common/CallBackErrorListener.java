/*
 * Stand-in for the SDK's error callback (the coin service is not here).
 */
package com.obraren.sceneadsdk.support.functions.common;

public interface CallBackErrorListener {

    void onError(CommonResp commonResp);
}

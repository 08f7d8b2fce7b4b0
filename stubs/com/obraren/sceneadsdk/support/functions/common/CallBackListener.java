/*
 * Stand-in for the SDK's success callback (the coin service is not here).
 */
package com.obraren.sceneadsdk.support.functions.common;

public interface CallBackListener<T> {

    void onSuccess(T result);
}

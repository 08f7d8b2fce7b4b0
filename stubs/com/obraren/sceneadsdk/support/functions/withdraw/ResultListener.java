/*
 * Stand-in for the SDK's withdrawal result callback (the withdrawal service is not here).
 */
package com.obraren.sceneadsdk.support.functions.withdraw;

public interface ResultListener<T> {

    void onResult(T result);
}

/*
 * Stand-in for the SDK's ISimpleHandler (the SDK is not here).
 */
package com.obraren.sceneadsdk.adcore.core;

public interface ISimpleHandler<T> {

    void onResult(T result);
}

/*
 * Stand-in for the SDK's ISceneAdObserver (the coin service is not here).
 */
package com.obraren.sceneadsdk.adcore.core;

import com.obraren.sceneadsdk.base.common.account.CoinBean;
import com.obraren.sceneadsdk.base.common.account.UserInfoBean;

public interface ISceneAdObserver {

    void onAddCoinFailed(String msg);

    void onAddCoinSucceed(int coin);

    void onMinusCoinSucceed();

    void onMinusCoinFailed();

    void onCoinChanged(CoinBean coinBean);

    void userStateReturned(UserInfoBean userInfoBean);
}

/*
 * Stand-in for the SDK's coin facade (the coin service is not here): the stand-in account's coins,
 * answered on the main thread to the observer it was registered with.
 */
package com.obraren.sceneadsdk.adcore.core;

import com.obraren.sceneadsdk.base.common.account.CoinBean;
import com.obraren.sceneadsdk.base.common.account.UserInfoBean;

import java.util.function.Consumer;

public class SceneAdFacade {

    private volatile ISceneAdObserver observer;

    SceneAdFacade(ISceneAdObserver observer) {
        this.observer = observer;
    }

    void unregister() {
        observer = null;
    }

    public void getUserInfo() {
        StandIn.log("getUserInfo");
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setUserCoin(StandIn.coinBean());
        userInfo.setCoinRate(StandIn.COIN_RATE);
        answer(o -> o.userStateReturned(userInfo));
    }

    public void addCoin(int change, int coinId, String tag) {
        StandIn.log("addCoin " + change + " " + coinId + " " + tag);
        CoinBean coins = StandIn.changeCoin(change);
        if (coins == null) {
            answer(o -> o.onAddCoinFailed("coin balance too low for " + change));
            return;
        }
        answer(o -> o.onAddCoinSucceed(change));
        answer(o -> o.onCoinChanged(coins));
    }

    private void answer(Consumer<ISceneAdObserver> call) {
        StandIn.post(() -> {
            ISceneAdObserver current = observer;
            if (current != null) {
                call.accept(current);
            }
        });
    }
}

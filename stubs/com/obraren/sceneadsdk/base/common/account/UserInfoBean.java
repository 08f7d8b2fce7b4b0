/*
 * Stand-in for the SDK's user info bean (the coin service is not here).
 */
package com.obraren.sceneadsdk.base.common.account;

public class UserInfoBean {

    private CoinBean userCoin;
    private int coinRate;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public int getCoinRate() {
        return coinRate;
    }

    public void setCoinRate(int coinRate) {
        this.coinRate = coinRate;
    }
}

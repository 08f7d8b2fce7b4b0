/*
 * Stand-in for the SDK's coin bean (the coin service is not here).
 */
package com.obraren.sceneadsdk.base.common.account;

public class CoinBean {

    private final int coin;
    private final int todayCoin;
    private final int totalAdd;

    public CoinBean(int coin, int todayCoin, int totalAdd) {
        this.coin = coin;
        this.todayCoin = todayCoin;
        this.totalAdd = totalAdd;
    }

    public int getCoin() {
        return coin;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public int getTotalAdd() {
        return totalAdd;
    }
}

/*
 * Stand-in for the SDK's answer to a coin change (the coin service is not here).
 */
package com.obraren.sceneadsdk.support.functions.coin.bean;

public class OperateCoinInfo {

    private final String coinType;
    private final int addCoin;
    private final int coin;

    public OperateCoinInfo(String coinType, int addCoin, int coin) {
        this.coinType = coinType;
        this.addCoin = addCoin;
        this.coin = coin;
    }

    public String getCoinType() {
        return coinType;
    }

    public int getAddCoin() {
        return addCoin;
    }

    public int getCoin() {
        return coin;
    }
}

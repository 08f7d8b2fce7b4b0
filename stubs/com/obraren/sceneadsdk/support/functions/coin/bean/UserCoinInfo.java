/*
 * Stand-in for the SDK's coin balance of one coin type (the coin service is not here).
 */
package com.obraren.sceneadsdk.support.functions.coin.bean;

public class UserCoinInfo {

    private final String coinType;
    private final int coin;

    public UserCoinInfo(String coinType, int coin) {
        this.coinType = coinType;
        this.coin = coin;
    }

    public String getCoinType() {
        return coinType;
    }

    public int getCoin() {
        return coin;
    }
}

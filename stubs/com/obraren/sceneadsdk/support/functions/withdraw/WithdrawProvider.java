/*
 * Stand-in for the SDK's withdrawal provider (the withdrawal service is not here): pays the point
 * out of the stand-in account's coins when they cover it. Answers come on the main thread.
 */
package com.obraren.sceneadsdk.support.functions.withdraw;

import com.obraren.sceneadsdk.adcore.core.StandIn;
import com.obraren.sceneadsdk.base.common.account.CoinBean;
import com.obraren.sceneadsdk.support.functions.withdraw.data.WithdrawError;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawProvider {

    private ResultListener<JSONObject> successListener;
    private ResultListener<WithdrawError> failListener;

    public static WithdrawProvider create() {
        return new WithdrawProvider();
    }

    public WithdrawProvider success(ResultListener<JSONObject> listener) {
        successListener = listener;
        return this;
    }

    public WithdrawProvider fail(ResultListener<WithdrawError> listener) {
        failListener = listener;
        return this;
    }

    public void customizeWithdrawApply(int type, float point, int flag) {
        int coins = Math.round(point);
        StandIn.log("customizeWithdrawApply " + type + " " + point + " " + flag);
        CoinBean left = StandIn.changeCoin(-coins);
        if (left == null) {
            WithdrawError error = new WithdrawError("coin balance too low for " + coins);
            StandIn.post(() -> failListener.onResult(error));
            return;
        }
        try {
            JSONObject result = new JSONObject().put("withdrawn", coins).put("coin", left.getCoin());
            StandIn.post(() -> successListener.onResult(result));
        } catch (JSONException e) {
            StandIn.post(() -> failListener.onResult(new WithdrawError(e.getMessage())));
        }
    }
}

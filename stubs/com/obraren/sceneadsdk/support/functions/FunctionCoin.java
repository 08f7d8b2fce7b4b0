/*
 * Stand-in for the SDK's coin functions (the coin service is not here): a balance per coin type in
 * the stand-in account, the stand-in's withdrawal options, and the withdrawal page. Answers come on
 * the main thread.
 */
package com.obraren.sceneadsdk.support.functions;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.StandIn;
import com.obraren.sceneadsdk.support.functions.coin.bean.OperateCoinInfo;
import com.obraren.sceneadsdk.support.functions.coin.bean.UserCoinInfo;
import com.obraren.sceneadsdk.support.functions.common.CallBackErrorListener;
import com.obraren.sceneadsdk.support.functions.common.CallBackListener;
import com.obraren.sceneadsdk.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class FunctionCoin {

    /** Withdrawal options: id -> coins paid out. */
    private static final Map<String, Integer> WITHDRAW_OPTIONS = new LinkedHashMap<>();

    static {
        WITHDRAW_OPTIONS.put("1", 300);
        WITHDRAW_OPTIONS.put("2", 3000);
        WITHDRAW_OPTIONS.put("3", 10000);
    }

    public static void launchWithDrawActivity(Context context, String coinType) {
        StandIn.openPage(context, "withdraw?coinType=" + coinType);
    }

    public static void getUserCoinInfo(String coinType, CallBackListener<UserCoinInfo> listener,
                                       CallBackErrorListener errorListener) {
        UserCoinInfo info = new UserCoinInfo(coinType, StandIn.typeCoin(coinType));
        StandIn.post(() -> listener.onSuccess(info));
    }

    /** Adds amount times ratio, rounded; fails when the balance would go below zero. */
    public static void addCoin(String coinType, int amount, float ratio, CallBackListener<OperateCoinInfo> listener,
                               CallBackErrorListener errorListener) {
        int change = Math.round(amount * ratio);
        StandIn.log("FunctionCoin.addCoin " + coinType + " " + change);
        Integer balance = StandIn.changeTypeCoin(coinType, change);
        if (balance == null) {
            fail(errorListener, "coin balance too low for " + change);
        } else {
            StandIn.post(() -> listener.onSuccess(new OperateCoinInfo(coinType, change, balance)));
        }
    }

    public static void getWithdrawList(String coinType, CallBackListener<JSONArray> listener,
                                       CallBackErrorListener errorListener) {
        JSONArray options = new JSONArray();
        try {
            for (Map.Entry<String, Integer> option : WITHDRAW_OPTIONS.entrySet()) {
                options.put(new JSONObject().put("id", option.getKey()).put("coin", option.getValue()));
            }
        } catch (JSONException e) {
            fail(errorListener, e.getMessage());
            return;
        }
        StandIn.post(() -> listener.onSuccess(options));
    }

    /** Pays a known option out of the type's balance when the balance covers it. */
    public static void withdrawApplyWithdrawId(String coinType, String withdrawId, CallBackListener<CommonResp> listener,
                                               CallBackErrorListener errorListener) {
        StandIn.log("withdrawApplyWithdrawId " + coinType + " " + withdrawId);
        Integer coins = WITHDRAW_OPTIONS.get(withdrawId);
        if (coins == null) {
            fail(errorListener, "no withdrawal option " + withdrawId);
        } else if (StandIn.changeTypeCoin(coinType, -coins) == null) {
            fail(errorListener, "coin balance too low for " + coins);
        } else {
            StandIn.post(() -> listener.onSuccess(new CommonResp(0, "withdrew " + coins)));
        }
    }

    private static void fail(CallBackErrorListener errorListener, String message) {
        StandIn.post(() -> errorListener.onError(new CommonResp(-1, message)));
    }
}

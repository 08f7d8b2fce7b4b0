/*
 * Stand-in for the ad/coin/sign-in SDK's internals (the SDK and its server are not here): the log
 * of every call, main-thread answers, page intents and the one in-memory account of an app run.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obraren.sceneadsdk.base.common.account.CoinBean;

import java.util.HashMap;
import java.util.Map;

public final class StandIn {

    /** Log tag of every stand-in line. */
    public static final String TAG = "SceneAdSdk";
    /** Intent action of every SDK page; the extra "page" names the page. */
    public static final String ACTION_PAGE = "com.obraren.sceneadsdk.PAGE";
    /** The stand-in's coins per yuan. */
    public static final int COIN_RATE = 10000;

    private static int coin;
    private static int todayCoin;
    private static int totalAdd;
    private static final Map<String, Integer> typeCoins = new HashMap<>();

    private StandIn() {
    }

    public static void log(String line) {
        Log.i(TAG, line);
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("scene_ad_sdk_stand_in", Context.MODE_PRIVATE);
    }

    public static void openPage(Context context, String page) {
        log("open page " + page);
        context.startActivity(new Intent(ACTION_PAGE).putExtra("page", page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A new app run: a new empty account. */
    static synchronized void reset() {
        coin = todayCoin = totalAdd = 0;
        typeCoins.clear();
        AdWorker.sShowTimes = 0;
    }

    static synchronized CoinBean coinBean() {
        return new CoinBean(coin, todayCoin, totalAdd);
    }

    /** Applies the change when the balance stays at or above zero; the new coins, or null. */
    public static synchronized CoinBean changeCoin(int change) {
        if (coin + change < 0) {
            return null;
        }
        coin += change;
        if (change > 0) {
            todayCoin += change;
            totalAdd += change;
        }
        return coinBean();
    }

    public static synchronized int typeCoin(String type) {
        return typeCoins.getOrDefault(type, 0);
    }

    /** Applies the change to the type's balance when it stays at or above zero; the new balance, or null. */
    public static synchronized Integer changeTypeCoin(String type, int change) {
        int balance = typeCoin(type) + change;
        if (balance < 0) {
            return null;
        }
        typeCoins.put(type, balance);
        return balance;
    }
}

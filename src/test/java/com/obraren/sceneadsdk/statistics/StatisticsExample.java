/*
 * Runs the statistics path end to end as one Robolectric test. It points BaseNetController at a
 * StatisticsServer started here, sends one ad show and one ad error through AdStatisticController,
 * and waits for both requests. It then prints a launch JSON tagged with activity info and a stored
 * lock-screen priority.
 */
package com.obraren.sceneadsdk.statistics;

import android.app.Application;

import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.lockscreen.base.LockCompatUtils;
import com.obraren.sceneadsdk.server.StatisticsServer;
import com.obraren.sceneadsdk.statistics.net.AdStatisticController;
import com.welralor.sinceresdk.App;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivityInfo;
import unnamed.AdSlot;

/**
 * The SDK example: one ad show and one ad error against the stand-in statistics server, one
 * launch-path tag and one lock-screen priority. Run with mvn -q test -Dtest=StatisticsExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsExample {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout so the SDK's log lines appear beside what the
        // server prints.
        ShadowLog.stream = System.out;
        StatisticsServer server = new StatisticsServer(0);
        // Must be set before any send, since getUrl reads this property again on every call.
        System.setProperty(BaseNetController.SERVER_PROPERTY, server.address());
        Application app = RuntimeEnvironment.getApplication();
        AdStatisticController controller = AdStatisticController.getInstance(app);
        controller.adShowed(new AdSlot("2038"), "csj", "945", 2, new HashMap<>());
        controller.adErrorStat(1, "2038", "csj", "945", "no fill");
        // The server prints each request it gets.
        server.next(10);
        server.next(10);
        // About a second of 50 ms sleeps, each followed by idling the main looper, where Volley
        // posts its responses, so the listeners get to log.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            App.idle();
        }
        // The server is stopped here because the remaining steps make no requests.
        server.stop();
        ActivityInfo info = new ActivityInfo("sign_in", "42");
        System.out.println("launch json: " + StatisticsUtil.insertAdPathToLaunchJson("{\"type\":1}", info));
        System.out.println("priority of com.obraren.jdd: " + LockCompatUtils.getPackagePriority(app, "com.obraren.jdd"));
    }
}

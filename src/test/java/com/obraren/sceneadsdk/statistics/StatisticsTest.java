/*
 * Checks the statistics and lock-screen code against a StatisticsServer that setUp creates fresh
 * for each test, with BaseNetController's server property pointed at it and cleared in tearDown.
 * Uploads are read back in order through received, which splits the server's line into path and
 * JSON body. What went to third-party analytics is read from the log under ThirdPartyFactory.TAG.
 * Response listeners run on the main looper, so tests that wait for them sleep and idle it in a
 * bounded loop; the launch-path and lock-screen tests need no network.
 */
package com.obraren.sceneadsdk.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.lockscreen.base.LockCompatUtils;
import com.obraren.sceneadsdk.server.StatisticsServer;
import com.obraren.sceneadsdk.statistics.net.AdStatisticController;
import com.obraren.sceneadsdk.statistics.third_party.ThirdPartyFactory;
import com.welralor.sinceresdk.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityInfo;
import unnamed.AdSlot;
import unnamed.LockConfigManager;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private StatisticsServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StatisticsServer(0);
        // getUrl reads this property on each call, so every request in the test reaches this
        // test's server.
        System.setProperty(BaseNetController.SERVER_PROPERTY, server.address());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test does not send to the address of a stopped server.
        System.clearProperty(BaseNetController.SERVER_PROPERTY);
    }

    /** The body of the next request, which must reach the path. */
    private JSONObject received(String path) throws Exception {
        // The server's line is the path, one space, then the body, e.g. /x {"a":1} gives the body
        // {"a":1}; the prefix check catches a request sent to the wrong service.
        String request = server.next(10);
        assertTrue(request, request.startsWith(path + " "));
        return new JSONObject(request.substring(path.length() + 1));
    }

    private static List<String> thirdParty() {
        return App.log(ThirdPartyFactory.TAG);
    }

    @Test
    public void adEventsAreUploadedAndHandedToThirdParty() throws Exception {
        String upload = "/scenead_config_service/api/uploadAdTimes";
        AdStatisticController controller = AdStatisticController.getInstance(app);
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "home");
        controller.adShowed(new AdSlot("2038"), "csj", "id", 2, map);
        JSONObject shown = received(upload);
        // The key order shows the upload body: placement as a number, source, operation 0 for a
        // show, style as a string, the mode, the caller's map merged in at top level, and last
        // extraParam holding ad_location.
        assertEquals("{\"adPlacement\":2038,\"adSource\":\"csj\",\"operation\":0,\"ad_source_id\":\"id\",\"ad_style\":\"2\","
                + "\"adMode\":\"SDK广告\",\"scene\":\"home\",\"extraParam\":{\"ad_location\":\"Hangzhou\"}}", shown.toString());
        // The third-party copy is the same body with extraParam flattened: its ad_location moves
        // to top level, after the other keys.
        shown.remove("extraParam");
        shown.put("ad_location", "Hangzhou");
        assertEquals(List.of("ad_show " + shown), thirdParty());

        Map<String, Object> data = new HashMap<>();
        data.put("page", "shop");
        // A click puts the first map's keys at top level and the data map inside extraParam, with
        // ad_location appended after the caller's keys.
        controller.adClicked(new AdSlot("2039"), "gdt", "id2", 1, new HashMap<>(map), data);
        JSONObject clicked = received(upload);
        assertEquals(1, clicked.getInt("operation"));
        assertEquals("home", clicked.getString("scene"));
        assertEquals("{\"page\":\"shop\",\"ad_location\":\"Hangzhou\"}", clicked.getJSONObject("extraParam").toString());
        assertTrue(thirdParty().get(1).startsWith("ad_click {"));

        // One ad is shown through AdWorker first, so the next upload reports adShowTimes 1.
        AdWorker worker = new AdWorker(app, new AdSlot("1"), null, new SimpleAdListener());
        worker.load();
        App.idle();
        worker.show();
        // A pre-download call has no source or style: the mode falls back to the other mode
        // string, ad_style is empty, and with null as the last argument no activityEntrance is
        // sent.
        controller.adPreDownload(2040, "id3", 0, null);
        JSONObject preDownload = received(upload);
        assertEquals("通用广告", preDownload.getString("adMode"));
        assertEquals("", preDownload.getString("ad_style"));
        // Operation codes seen in this test: 0 show, 1 click, 2 install, 3 video, 4 download, 5
        // pre-download.
        assertEquals(5, preDownload.getInt("operation"));
        assertEquals(1, preDownload.getInt("adShowTimes"));
        assertFalse(preDownload.has("activityEntrance"));
        assertTrue(thirdParty().get(2).startsWith("self_custom_ad_pre_donwload {"));

        controller.adInstall(2040, "csj", "id4", 1, null);
        assertEquals(2, received(upload).getInt("operation"));
        // Install adds no third-party line, so the count stays at 3; video and download add the
        // fourth and fifth.
        assertEquals(3, thirdParty().size());
        controller.adVideo(2040, "csj", "id5", 1, null);
        assertEquals(3, received(upload).getInt("operation"));
        controller.adDownload(2040, "csj", "id6", 1, null);
        assertEquals(4, received(upload).getInt("operation"));
        assertEquals(List.of("ad_video_show", "self_custom_app_download"),
                List.of(thirdParty().get(3).split(" ")[0], thirdParty().get(4).split(" ")[0]));
    }

    @Test
    public void adErrorIsPostedAndItsOutcomeLogged() throws Exception {
        AdStatisticController.getInstance(app).adErrorStat(1, "2038", "csj", "id", "no fill");
        assertEquals("{\"type\":1,\"adPosition\":\"2038\",\"adPlatform\":\"csj\",\"adId\":\"id\",\"message\":\"no fill\"}",
                received("/commerce_common_service/api/error/adError").toString());
        // Waits up to 100 rounds of 50 ms, about 5 s, for the response listener to log, idling the
        // main looper each round because Volley posts the response there.
        for (int i = 0; i < 100 && App.log(LogUtils.DEFAULT_TAG).isEmpty(); i++) {
            Thread.sleep(50);
            App.idle();
        }
        assertEquals(List.of("错误统计请求返回正常"), App.log(LogUtils.DEFAULT_TAG));

        // With the server stopped the request fails, so the error listener logs a second line that
        // starts with the error prefix.
        server.stop();
        AdStatisticController.getInstance(app).adErrorStat(1, "2038", "csj", "id", "no fill");
        for (int i = 0; i < 100 && App.log(LogUtils.DEFAULT_TAG).size() < 2; i++) {
            Thread.sleep(50);
            App.idle();
        }
        assertTrue(App.log(LogUtils.DEFAULT_TAG).get(1).startsWith("错误统计请求返回异常"));
    }

    @Test
    public void launchPathIsTaggedIntoJsonAndUrls() throws Exception {
        ActivityInfo info = new ActivityInfo("sign_in", "42");
        // An existing param object keeps its keys and gets the two fields appended; when param is
        // missing it is created.
        assertEquals("{\"type\":1,\"param\":{\"keep\":\"yes\",\"activityEntrance\":\"sign_in\",\"activityId\":\"42\"}}",
                StatisticsUtil.insertAdPathToLaunchJson("{\"type\":1,\"param\":{\"keep\":\"yes\"}}", info));
        assertEquals("{\"type\":1,\"param\":{\"activityEntrance\":\"sign_in\",\"activityId\":\"42\"}}",
                StatisticsUtil.insertAdPathToLaunchJson("{\"type\":1}", info));
        // Text that is not JSON comes back unchanged rather than throwing.
        assertEquals("not json", StatisticsUtil.insertAdPathToLaunchJson("not json", info));
        // A URL that already has a query gets the two parameters appended after an ampersand.
        assertEquals("https://host/p?a=1&activityEntrance=sign_in&activityId=42",
                StatisticsUtil.insertAdPathToUrl("https://host/p?a=1", info));
        // An empty URL is returned empty, with no parameters added.
        assertEquals("", StatisticsUtil.insertAdPathToUrl("", info));
    }

    @Test
    public void lockScreenCoexistence() {
        // This app answering the lock action does not count as another lock-screen app; a second
        // package answering it does.
        Intent lockIntent = new Intent("com.fafa.lockscreenaction").addCategory("com.fafa.lockscreenaction.category");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(lockIntent, resolveInfo(app.getPackageName()));
        assertFalse(LockCompatUtils.hasOtherLockScreenApp(app));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(lockIntent, resolveInfo("com.other.locker"));
        assertTrue(LockCompatUtils.hasOtherLockScreenApp(app));

        // commit writes synchronously, so the value is stored before getPackagePriority reads it.
        app.getSharedPreferences(LockConfigManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt("com.obraren.jdd", 5).commit();
        assertEquals(Integer.valueOf(5), LockCompatUtils.getPackagePriority(app, "com.obraren.jdd"));
        // A package with nothing stored can still get a priority from LockCompatUtils, 998 here,
        // while an unknown package gets null.
        assertEquals(Integer.valueOf(998), LockCompatUtils.getPackagePriority(app, "com.starbaba.starbaba"));
        assertNull(LockCompatUtils.getPackagePriority(app, "com.unknown"));
    }

    /**
     * Only activityInfo.packageName is set, which is what the check compares with the app's own
     * package.
     */
    private static ResolveInfo resolveInfo(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        return info;
    }
}

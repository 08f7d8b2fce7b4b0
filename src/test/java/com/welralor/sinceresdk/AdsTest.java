/*
 * Drives MainActivity's Unity-facing ad methods after a full launch with the privacy agreement
 * accepted. Each test checks two outputs: the messages sent to Unity, read from the log as
 * "object.method: message", and how often each slot's AdWorker loaded, counted from the SDK log.
 * Time moves only when the paused main looper is advanced, so reload delays and retry intervals
 * are checked to the millisecond. Some slots, such as 2038, are already loaded once by setUp
 * before any show.
 */
package com.welralor.sinceresdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = App.launch(true);
        // Past the staggered preloads after the agreement.
        App.idleFor(6000);
    }

    /**
     * Filters by the object-name prefix so each test sees only its own callback object's messages.
     */
    private static List<String> unity(String gameObject) {
        return App.unity().stream().filter(m -> m.startsWith(gameObject + ".")).collect(Collectors.toList());
    }

    private static long loads(String slot) {
        return App.count("AdWorker " + slot + " load");
    }

    @Test
    public void interstitialShowsPreloadedAdThenReloads() {
        // Loaded during setUp, so the show uses the cached ad without a new load.
        assertEquals(1, loads("2038"));
        main.ShowInteraction("Inter", "OnInter", "2038");
        App.idle();
        assertEquals(List.of("Inter.OnInter: suc", "Inter.OnInter: close"), unity("Inter"));
        assertEquals(1, loads("2038"));
        // The reload after close is posted with a 1000 ms delay: nothing at 999 ms, the second
        // load at 1000.
        App.idleFor(999);
        assertEquals(1, loads("2038"));
        App.idleFor(1);
        assertEquals(2, loads("2038"));

        // Slot 3001 was not loaded before, so the show loads it once and still answers suc and
        // close, making four Inter messages.
        main.ShowInteraction("Inter", "OnInter", "3001");
        App.idle();
        assertEquals(1, loads("3001"));
        assertEquals(4, unity("Inter").size());
    }

    @Test
    public void rewardedVideoRewardsAndOnlySlot2051ReloadsItself() {
        // Both shows answer suc then reward, and 2051 also logs four video_total_ tracking events
        // that each carry the slot.
        main.ShowVideo("2051", "Video", "OnVideo");
        main.ShowVideo("3002", "Video", "OnVideo");
        App.idle();
        assertEquals(List.of("Video.OnVideo: 2051|suc", "Video.OnVideo: 2051|reward",
                "Video.OnVideo: 3002|suc", "Video.OnVideo: 3002|reward"), unity("Video"));
        for (String event : new String[] {"load", "show", "showed", "close"}) {
            assertTrue(event, App.sdk().contains("track video_total_" + event + " {\"video_total_" + event + "\":\"2051\"}"));
        }
        // Within 5 s 2051 has reloaded by itself while 3002 has not.
        App.idleFor(5000);
        assertEquals(2, loads("2051"));
        assertEquals(1, loads("3002"));

        // PreloadVideo loads 3002 once, and the show after it adds no load, so it uses that cached
        // ad.
        main.PreloadVideo("3002");
        App.idle();
        main.ShowVideo("3002", "Video", "OnVideo");
        App.idle();
        assertEquals(2, loads("3002"));
        assertEquals(6, unity("Video").size());
    }

    @Test
    public void fullScreenVideoAnswersShowAndClose() {
        main.ShowFullVideo("Full", "OnFull");
        App.idle();
        assertEquals(List.of("Full.OnFull: suc", "Full.OnFull: close"), unity("Full"));
    }

    @Test
    public void nativeFeedAndBannerContainers() {
        // The three ad containers live in MainActivity's layout; each test reads their visibility
        // and children.
        ViewGroup nativeContainer = main.findViewById(R.id.native_express_container);
        ViewGroup feedContainer = main.findViewById(R.id.feed_express_container);
        View banner = main.findViewById(R.id.banner_express_container);
        main.ShowNativeAd("2041");
        App.idle();
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        assertEquals(1, nativeContainer.getChildCount());
        // Clicking the ad's view hides the native container as INVISIBLE, not GONE.
        nativeContainer.getChildAt(0).performClick();
        App.idle();
        assertEquals(View.INVISIBLE, nativeContainer.getVisibility());

        // Empty arguments still hide the banner container.
        main.HideBanner("", "");
        App.idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        main.ShowFeedAd("2039");
        App.idle();
        assertEquals(View.VISIBLE, feedContainer.getVisibility());
        assertEquals(1, feedContainer.getChildCount());
        main.HideFeedAd();
        App.idle();
        assertEquals(View.INVISIBLE, feedContainer.getVisibility());
        // Hiding the feed ad reloads slot 2039 within 2 s.
        App.idleFor(2000);
        assertEquals(2, loads("2039"));
        // A cached slot is left as it is.
        assertEquals(1, loads("2040"));
    }

    @Test
    public void unfilledSlotsFailAndRetryFourTimesAtMost() {
        // Slot abc never fills: the show answers fail once, and PreloadVideo tries again without
        // sending anything to Unity, making two loads.
        main.ShowVideo("abc", "Video", "OnVideo");
        App.idle();
        main.PreloadVideo("abc");
        App.idle();
        assertEquals(2, loads("abc"));
        assertEquals(List.of("Video.OnVideo: abc|fail"), unity("Video"));

        // For interstitial slot xyz the failed show retries on its own: a second load within 10 s,
        // four loads by 70 s, and a new show loads once more, making five.
        main.ShowInteraction("Inter", "OnInter", "xyz");
        App.idle();
        assertEquals(List.of("Inter.OnInter: fail"), unity("Inter"));
        App.idleFor(10000);
        assertEquals(2, loads("xyz"));
        App.idleFor(60000);
        assertEquals(4, loads("xyz"));
        main.ShowInteraction("Inter", "OnInter", "xyz");
        App.idle();
        assertEquals(5, loads("xyz"));

        // With no time advanced, each native show of an unfilled slot loads once.
        main.ShowNativeAd("nat");
        App.idle();
        main.ShowNativeAd("nat");
        App.idle();
        assertEquals(2, loads("nat"));
    }

    @Test
    public void cachedAdsThatFailToShowLoadAgain() {
        // 31 minutes puts the loaded ads past the 30 minutes after which showing a loaded ad
        // fails.
        main.PreloadVideo("3002");
        // Past the stand-in's 30 minutes, after which a loaded ad fails to show.
        App.idleFor(31 * 60 * 1000);
        main.ShowVideo("3002", "Video", "OnVideo");
        main.ShowInteraction("Inter", "OnInter", "2038");
        main.ShowFeedAd("2039");
        App.idle();
        assertEquals(List.of("Video.OnVideo: 3002|fail"), unity("Video"));
        assertEquals(List.of("Inter.OnInter: fail"), unity("Inter"));
        // The failed feed show reloads 2039 within 3 s.
        App.idleFor(3000);
        assertEquals(2, loads("2039"));

        // These shows succeed, so a fresh ad was loaded after each failed show.
        main.ShowVideo("3002", "Video", "OnVideo");
        main.ShowInteraction("Inter", "OnInter", "2038");
        App.idle();
        assertEquals(List.of("Video.OnVideo: 3002|fail", "Video.OnVideo: 3002|suc", "Video.OnVideo: 3002|reward"), unity("Video"));
        assertEquals(List.of("Inter.OnInter: fail", "Inter.OnInter: suc", "Inter.OnInter: close"), unity("Inter"));
    }
}

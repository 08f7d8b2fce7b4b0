package com.welralor.sinceresdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.player.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        // One test sets this static flag to true, so it is put back to false after every test to
        // keep later launches in non-debug mode.
        MainApplication.mDebugMode = false;
    }

    @Test
    public void applicationPreInitsSdkAndSplashOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        String preInit = App.sdk().get(0);
        assertTrue(preInit, preInit.startsWith("preInit {isDebug=false, netMode=1, prdid=" + GameDefine.PRODUCEID
                + ", appVersion=1.0, appVersionCode=1, appName=sinceresdk, wxAppId=" + GameDefine.WXID));
        // Checked separately because wxSecret and gdtAppId sit between wxAppId and csjAppId in the
        // printed params.
        assertTrue(preInit.contains("csjAppId=" + GameDefine.CSJAPPID + ", csjMediationAppId=" + GameDefine.CSJMTAPPID));
        MainApplication.mAuditMode = true;
        App.idle();
        assertFalse(MainApplication.mAuditMode);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, App.launcherIntent()).setup();
        SplashActivity splash = controller.get();
        App.closeSplashAd(splash);
        assertEquals(List.of("AdWorker 20 load", "AdWorker 20 onAdLoaded", "AdWorker 20 onAdShowed", "AdWorker 20 onAdClosed"),
                App.sdk().stream().filter(line -> line.startsWith("AdWorker 20 ")).collect(Collectors.toList()));
        // Leaving during the wait and coming back still opens MainActivity.
        controller.pause().stop();
        // A full delay while stopped must start nothing, and a second full delay after resuming
        // must start MainActivity.
        App.idleFor(SplashActivity.DELAY_MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.restart().resume();
        App.idleFor(SplashActivity.DELAY_MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherIntentToSplashThatIsNotTaskRootFinishesIt() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, App.launcherIntent());
        // Set before create(), because the splash screen must already be finishing when create()
        // returns.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void overlaysAreAddedAndTestButtonIsHidden() {
        MainActivity main = App.launch(false);
        assertTrue(main.findViewById(R.id.banner_express_container) instanceof RelativeLayout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.native_express_container).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.feed_express_container).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.btn_test).getVisibility());
    }

    @Test
    public void debugModeShowsTestButtonThatOpensDebugPage() {
        // The test button only appears when this is true before launch; tearDown clears it again.
        MainApplication.mDebugMode = true;
        MainActivity main = App.launch(false);
        View button = main.findViewById(R.id.btn_test);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals("debug", App.nextPage());
    }
}

package com.welralor.sinceresdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkCallsTest {

    @Test
    public void agreeingStartsSdkSignsInAndPreloadsAds() {
        MainActivity main = App.launch(false);
        assertFalse(main.CheckPrivacyAgreement());
        // Until the dialog is answered, nothing may reach Unity.
        assertTrue(App.unity().isEmpty());

        App.answerPrivacyDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.CheckPrivacyAgreement());
        List<String> unity = App.unity();
        assertEquals("GameInit.SetAgreementPrivacy: ", unity.get(0));
        assertTrue(unity.get(1), unity.get(1).matches("GameInit\\.OnLoginCallback: [0-9a-f-]{36}\\|\\d+\\|\\d+"));
        // One entry per second after agreeing; "" means no new load that second. For example, slot
        // 2040 loads in the third second, and 2037 only in the fifth.
        String[] preloads = {"2038", "2039", "2040", "", "2037"};
        for (int second = 0; second < preloads.length; second++) {
            App.idleFor(1000);
            if (!preloads[second].isEmpty()) {
                assertEquals(1, App.count("AdWorker " + preloads[second] + " load"));
            }
            // For second indexes 0 to 3 slot 2037 must not have loaded yet; at index 4, after five
            // seconds, it must have loaded exactly once.
            assertEquals(second < 4 ? 0 : 1, App.count("AdWorker 2037 load"));
        }

        // Cleared so that a null below proves the second launch opened no dialog, not that the
        // first one was forgotten.
        ShadowAlertDialog.reset();
        MainActivity again = App.launch(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.CheckPrivacyAgreement());
        assertEquals(unity.get(1).split("\\|")[0], App.unity().get(3).split("\\|")[0]);
    }

    @Test
    public void disagreeingFinishesWithoutStartingSdk() {
        MainActivity main = App.launch(false);
        App.answerPrivacyDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertFalse(main.CheckPrivacyAgreement());
        assertTrue(App.unity().isEmpty());
    }

    @Test
    public void analyticsReachSdkWithTheirKeys() {
        MainActivity main = App.launch(true);
        main.Track("open", "home");
        main.Track("sign_in", 3);
        main.Track("coins", 7);
        main.TrackProfile("channel", "store");
        main.TrackProfile("age", 30);
        main.TrackLevel("DatiProcess", 4);
        main.TrackLevel("level_end", 5);
        List<String> sdk = App.sdk();
        // Only the last seven lines are compared, since the launch logs SDK lines first. "sign_in"
        // is sent as total_signin_days, DatiProcess gains a fixed activity_state, and level_end
        // sends game_level with game_state "succeed".
        assertEquals(List.of("track open {\"open\":\"home\"}",
                "track sign_in {\"total_signin_days\":3}",
                "track coins {\"coins\":7}",
                "profileSet {\"channel\":\"store\"}",
                "profileSet {\"age\":30}",
                "track DatiProcess {\"activity_state\":\"答题成功\",\"current_level\":4}",
                "track level_end {\"game_level\":5,\"game_state\":\"succeed\"}"), sdk.subList(sdk.size() - 7, sdk.size()));
    }

    @Test
    public void behaviourTriggersPassLevelAndId() {
        MainActivity main = App.launch(true);
        main.TriggerBehavior(3, 17);
        main.TriggerBehaviorLevel(2);
        List<String> sdk = App.sdk();
        // TriggerBehavior(3, 17) must reach the three-argument overload as type 4, level 3 and id
        // "17"; the one-argument form passes its level alone.
        assertEquals(List.of("triggerBehavior 4 3 17", "triggerBehavior 2"), sdk.subList(sdk.size() - 2, sdk.size()));
    }

    @Test
    public void sdkScreensOpenByNameAndUnknownNamesOpenNothing() {
        MainActivity main = App.launch(true);
        // Pairs of the name Unity passes and the page expected to open; only withdraw gains a
        // query.
        String[][] pages = {{"withdraw", "withdraw?coinType=A"}, {"idiom", "idiom"}, {"idiom_2", "idiom_2"},
                {"wheel", "wheel"}, {"fruit", "fruit"}, {"feedback", "feedback"}, {"scratchcard", "scratchcard"}};
        for (String[] page : pages) {
            main.LaunchSDKActivity(page[0]);
            assertEquals(page[1], App.nextPage());
        }
        main.LaunchSDKActivity("shop");
        // A name MainActivity does not know must open no page at all.
        assertNull(App.nextPage());
    }

    @Test
    public void auditModeAndToast() {
        MainApplication.mAuditMode = true;
        MainActivity main = App.launch(true);
        // Set true before launch, audit mode must read false afterwards, as in LaunchTest's check
        // of the audit answer.
        assertFalse(main.GetAuditMode());
        main.ShowToast("hello");
        // The toast is checked only after queued main-thread work has run.
        App.idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}

package com.welralor.sinceresdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.core.StandIn;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part for the runner and the tests: launches the app from its launcher intent,
 * answers the privacy dialog as a user would, advances the main looper and reads what reached
 * Unity and the stand-ins' log.
 */
public final class App {

    private App() {
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** SplashActivity from the launcher intent, then the MainActivity it starts. */
    public static MainActivity launch(boolean agree) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        closeSplashAd(splash);
        idleFor(SplashActivity.DELAY_MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        if (agree) {
            answerPrivacyDialog(DialogInterface.BUTTON_POSITIVE);
        }
        return main;
    }

    /** Taps the splash ad's placeholder, which closes it. */
    public static void closeSplashAd(SplashActivity splash) {
        idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        idle();
    }

    public static void answerPrivacyDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Log lines under the tag, oldest first. */
    public static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Messages sent to Unity as "object.method: message". */
    public static List<String> unity() {
        return log(UnityPlayer.TAG);
    }

    /** Lines of the SDK stand-in's log. */
    public static List<String> sdk() {
        return log(StandIn.TAG);
    }

    public static long count(String sdkLine) {
        return sdk().stream().filter(sdkLine::equals).count();
    }

    /** The page named by the latest SDK page intent, or null when none was started. */
    public static String nextPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("page");
    }
}

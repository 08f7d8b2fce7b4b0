/*
 * Stand-in for the SDK's function pages (the SDK is not here): each opens one page Intent.
 */
package com.obraren.sceneadsdk.support.functions;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.StandIn;

public class FunctionEntrance {

    public static void launchIdiomActivity(Context context) {
        StandIn.openPage(context, "idiom");
    }

    public static void launchNewIdiomActivity(Context context) {
        StandIn.openPage(context, "idiom_2");
    }

    public static void launchWheelActivity(Context context) {
        StandIn.openPage(context, "wheel");
    }

    public static void launchFruitMachine(Context context) {
        StandIn.openPage(context, "fruit");
    }

    public static void launchUserFeedBackActivity(Context context) {
        StandIn.openPage(context, "feedback");
    }

    public static void launchScratchCard(Context context) {
        StandIn.openPage(context, "scratchcard");
    }
}

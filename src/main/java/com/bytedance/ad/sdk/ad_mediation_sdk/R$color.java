/*
 * Holds one integer color resource identifier as a static constant.
 */
package com.bytedance.ad.sdk.ad_mediation_sdk;

public final class R$color {
    public static final int tt_mediation_transparent = 2131034407;

    /**
     * Private constructor blocks instances outside the class.
     */
    private R$color() {
    }
}

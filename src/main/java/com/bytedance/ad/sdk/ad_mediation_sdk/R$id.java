/*
 * Holds integer identifier constants as static fields, read by name, with no state or behaviour.
 */
package com.bytedance.ad.sdk.ad_mediation_sdk;

public final class R$id {
    /**
     * Every value here is a distinct int, so each tag key names a separate slot.
     */
    public static final int tt_admob_developer_view_root_tag_key = 2131232208;
    public static final int tt_admob_developer_view_tag_key = 2131232209;
    public static final int tt_gdt_developer_view_logo_tag_key = 2131232276;
    public static final int tt_gdt_developer_view_root_tag_key = 2131232277;
    public static final int tt_gdt_developer_view_tag_key = 2131232278;
    public static final int tt_mtg_ad_choice = 2131232295;

    /**
     * Private constructor blocks instances outside the class.
     */
    private R$id() {
    }
}

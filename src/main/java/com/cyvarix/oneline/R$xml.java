/*
 * Holds the int identifiers of the app's XML resources as static final constants, which Android
 * resource APIs accept in place of the files themselves.
 */
package com.cyvarix.oneline;

public final class R$xml {

    /**
     * The private constructor stops instantiation, since the class only groups constants.
     */
    private R$xml() {
    }

    /**
     * Each value is one more than the one before it, in declaration order, so no two constants
     * here share an id.
     */
    public static final int accountauthenticator=0x7f120000;

    public static final int bd_file_paths=0x7f120001;

    public static final int cmgamesdk_file_paths=0x7f120002;

    public static final int csj_mediation_gdt_file_path=0x7f120003;

    public static final int file_paths=0x7f120004;

    public static final int gdt_file_path=0x7f120005;

    public static final int ksad_file_paths=0x7f120006;

    public static final int network_config=0x7f120007;

    public static final int network_security_config=0x7f120008;

    public static final int permission_file_paths=0x7f120009;

    public static final int sceneadsdk_path=0x7f12000a;

    public static final int standalone_badge=0x7f12000b;

    public static final int standalone_badge_gravity_bottom_end=0x7f12000c;

    public static final int standalone_badge_gravity_bottom_start=0x7f12000d;

    public static final int standalone_badge_gravity_top_start=0x7f12000e;

    public static final int standalone_badge_offset=0x7f12000f;

    public static final int sync_adapter=0x7f120010;

    /**
     * This is the highest id in the sequence.
     */
    public static final int util_code_provider_paths=0x7f120011;
}

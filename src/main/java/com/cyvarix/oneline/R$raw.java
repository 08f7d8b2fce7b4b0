/*
 * Gives each raw resource name its int ID under type byte 0x0e, one higher than 0x0c for mipmap
 * and 0x0d for plurals. The 21 entries run from 0x0000 to 0x0014 in declaration order.
 */
package com.cyvarix.oneline;

public final class R$raw {
  public static final int echo = 0x7f0e0000;

  public static final int keep = 0x7f0e0001;

  public static final int kfmt = 0x7f0e0002;

  public static final int ksad_detail_center_like_anim_new_ui = 0x7f0e0003;

  public static final int ksad_detail_comment_like_anim_2 = 0x7f0e0004;

  public static final int ksad_detail_comment_unlike_anim_2 = 0x7f0e0005;

  public static final int ksad_detail_guider_slide_left = 0x7f0e0006;

  public static final int ksad_detail_guider_slide_up_new = 0x7f0e0007;

  public static final int ksad_detail_loading_amin_bottom = 0x7f0e0008;

  public static final int ksad_detail_loading_amin_new = 0x7f0e0009;

  public static final int ksad_detail_right_button_like_anim_2 = 0x7f0e000a;

  public static final int ksad_detail_right_button_unlike_anim_2 = 0x7f0e000b;

  public static final int ksad_live_author_icon = 0x7f0e000c;

  public static final int ksad_live_home_entry_icon = 0x7f0e000d;

  public static final int ksad_page_loading_light_anim = 0x7f0e000e;

  /**
   * kwaiplayer_fragment_shader is 0x7f0e000f, entry 15. The vertex shader constant that follows
   * takes entry 16, a separate ID.
   */
  public static final int kwaiplayer_fragment_shader = 0x7f0e000f;

  public static final int kwaiplayer_vertex_shader = 0x7f0e0010;

  public static final int novioce = 0x7f0e0011;

  public static final int silence4 = 0x7f0e0012;

  public static final int silence5 = 0x7f0e0013;

  /**
   * temp at 0x7f0e0014 is entry 20, the last of 21, so the next raw constant would take
   * 0x7f0e0015.
   */
  public static final int temp = 0x7f0e0014;

  private R$raw() {}
}

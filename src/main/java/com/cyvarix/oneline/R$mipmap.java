/*
 * Holds int constants that give each mipmap resource name its numeric Android resource ID, so
 * other code can pass a name such as app_icon to resource lookups instead of a bare number. Every
 * value shares the prefix 0x7f0c, and the low 16 bits rise by one per declaration from 0x0000 to
 * 0x00f1, giving 242 distinct IDs. Nothing changes at run time and no call order applies: the
 * class only supplies values. At run time only the number reaches a lookup, so any edit must keep
 * names and numbers consistent with the packaged resource table.
 */
package com.cyvarix.oneline;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated.
 * Members are read only as static fields, for example R$mipmap.noti_icon.
 */
public final class R$mipmap {
  /**
   * In the Android ID layout 0xPPTTEEEE, 0x7f0c0000 splits into package byte 0x7f, type byte 0x0c
   * and entry 0x0000, so this is entry 0 of this type. As a static final int set from a constant,
   * the value is inlined into each class that reads it. Changing it here therefore leaves already
   * compiled callers holding the old number until they are rebuilt.
   */
  public static final int app_icon = 0x7f0c0000;

  /**
   * Each ID must stay unique within the type. If two names shared 0x7f0c0001, both would resolve
   * to the same resource, and the one left without its own entry could not be reached.
   */
  public static final int app_icon_round = 0x7f0c0001;

  public static final int btn_widget_guide = 0x7f0c0002;

  public static final int choice_widget_guide = 0x7f0c0003;

  public static final int dialog_privacy_agreement_again_close = 0x7f0c0004;

  /**
   * 0x7f0c0005 keeps the same 0x7f0c prefix with entry 5. Only the low 16 bits tell the constants
   * in this class apart.
   */
  public static final int energy_bottle = 0x7f0c0005;

  public static final int energy_close_hand = 0x7f0c0006;

  public static final int energy_close_icon = 0x7f0c0007;

  public static final int energy_close_tip = 0x7f0c0008;

  /**
   * Entry 0x0009 is decimal 9, the tenth constant, since counting starts at entry 0.
   */
  public static final int gdt_ic_express_close = 0x7f0c0009;

  public static final int hy_ad_close = 0x7f0c000a;

  /**
   * 0x7f0c000b decodes to entry 11. The hex digit b follows a at 0x000a, so the run stays
   * contiguous.
   */
  public static final int ic_launcher = 0x7f0c000b;

  public static final int icon_close_gray = 0x7f0c000c;

  public static final int icon_default_widget_loading = 0x7f0c000d;

  public static final int icon_jindou = 0x7f0c000e;

  public static final int icon_right_red = 0x7f0c000f;

  public static final int icon_small_right = 0x7f0c0010;

  public static final int icon_video = 0x7f0c0011;

  public static final int icon_widget_guide_dialog_close = 0x7f0c0012;

  /**
   * 0x13 is 19, placing img_widget_dialog twentieth in declaration order.
   */
  public static final int img_widget_dialog = 0x7f0c0013;

  public static final int locker_setting_open_title_icon = 0x7f0c0014;

  public static final int locker_sign_btn = 0x7f0c0015;

  public static final int locker_unlock_arrow = 0x7f0c0016;

  /**
   * Entry 0x17, decimal 23. The three battery constants from here through 0x19 are separate IDs,
   * each pointing to its own resource.
   */
  public static final int lockersdk_battery_20 = 0x7f0c0017;

  public static final int lockersdk_battery_50 = 0x7f0c0018;

  public static final int lockersdk_battery_70 = 0x7f0c0019;

  public static final int lockersdk_battery_charging = 0x7f0c001a;

  public static final int lockersdk_battery_full = 0x7f0c001b;

  public static final int lockersdk_charging_button_other = 0x7f0c001c;

  public static final int lockersdk_charging_icon_balloon = 0x7f0c001d;

  public static final int lockersdk_charging_icon_continue = 0x7f0c001e;

  public static final int lockersdk_charging_icon_fast = 0x7f0c001f;

  public static final int lockersdk_charging_icon_finish = 0x7f0c0020;

  public static final int lockersdk_charging_phone_call = 0x7f0c0021;

  public static final int lockersdk_charging_take_photo = 0x7f0c0022;

  /**
   * 0x23 is decimal 35. Hex digits past 9 continue with no gaps in the sequence.
   */
  public static final int lockersdk_lock_screen_icon_circle = 0x7f0c0023;

  public static final int lockersdk_setting_arow = 0x7f0c0024;

  public static final int noti_icon = 0x7f0c0025;

  /**
   * Entry 0x26 is 38. The scene_ad_sdk__ group starts here and shares the same type byte, 0x0c, as
   * every other constant in this class.
   */
  public static final int scene_ad_sdk__activity_bg = 0x7f0c0026;

  public static final int scene_ad_sdk__back_arrow = 0x7f0c0027;

  public static final int scene_ad_sdk__coin_arrow = 0x7f0c0028;

  public static final int scene_ad_sdk__general_winning_arrow = 0x7f0c0029;

  public static final int scene_ad_sdk__general_winning_arrow2 = 0x7f0c002a;

  public static final int scene_ad_sdk__general_winning_bg = 0x7f0c002b;

  public static final int scene_ad_sdk__general_winning_close = 0x7f0c002c;

  public static final int scene_ad_sdk__general_winning_close2 = 0x7f0c002d;

  public static final int scene_ad_sdk__general_winning_coin = 0x7f0c002e;

  /**
   * 0x2f is 47. The next entry, 0x30 on the following constant, carries into the second hex digit
   * without skipping a value.
   */
  public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 0x7f0c002f;

  public static final int scene_ad_sdk__general_winning_dialog_pic = 0x7f0c0030;

  public static final int scene_ad_sdk__general_winning_new_tag = 0x7f0c0031;

  public static final int scene_ad_sdk__light = 0x7f0c0032;

  public static final int scene_ad_sdk__lottery_bg = 0x7f0c0033;

  public static final int scene_ad_sdk__lottery_btn = 0x7f0c0034;

  public static final int scene_ad_sdk__lottery_btn_disable = 0x7f0c0035;

  public static final int scene_ad_sdk__none_ad_btn_bg = 0x7f0c0036;

  public static final int scene_ad_sdk__none_ad_close = 0x7f0c0037;

  public static final int scene_ad_sdk__none_ad_header = 0x7f0c0038;

  public static final int scene_ad_sdk__none_ad_img = 0x7f0c0039;

  public static final int scene_ad_sdk__rules_tag = 0x7f0c003a;

  public static final int scene_ad_sdk__small_coin = 0x7f0c003b;

  /**
   * Entry 0x3c is 60. Resource lookups receive only this integer, so spelling the name differently
   * elsewhere does not affect which resource is loaded.
   */
  public static final int scene_ad_sdk__toast = 0x7f0c003c;

  public static final int scene_ad_sdk__vip_tag = 0x7f0c003d;

  public static final int scene_ad_sdk__wheel_bg = 0x7f0c003e;

  public static final int scene_ad_sdk__wheel_bg_line = 0x7f0c003f;

  public static final int scene_ad_sdk__zjtx_sign_in_arrow = 0x7f0c0040;

  public static final int scene_ad_sdk_ad_box_close_icon = 0x7f0c0041;

  public static final int scene_ad_sdk_background = 0x7f0c0042;

  public static final int scene_ad_sdk_checkbox = 0x7f0c0043;

  public static final int scene_ad_sdk_gift = 0x7f0c0044;

  public static final int scene_ad_sdk_left_big_coin = 0x7f0c0045;

  public static final int scene_ad_sdk_left_top_coin = 0x7f0c0046;

  public static final int scene_ad_sdk_right_top_coin = 0x7f0c0047;

  public static final int scene_ad_sdk_uncheckbox = 0x7f0c0048;

  /**
   * 0x49 is entry 73, the first constant of the sceneadsdk_ group.
   */
  public static final int sceneadsdk_ad_image = 0x7f0c0049;

  public static final int sceneadsdk_bg_button_style28 = 0x7f0c004a;

  public static final int sceneadsdk_coin_image = 0x7f0c004b;

  public static final int sceneadsdk_common_network_error_pic = 0x7f0c004c;

  public static final int sceneadsdk_common_network_reload_pic = 0x7f0c004d;

  public static final int sceneadsdk_csj_ad_tag = 0x7f0c004e;

  public static final int sceneadsdk_cutoffrule = 0x7f0c004f;

  public static final int sceneadsdk_download_ad_close = 0x7f0c0050;

  public static final int sceneadsdk_ic_right = 0x7f0c0051;

  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0c0052;

  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0c0053;

  public static final int sceneadsdk_launch_ad_page_bg = 0x7f0c0054;

  /**
   * The six loading constants take consecutive entries, 0x55 through 0x5a (decimal 85 through 90).
   * Code that steps from one to the next by adding 1 would depend on that contiguity holding.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0c0055;

  public static final int sceneadsdk_loading_2 = 0x7f0c0056;

  public static final int sceneadsdk_loading_3 = 0x7f0c0057;

  public static final int sceneadsdk_loading_4 = 0x7f0c0058;

  public static final int sceneadsdk_loading_5 = 0x7f0c0059;

  public static final int sceneadsdk_loading_6 = 0x7f0c005a;

  /**
   * Entry 0x5b is 91, the value directly after sceneadsdk_loading_6 at 90.
   */
  public static final int sceneadsdk_module_csj_mediation_csj_tag = 0x7f0c005b;

  public static final int sceneadsdk_module_csj_mediation_gdt_tag = 0x7f0c005c;

  public static final int sceneadsdk_module_csjmediation_baidu_tag = 0x7f0c005d;

  public static final int sceneadsdk_native_interction_bg = 0x7f0c005e;

  public static final int sceneadsdk_native_interction_close_img = 0x7f0c005f;

  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0c0060;

  public static final int sceneadsdk_native_interction_title_img = 0x7f0c0061;

  public static final int sceneadsdk_news_coin_icon = 0x7f0c0062;

  public static final int sceneadsdk_news_redpack_icon = 0x7f0c0063;

  public static final int sceneadsdk_news_redpack_light = 0x7f0c0064;

  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0c0065;

  /**
   * 0x66 is decimal 102. The value is fixed at compile time and cannot be reassigned at run time.
   */
  public static final int sceneadsdk_redbag = 0x7f0c0066;

  public static final int sceneadsdk_signin_bg = 0x7f0c0067;

  public static final int sceneadsdk_signin_dialogbg = 0x7f0c0068;

  public static final int sceneadsdk_signin_gift = 0x7f0c0069;

  public static final int sceneadsdk_signin_gift_open = 0x7f0c006a;

  public static final int sceneadsdk_signin_point = 0x7f0c006b;

  public static final int sceneadsdk_signin_point_light = 0x7f0c006c;

  public static final int sceneadsdk_signin_title_sign = 0x7f0c006d;

  public static final int sceneadsdk_signin_title_sign_success = 0x7f0c006e;

  public static final int sceneadsdk_title_image = 0x7f0c006f;

  /**
   * Entry 0x70 is 112. The suffix 1 in the name has no bearing on the ID, which comes only from
   * this position in the sequence.
   */
  public static final int sceneadsdk_title_image1 = 0x7f0c0070;

  public static final int sceneadsdk_web_task_progress_bg = 0x7f0c0071;

  public static final int sceneadsdk_web_task_progress_end = 0x7f0c0072;

  public static final int sceneadsdk_winning_dialog_anim_img = 0x7f0c0073;

  public static final int sceneadsdk_winning_dialog_close_btn_img = 0x7f0c0074;

  public static final int sceneadsdk_zjtx_new_user_bg = 0x7f0c0075;

  public static final int sceneadsdk_zjtx_new_user_close = 0x7f0c0076;

  public static final int sceneadsdk_zjtx_new_user_open = 0x7f0c0077;

  public static final int sceneadsdk_zjtx_new_user_tag = 0x7f0c0078;

  public static final int sceneadsdk_zjtx_new_user_title = 0x7f0c0079;

  public static final int sceneadsdk_zjtx_signin_bg = 0x7f0c007a;

  public static final int sceneadsdk_zjtx_signin_dialogbg = 0x7f0c007b;

  public static final int sceneadsdk_zjtx_signin_gift = 0x7f0c007c;

  public static final int sceneadsdk_zjtx_signin_gift_open = 0x7f0c007d;

  public static final int sceneadsdk_zjtx_signin_point = 0x7f0c007e;

  public static final int sceneadsdk_zjtx_signin_point_light = 0x7f0c007f;

  public static final int sceneadsdk_zjtx_signin_title_sign = 0x7f0c0080;

  public static final int sceneadsdk_zjtx_signin_title_sign_success = 0x7f0c0081;

  /**
   * 0x82 is 130, where the scenesdk_ group begins. The entry counter carries on from 0x81 on the
   * previous constant.
   */
  public static final int scenesdk_add_coin_dialog_gift = 0x7f0c0082;

  public static final int scenesdk_bq_game_extra_reward_arrow = 0x7f0c0083;

  public static final int scenesdk_bq_game_extra_reward_video_btn = 0x7f0c0084;

  public static final int scenesdk_bq_game_extra_reward_video_tag = 0x7f0c0085;

  public static final int scenesdk_bq_game_reward_coin_icon = 0x7f0c0086;

  public static final int scenesdk_bq_game_reward_dialog_bg = 0x7f0c0087;

  public static final int scenesdk_bq_game_reward_dialog_close_top_btn = 0x7f0c0088;

  public static final int scenesdk_bq_game_reward_dialog_top_img = 0x7f0c0089;

  public static final int scenesdk_common_dialog2_top_coin = 0x7f0c008a;

  public static final int scenesdk_common_dialog_ad_click_tag = 0x7f0c008b;

  public static final int scenesdk_common_dialog_little_coin_btn = 0x7f0c008c;

  public static final int scenesdk_common_dialog_middle_close_btn = 0x7f0c008d;

  public static final int scenesdk_common_dialog_top_close_btn_2 = 0x7f0c008e;

  /**
   * Entry 0x8f is decimal 143. Like every constant here it must not collide with another entry of
   * type 0x0c.
   */
  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0c008f;

  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0c0090;

  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0c0091;

  public static final int scenesdk_day_reward_detail_coin = 0x7f0c0092;

  public static final int scenesdk_day_reward_dialog_bg = 0x7f0c0093;

  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0c0094;

  public static final int scenesdk_day_reward_dialog_coin = 0x7f0c0095;

  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0c0096;

  public static final int scenesdk_day_reward_icon = 0x7f0c0097;

  public static final int scenesdk_day_reward_icon_bottom = 0x7f0c0098;

  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0c0099;

  public static final int scenesdk_feed_ad_close_btn = 0x7f0c009a;

  /**
   * 0x9b is 155. The names ending in coin1 and coin2 get separate entries, 155 and 156.
   */
  public static final int scenesdk_full_reward_download_coin1 = 0x7f0c009b;

  public static final int scenesdk_full_reward_download_coin2 = 0x7f0c009c;

  public static final int scenesdk_full_reward_download_hand = 0x7f0c009d;

  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0c009e;

  public static final int scenesdk_full_reward_download_redpack = 0x7f0c009f;

  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0c00a0;

  public static final int scenesdk_idiom_answer_bg_3 = 0x7f0c00a1;

  public static final int scenesdk_idiom_answer_bg_4 = 0x7f0c00a2;

  public static final int scenesdk_idiom_answer_chose_text_item_bg = 0x7f0c00a3;

  public static final int scenesdk_idiom_answer_finish_btn = 0x7f0c00a4;

  public static final int scenesdk_idiom_answer_get_extra_reward_enter_btn_bg = 0x7f0c00a5;

  public static final int scenesdk_idiom_answer_had_text = 0x7f0c00a6;

  public static final int scenesdk_idiom_answer_normal = 0x7f0c00a7;

  public static final int scenesdk_idiom_answer_remain_time_icon = 0x7f0c00a8;

  public static final int scenesdk_idiom_answer_result_dialog_bg = 0x7f0c00a9;

  public static final int scenesdk_idiom_answer_reward_btn_arrow = 0x7f0c00aa;

  public static final int scenesdk_idiom_answer_reward_red_pack = 0x7f0c00ab;

  public static final int scenesdk_idiom_answer_topic_container_bg = 0x7f0c00ac;

  public static final int scenesdk_idiom_anwser_extra_reward_item_gold_item = 0x7f0c00ad;

  /**
   * Entry 0xae is 174. Constants for style 11 and style 12 sit next to each other here, and each
   * has its own number.
   */
  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0c00ae;

  public static final int scenesdk_interaction_style_12_bg = 0x7f0c00af;

  public static final int scenesdk_interaction_style_12_button = 0x7f0c00b0;

  public static final int scenesdk_interaction_style_12_close = 0x7f0c00b1;

  public static final int scenesdk_interaction_style_12_title = 0x7f0c00b2;

  public static final int scenesdk_interction_style_5_bg = 0x7f0c00b3;

  public static final int scenesdk_interction_style_5_bg_light = 0x7f0c00b4;

  public static final int scenesdk_interction_style_5_btn = 0x7f0c00b5;

  public static final int scenesdk_interction_style_5_close_btn = 0x7f0c00b6;

  public static final int scenesdk_interction_style_7_bg = 0x7f0c00b7;

  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0c00b8;

  public static final int scenesdk_interction_style_7_close_btn = 0x7f0c00b9;

  public static final int scenesdk_interction_style_8_bg = 0x7f0c00ba;

  public static final int scenesdk_interction_style_8_close_btn = 0x7f0c00bb;

  public static final int scenesdk_interction_style_9_bg = 0x7f0c00bc;

  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0c00bd;

  public static final int scenesdk_interction_style_9_close_btn = 0x7f0c00be;

  public static final int scenesdk_interction_style_9_light = 0x7f0c00bf;

  /**
   * 0xc0 is 192. Moving past 0xbf changes the high hex digit of the entry while the prefix 0x7f0c
   * stays fixed.
   */
  public static final int scenesdk_jindou_float_img = 0x7f0c00c0;

  public static final int scenesdk_jindou_reward_delegate_coin = 0x7f0c00c1;

  public static final int scenesdk_jindou_reward_delegate_fo_light = 0x7f0c00c2;

  public static final int scenesdk_little_download_fo_light = 0x7f0c00c3;

  public static final int scenesdk_locker_2_arrow = 0x7f0c00c4;

  public static final int scenesdk_locker_2_exit_icon = 0x7f0c00c5;

  public static final int scenesdk_locker_2_menu = 0x7f0c00c6;

  public static final int scenesdk_locker_2_phone_btn = 0x7f0c00c7;

  public static final int scenesdk_locker_2_setting_icon = 0x7f0c00c8;

  public static final int scenesdk_locker_2_xaingji_btn = 0x7f0c00c9;

  /**
   * Entry 0xca is decimal 202.
   */
  public static final int scenesdk_open_5rmb_redpack = 0x7f0c00ca;

  public static final int scenesdk_reward_download_close_btn = 0x7f0c00cb;

  public static final int scenesdk_reward_download_progress_img = 0x7f0c00cc;

  public static final int scenesdk_reward_download_title_tag = 0x7f0c00cd;

  public static final int scenesdk_set_up_back = 0x7f0c00ce;

  public static final int scenesdk_setting_pop_window_bg = 0x7f0c00cf;

  public static final int scenesdk_signin_3day_no_signin_icon = 0x7f0c00d0;

  public static final int scenesdk_signin_3day_signin_icon = 0x7f0c00d1;

  public static final int scenesdk_signin_5yuan_award = 0x7f0c00d2;

  public static final int scenesdk_singin_3day_line_bg = 0x7f0c00d3;

  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0c00d4;

  public static final int scenesdk_webview_action_bar_back = 0x7f0c00d5;

  public static final int scenesdk_webview_action_bar_cancel = 0x7f0c00d6;

  public static final int scenesdk_webview_action_bar_more = 0x7f0c00d7;

  public static final int scenesdk_webview_button_more = 0x7f0c00d8;

  public static final int scenesdk_webview_button_redpoint = 0x7f0c00d9;

  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0c00da;

  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0c00db;

  public static final int scenesdk_webview_task_view_star = 0x7f0c00dc;

  /**
   * 0xdd is 221. The wheel group that starts here runs through 0xe7, decimal 231.
   */
  public static final int scenesdk_wheel_extra_bg = 0x7f0c00dd;

  public static final int scenesdk_wheel_extra_reward_dialog_bg = 0x7f0c00de;

  public static final int scenesdk_wheel_extra_reward_dialog_btn = 0x7f0c00df;

  public static final int scenesdk_wheel_extra_reward_dialog_btn_icon = 0x7f0c00e0;

  public static final int scenesdk_wheel_extra_reward_dialog_close_btn = 0x7f0c00e1;

  public static final int scenesdk_wheel_extra_reward_layout_bg = 0x7f0c00e2;

  public static final int scenesdk_wheel_extra_reward_layout_close = 0x7f0c00e3;

  public static final int scenesdk_wheel_extra_title = 0x7f0c00e4;

  public static final int scenesdk_wheel_redpacket_dialog_bg = 0x7f0c00e5;

  public static final int scenesdk_wheel_redpacket_dialog_close_btn = 0x7f0c00e6;

  public static final int scenesdk_wheel_redpacket_result_dialog_bg = 0x7f0c00e7;

  /**
   * Entry 0xe8 is 232. The three numbered tag constants take 232, 233 and 234 in that order.
   */
  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0c00e8;

  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0c00e9;

  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0c00ea;

  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0c00eb;

  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0c00ec;

  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0c00ed;

  public static final int scenesdk_zhike_reward_video_open = 0x7f0c00ee;

  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0c00ef;

  public static final int scenesdk_zhike_reward_video_star = 0x7f0c00f0;

  /**
   * 0x7f0c00f1 is entry 241, the highest in this class, so 242 IDs are declared in all. A new
   * constant here would take 0x7f0c00f2.
   */
  public static final int obraren_adsdk_icon = 0x7f0c00f1;

  /**
   * Empty private constructor. Its only effect is to block instantiation from outside the class.
   */
  private R$mipmap() {}
}

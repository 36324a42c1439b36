package ru.gardetra.sbis.videocall;

public final class R {
  private R() {}

  public static final class attr {
    public static int videocall_theme = 0x7f040e93;
    public static final int connectedDotsColor = 2130969623;
    public static final int dotSize = 2130969821;
    public static final int firstDotColor = 2130969935;
    public static final int iconIndicatorStyle = 2130970112;
    public static final int indicatorStyle = 2130970290;
    public static final int jumpingPauseSpeed = 2130970438;
    public static final int jumpingSpeed = 2130970439;
    public static final int lastDotColor = 2130970459;
    public static final int maxHeightOfContainerSize = 2130970747;
    public static final int maxWidthOfContainerSize = 2130970758;
    public static final int middleDotColor = 2130970779;
    public static final int progressIndicatorStyle = 2130971075;
    public static final int spacing = 2130971350;
    public static final int speechIndicatorStyle = 2130971352;

    private attr() {}
  }

  public static final class color {
    public static final int video_call_central_panel_center_gradient_color = 2131100649;
    public static final int video_call_central_panel_end_gradient_color = 2131100650;
    public static final int video_call_menu_assistant_color = 2131100651;
    public static final int video_call_menu_bottom_color = 2131100652;
    public static final int video_call_menu_top_color = 2131100653;
    public static final int video_call_panel_color_bg = 2131100654;
    public static final int video_call_reject = 2131100655;
    public static final int video_call_reject_pressed = 2131100656;
    public static final int video_call_state_central_panel_color = 2131100657;
    public static final int videocall_menu_option_text_color = 2131100658;
    public static final int videocall_white_text_button_selectable = 2131100659;

    private color() {}
  }

  public static final class dimen {
    public static int videocall_full_screen_exit_icon_margin = 0x7f070e8b;
    public static int videocall_landscape_supplement_min_size = 0x7f070e8c;
    public static int videocall_local_video_tablet_height_size = 0x7f070e8d;
    public static int videocall_local_video_tablet_width_size = 0x7f070e8e;
    public static int videocall_movable_panel_height_portrait = 0x7f070e8f;
    public static int videocall_call_on_hold_stroke_width_min = 0x7f070e73;
    public static int videocall_member_name_biggest_text_size = 0x7f070e74;
    public static int videocall_member_name_smallest_text_size = 0x7f070e75;
    public static final int video_call_back_to_call_button_size = 2131167970;
    public static final int video_call_back_to_call_corner_size = 2131167971;
    public static final int video_call_back_to_call_icon_text_size = 2131167972;
    public static final int video_call_back_to_call_outside_horizontal_margin = 2131167973;
    public static final int video_call_back_to_call_outside_vertical_margin = 2131167974;
    public static final int video_call_back_to_call_width_for_tablet = 2131167975;
    public static final int video_call_bottom_member_corner_size = 2131167976;
    public static final int video_call_bottom_member_corner_small_size = 2131167977;
    public static final int video_call_bottom_member_name_panel_size = 2131167978;
    public static final int video_call_bottom_member_size = 2131167979;
    public static final int video_call_bottom_members_counter_text_size = 2131167980;
    public static final int video_call_bottom_members_decorator_size = 2131167981;
    public static final int video_call_central_panel_bottom_normal_margin = 2131167982;
    public static final int video_call_info_panel_icons_size = 2131167983;
    public static final int video_call_local_video_corner_size = 2131167984;
    public static final int video_call_local_video_height_size = 2131167985;
    public static final int video_call_local_video_width_size = 2131167986;
    public static final int video_call_max_avatar_size = 2131167987;
    public static final int video_call_menu_assistant_horizontal_padding = 2131167988;
    public static final int video_call_menu_assistant_item_horizontal_padding = 2131167989;
    public static final int video_call_menu_assistant_item_vertical_padding = 2131167990;
    public static final int video_call_menu_assistant_margin_between_items = 2131167991;
    public static final int video_call_menu_assistant_vertical_padding = 2131167992;
    public static final int video_call_menu_bottom_padding = 2131167993;
    public static final int video_call_menu_button_size = 2131167994;
    public static final int video_call_menu_front_elevation = 2131167995;
    public static final int video_call_menu_icon_text_size = 2131167996;
    public static final int video_call_menu_max_indent_between_button_size = 2131167997;
    public static final int video_call_menu_option_mini_padding = 2131167998;
    public static final int video_call_menu_option_padding = 2131167999;
    public static final int video_call_menu_option_title_text_size = 2131168000;
    public static final int video_call_menu_vertical_indent = 2131168001;
    public static final int video_call_menu_width_max_size = 2131168002;
    public static final int video_call_movable_panel_height = 2131168003;
    public static final int video_call_outgoing_avatar_size = 2131168004;
    public static final int video_call_panel_corner_size = 2131168005;
    public static final int video_call_panel_divider_size = 2131168006;
    public static final int video_call_paralell_container_min_size = 2131168007;
    public static final int video_call_video_to_front_elevation = 2131168008;
    public static final int video_calls_call_on_hold_stroke_width = 2131168009;
    public static final int video_calls_indicator_height_size = 2131168010;
    public static final int video_calls_indicator_width_size = 2131168011;
    public static final int video_calls_member_activity_status_big_text_size = 2131168012;
    public static final int video_calls_member_activity_status_small_text_size = 2131168013;
    public static final int video_calls_member_company_big_text_size = 2131168014;
    public static final int video_calls_member_company_small_text_size = 2131168015;
    public static final int video_calls_member_name_big_text_size = 2131168016;
    public static final int video_calls_member_name_small_text_size = 2131168017;
    public static final int video_full_screen_exit_icon_margin = 2131168018;

    private dimen() {}
  }

  public static final class drawable {
    public static int saby_bird = 0x7f080482;
    public static final int videocall_back_to_call_view_bg = 2131231749;
    public static final int videocall_black_to_transparent_gradient = 2131231750;
    public static final int videocall_bottom_member_corners_small_bg = 2131231751;
    public static final int videocall_circle_stub_bg = 2131231752;
    public static final int videocall_gray_panel_bg = 2131231753;
    public static final int videocall_hangup_ic = 2131231754;
    public static final int videocall_hangup_pressed_ic = 2131231755;
    public static final int videocall_horizontal_menu_gradient_bg = 2131231756;
    public static final int videocall_indicator_bg = 2131231757;
    public static final int videocall_menu_assistant_bg = 2131231758;
    public static final int videocall_menu_assistant_item_bg = 2131231759;
    public static final int videocall_menu_option_dark_bg = 2131231760;
    public static final int videocall_menu_option_dark_inactive_bg = 2131231761;
    public static final int videocall_menu_option_finish_call_bg = 2131231762;
    public static final int videocall_menu_option_success_bg = 2131231763;
    public static final int videocall_panel_bg = 2131231764;
    public static final int videocall_panel_with_corners_round_bg = 2131231765;
    public static final int videocall_parallel_call_bg = 2131231766;
    public static final int videocall_profile_offline_status = 2131231767;
    public static final int videocall_profile_online_status = 2131231768;
    public static final int videocall_profile_outside_status = 2131231769;
    public static final int videocall_screen_bg = 2131231770;
    public static final int videocall_sip_dial_input_cursor = 2131231771;
    public static final int videocall_sip_dial_phone_bg = 2131231772;
    public static final int videocall_transparent_to_black_gradient = 2131231773;

    private drawable() {}
  }

  public static final class id {
    public static int videocall_menu_item_option_phone_call = 0x7f0a1d25;
    public static int videocall_menu_item_option_sip_call = 0x7f0a1d26;
    public static int videocall_v2_parallel_call_title = 0x7f0a1d21;
    public static int videocall_v2_parallel_call_collage = 0x7f0a1d22;
    public static int videocall_v2_parallel_call_reject_button = 0x7f0a1d23;
    public static int videocall_v2_parallel_call_accept_button = 0x7f0a1d24;
    public static int videocall_avatar = 0x7f0a1d07;
    public static int videocall_embedded_content = 0x7f0a1d08;
    public static int videocall_call_content_container = 0x7f0a1cdd;
    public static int videocall_content_container = 0x7f0a1cde;
    public static int videocall_controls_panel = 0x7f0a1cdf;
    public static int videocall_in_window_menu_overlay = 0x7f0a1ce0;
    public static int videocall_menu_anchor = 0x7f0a1ce1;
    public static int videocall_call_host_fragment_place = 0x7f0a1ce2;
    public static int videocall_audio_output_button_anchor = 0x7f0a1c40;
    public static int videocall_reject_message_button_anchor = 0x7f0a1c3e;
    public static int videocall_more_options_button_anchor = 0x7f0a1c3f;
    public static int videocall_host_fragment_place = 0x7f0a1c3d;
    public static int videocall_avatar_container = 0x7f0a1c3a;
    public static final int content_call_container = 2131363697;
    public static final int full_screen_surface_view = 2131364828;
    public static final int options_selections_layout = 2131366147;
    public static final int video_call_activity_container = 2131367350;
    public static final int video_call_audio_selection_window_content_layout = 2131367351;
    public static final int video_call_avatar = 2131367352;
    public static final int video_call_avatar_container = 2131367353;
    public static final int video_call_fragment_container = 2131367354;
    public static final int video_call_menu_icon = 2131367355;
    public static final int video_call_menu_item_option_phone_call = 2131367356;
    public static final int video_call_menu_item_option_sip_call = 2131367357;
    public static final int video_call_menu_item_text = 2131367358;
    public static final int video_call_method_selection_window_content_layout = 2131367359;
    public static final int video_call_paralell_container = 2131367360;
    public static final int video_call_root_of_element = 2131367361;
    public static final int videocall_accept_button = 2131367364;
    public static final int videocall_audio_device_selection = 2131367365;
    public static final int videocall_back_container = 2131367366;
    public static final int videocall_call_on_hold_title = 2131367367;
    public static final int videocall_call_title_line_1 = 2131367368;
    public static final int videocall_call_title_line_2 = 2131367369;
    public static final int videocall_central_member_panel = 2131367370;
    public static final int videocall_doc_info_text = 2131367371;
    public static final int videocall_doc_name_end_guideline = 2131367372;
    public static final int videocall_doc_name_start_guideline = 2131367373;
    public static final int videocall_finish_call_button = 2131367374;
    public static final int videocall_full_screen_video_view = 2131367375;
    public static final int videocall_horizontal_members_panel = 2131367376;
    public static final int videocall_horizontal_menu = 2131367377;
    public static final int videocall_indicators = 2131367378;
    public static final int videocall_info_panel = 2131367379;
    public static final int videocall_local_video = 2131367380;
    public static final int videocall_member_container = 2131367381;
    public static final int videocall_member_info = 2131367382;
    public static final int videocall_member_name_below_avatar = 2131367383;
    public static final int videocall_member_name_below_video = 2131367384;
    public static final int videocall_member_video = 2131367385;
    public static final int videocall_menu_container = 2131367386;
    public static final int videocall_menu_movable_panel = 2131367387;
    public static final int videocall_merge_button = 2131367388;
    public static final int videocall_moving_area = 2131367389;
    public static final int videocall_names_line_text = 2131367390;
    public static final int videocall_option_title_text = 2131367391;
    public static final int videocall_panel_icon_view = 2131367392;
    public static final int videocall_person_collage = 2131367393;
    public static final int videocall_phone_panel = 2131367394;
    public static final int videocall_phone_root = 2131367395;
    public static final int videocall_photo_collage_view = 2131367396;
    public static final int videocall_reject_button = 2131367397;
    public static final int videocall_sip_dial_close = 2131367398;
    public static final int videocall_sip_dial_phone_number = 2131367399;
    public static final int videocall_unfull_icon = 2131367400;
    public static final int videocall_vertical_menu = 2131367401;
    public static final int videocall_video_container = 2131367402;
    public static final int videocall_video_info = 2131367403;

    private id() {}
  }

  public static final class integer {
    public static final int videocall_max_visible_member_count = 2131427461;

    private integer() {}
  }

  public static final class layout {
    public static int videocall_v2_parallel_call_fragment = 0x7f0d077e;
    public static int videocall_call_fragment = 0x7f0d076a;
    public static int videocall_fragment = 0x7f0d076b;
    public static int videocall_hold_tile_view = 0x7f0d076c;
    public static int videocall_host_fragment = 0x7f0d076d;
    public static int videocall_landscape_counter_view = 0x7f0d076e;
    public static int videocall_pip_collage_view = 0x7f0d076f;
    public static int videocall_scene_member_view = 0x7f0d0770;
    public static int videocall_scene_on_hold_view = 0x7f0d0771;
    public static int videocall_supplement_member_view = 0x7f0d0772;
    public static int videocall_v2_hold_tile_view = 0x7f0d0773;
    public static int videocall_v2_info_about_call_view = 0x7f0d0774;
    public static int videocall_v2_scene_on_hold_view = 0x7f0d0775;
    public static int videocall_v2_supplement_member_view = 0x7f0d0776;
    public static int videocall_call_activity = 0x7f0d0768;
    public static int videocall_call_host_fragment = 0x7f0d0769;
    public static int videocall_v2_landscape_counter_view = 0x7f0d0767;
    public static int videocall_v2_pip_collage_view = 0x7f0d0766;
    public static int videocall_v2_fulscreen_video_view = 0x7f0d0764;
    public static int videocall_v2_scene_member_view = 0x7f0d0765;
    public static final int videocall_activity = 2131560133;
    public static final int videocall_audio_device_selection_item = 2131560134;
    public static final int videocall_audio_devices_selection_content = 2131560135;
    public static final int videocall_back_to_call_view = 2131560136;
    public static final int videocall_bottom_member_view = 2131560137;
    public static final int videocall_central_member_view = 2131560138;
    public static final int videocall_counter_bottom_members_view = 2131560139;
    public static final int videocall_fulscreen_video_view = 2131560140;
    public static final int videocall_info_about_call_view = 2131560141;
    public static final int videocall_menu_assistant_item = 2131560142;
    public static final int videocall_menu_assistent_view = 2131560143;
    public static final int videocall_menu_option_with_left_icon_view = 2131560144;
    public static final int videocall_menu_round_option_view = 2131560145;
    public static final int videocall_menu_view = 2131560146;
    public static final int videocall_method_selection_content = 2131560147;
    public static final int videocall_method_selection_sheet_option_item = 2131560148;
    public static final int videocall_on_hold_view = 2131560149;
    public static final int videocall_parallel_call_fragment = 2131560150;
    public static final int videocall_sip_dial_fragment = 2131560151;
    public static final int videocall_speaking_fragment = 2131560152;

    private layout() {}
  }

  public static final class raw {
    public static final int call_start = 2131886102;
    public static final int e_call = 2131886106;
    public static final int o_call = 2131886597;

    private raw() {}
  }

  public static final class string {
    public static int videocall_alert_info_text = 0x7f1419c6;
    public static int videocall_camera_enabled_device_policy = 0x7f1419c7;
    public static int videocall_demo_mode_description = 0x7f1419c8;
    public static int videocall_demo_mode_title = 0x7f1419c9;
    public static int videocall_member_not_answering = 0x7f1419ca;
    public static int videocall_mic_enabled_device_policy = 0x7f1419cb;
    public static int videocall_moderator_mute_camera = 0x7f1419cc;
    public static int videocall_moderator_mute_mic = 0x7f1419cd;
    public static int videocall_not_camera_device_policy = 0x7f1419ce;
    public static int videocall_not_mic_device_policy = 0x7f1419cf;
    public static int videocall_not_permission = 0x7f1419d0;
    public static int videocall_sip_call_transferred = 0x7f1419d1;
    public static int videocall_menu_option_add_participant_text = 0x7f1419b9;
    public static int videocall_menu_option_call_transfer_text = 0x7f1419ba;
    public static int videocall_menu_option_keyboard_text = 0x7f1419b7;
    public static int videocall_menu_option_pause_call_text = 0x7f1419b8;
    public static int videocall_incoming_call_channel_name = 0x7f1419ae;
    public static int videocall_ongoing_call_channel_name = 0x7f1419af;
    public static final int video_call_audio_devices_bluetooth_selection_item = 2131956541;
    public static final int video_call_audio_devices_earpiece_selection_item = 2131956542;
    public static final int video_call_audio_devices_headset_selection_item = 2131956543;
    public static final int video_call_audio_devices_selection_title = 2131956544;
    public static final int video_call_audio_devices_speaker_selection_item = 2131956545;
    public static final int video_call_audio_error = 2131956546;
    public static final int video_call_become_hold = 2131956547;
    public static final int video_call_busy_their = 2131956548;
    public static final int video_call_camera_and_microphone_permissions_denied = 2131956549;
    public static final int video_call_camera_error = 2131956550;
    public static final int video_call_camera_permissions_denied = 2131956551;
    public static final int video_call_collocutor_left_hang_up = 2131956552;
    public static final int video_call_conference_title_text = 2131956553;
    public static final int video_call_connection_failed = 2131956554;
    public static final int video_call_device_busy_our = 2131956555;
    public static final int video_call_hold_room_empty_text = 2131956556;
    public static final int video_call_ice_connection_failed = 2131956557;
    public static final int video_call_internet_connection_lost = 2131956558;
    public static final int video_call_invite_failed_undefined = 2131956559;
    public static final int video_call_join_text = 2131956560;
    public static final int video_call_later = 2131956561;
    public static final int video_call_limited_mode_state = 2131956562;
    public static final int video_call_member_joined_to_conference = 2131956563;
    public static final int video_call_member_left_cancel_invite = 2131956564;
    public static final int video_call_member_left_disconnect = 2131956565;
    public static final int video_call_member_left_hang_up = 2131956566;
    public static final int video_call_member_limited_mode_on = 2131956567;
    public static final int video_call_member_not_alive = 2131956568;
    public static final int video_call_member_reject = 2131956569;
    public static final int video_call_menu_option_answer_text = 2131956570;
    public static final int video_call_menu_option_disable_all_video_text = 2131956571;
    public static final int video_call_menu_option_disable_internal_speaker_text = 2131956572;
    public static final int video_call_menu_option_disable_microphone_text = 2131956573;
    public static final int video_call_menu_option_disable_my_video_text = 2131956574;
    public static final int video_call_menu_option_disable_record_call_text = 2131956575;
    public static final int video_call_menu_option_disable_screen_sharing_text = 2131956576;
    public static final int video_call_menu_option_enable_all_video_text = 2131956577;
    public static final int video_call_menu_option_enable_internal_speaker_text = 2131956578;
    public static final int video_call_menu_option_enable_microphone_text = 2131956579;
    public static final int video_call_menu_option_enable_my_video_text = 2131956580;
    public static final int video_call_menu_option_enable_record_call_text = 2131956581;
    public static final int video_call_menu_option_enable_screen_sharing_text = 2131956582;
    public static final int video_call_menu_option_message_text = 2131956583;
    public static final int video_call_menu_option_reject_call_text = 2131956584;
    public static final int video_call_menu_option_rotate_camera_text = 2131956585;
    public static final int video_call_mic_permission_denied_push_text = 2131956586;
    public static final int video_call_mic_permission_denied_push_title = 2131956587;
    public static final int video_call_microphone_permissions_denied = 2131956588;
    public static final int video_call_missed_call_notification_title = 2131956589;
    public static final int video_call_new_member_format = 2131956590;
    public static final int video_call_new_member_unknown_bidden_format = 2131956591;
    public static final int video_call_notification_accept = 2131956592;
    public static final int video_call_notification_hang_up = 2131956593;
    public static final int video_call_notification_incoming_title = 2131956594;
    public static final int video_call_notification_reject = 2131956595;
    public static final int video_call_notification_text = 2131956596;
    public static final int video_call_notification_title = 2131956597;
    public static final int video_call_on_hold_text = 2131956598;
    public static final int video_call_on_join_failed_busy_our = 2131956599;
    public static final int video_call_on_join_failed_other_reason = 2131956600;
    public static final int video_call_on_join_failed_user_does_not_have_phones = 2131956601;
    public static final int video_call_on_join_in_active_room = 2131956602;
    public static final int video_call_on_join_room_is_full = 2131956603;
    public static final int video_call_on_remote_remove_member = 2131956604;
    public static final int video_call_on_remote_remove_yourself = 2131956605;
    public static final int video_call_option_using_native_phone = 2131956606;
    public static final int video_call_option_using_sbis = 2131956607;
    public static final int video_call_phone_calls_permissions_denied = 2131956608;
    public static final int video_call_push_channel_name = 2131956609;
    public static final int video_call_recording_start = 2131956610;
    public static final int video_call_recording_stop = 2131956611;
    public static final int video_call_reject_menu_call_back_option_text = 2131956612;
    public static final int video_call_reject_menu_i_can_not_option_text = 2131956613;
    public static final int video_call_reject_menu_lingering_option_text = 2131956614;
    public static final int video_call_rejected_with_massage = 2131956615;
    public static final int video_call_service_connection_failed = 2131956616;
    public static final int video_call_sip_dialer_phone_number = 2131956617;
    public static final int video_call_sip_is_not_allowed = 2131956618;
    public static final int video_call_their_reject = 2131956619;
    public static final int video_call_try_to_call_oneself = 2131956620;
    public static final int video_call_user_is_talking = 2131956621;
    public static final int video_call_user_offline = 2131956622;

    private string() {}
  }

  public static final class style {
    public static int VideocallSipDialerDialogTheme = 0x7f150b85;
    public static int VideoCallWindowTheme = 0x7f150b84;
    public static int VideocallPersonViewLightTheme = 0x7f150b62;
    public static final int IndicatorStyle = 2132017909;
    public static final int VideoCallActivityTheme = 2132019091;
    public static final int VideoCallBottomMemberNameStyle = 2132019092;
    public static final int VideoCallBottomMenuButtonStyle = 2132019093;
    public static final int VideoCallDottedIndicatorStyle = 2132019094;
    public static final int VideoCallProgressIndicatorStyle = 2132019095;
    public static final int VideoCallSpeechIndicatorStyle = 2132019096;
    public static final int VideoIconIndicatorStyle = 2132019097;

    private style() {}
  }

  public static final class styleable {
    public static final int CircleStubView_maxHeightOfContainerSize = 0;
    public static final int CircleStubView_maxWidthOfContainerSize = 1;
    public static final int[] CircleStubView;

    public static final int ProgressIndicatorView_dotSize = 0;
    public static final int ProgressIndicatorView_firstDotColor = 1;
    public static final int ProgressIndicatorView_jumpingPauseSpeed = 2;
    public static final int ProgressIndicatorView_jumpingSpeed = 3;
    public static final int ProgressIndicatorView_lastDotColor = 4;
    public static final int ProgressIndicatorView_middleDotColor = 5;
    public static final int ProgressIndicatorView_spacing = 6;
    public static final int[] ProgressIndicatorView;

    public static final int SpeechIndicatorView_connectedDotsColor = 0;
    public static final int SpeechIndicatorView_dotSize = 1;
    public static final int SpeechIndicatorView_spacing = 2;
    public static final int[] SpeechIndicatorView;

    static {
      CircleStubView = new int[]{2130970747, 2130970758};
      ProgressIndicatorView = new int[]{2130969821, 2130969935, 2130970438, 2130970439, 2130970459, 2130970779, 2130971350};
      SpeechIndicatorView = new int[]{2130969623, 2130969821, 2130971350};
    }

    private styleable() {}
  }
}

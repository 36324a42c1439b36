package ru.gardetra.sbis.message_panel;

public final class R {
  private R() {}

  public static final class attr {
    public static int MessagePanel_adjustPositionOnKeyboardChanges=2130968790;
    public static int MessagePanel_customLayout=2130968791;
    public static int MessagePanel_disabledHint=2130968792;
    public static int MessagePanel_enabledHint=2130968793;
    public static int MessagePanel_hideAllRecipients=2130968795;
    public static int MessagePanel_sendIconDisabled=2130968801;
    public static int MessagePanel_sendIconEnabled=2130968802;
    public static int messagePanelTheme=2130971129;

    private attr() {}
  }

  public static final class dimen {
    public static int message_attachments_bottom_margin=2131167904;
    public static int message_attachments_horizontal_padding=2131167905;
    public static int message_attachments_top_margin=2131167906;
    public static int message_attachments_top_margin_partial=2131167907;
    public static int message_container_left_margin_without_attach_button=2131167908;
    public static int message_container_vertical_margin=2131167909;
    public static int message_panel_default_top_offset=2131167911;
    public static int message_panel_input_field_right_padding_with_recorder=2131167912;
    public static int message_panel_input_text_drawable_stroke_width=2131167913;
    public static int message_panel_send_button_bottom_margin=2131167914;
    public static int message_panel_shift=2131167915;
    public static int message_panel_text_button_horizontal_margin=2131167916;
    public static int send_button_horizontal_margin=2131168528;
    public static int up_stroke_height=2131168721;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_send=2131231409;
    public static int ic_send_disabled=2131231410;
    public static int ic_send_disabled_for_selector=2131231411;
    public static int ic_send_enabled=2131231412;
    public static int ic_send_enabled_for_selector=2131231413;
    public static int ic_send_pressed_for_selector=2131231414;
    public static int message_panel_cursor_drawable=2131231521;

    private drawable() {}
  }

  public static final class id {
    public static int message_panel_attach_button_view=2131366328;
    public static int message_panel_attachments_view=2131366329;
    public static int message_panel_edit_text_view=2131366330;
    public static int message_panel_message_container_view=2131366331;
    public static int message_panel_movable_container=2131366332;
    public static int message_panel_quote_view=2131366333;
    public static int message_panel_recipients_view=2131366334;
    public static int message_panel_recorder_view_container=2131366335;
    public static int message_panel_send_button_view=2131366336;
    public static int message_panel_sign_button=2131366337;
    public static int topLine=2131368592;

    private id() {}
  }

  public static final class layout {
    public static int view_message_panel=2131560207;

    private layout() {}
  }

  public static final class plurals {
    public static int message_panel_chat_participants=2131886163;

    private plurals() {}
  }

  public static final class string {
    public static int message_panel_action_accept_signature=2132022006;
    public static int message_panel_action_reject_signature=2132022007;
    public static int message_panel_all_files_already_attached=2132022008;
    public static int message_panel_attachment_each_file_size_limit=2132022009;
    public static int message_panel_attachment_files_size_limit=2132022010;
    public static int message_panel_attachment_some_files_size_limit=2132022011;
    public static int message_panel_attachment_upload_error=2132022012;
    public static int message_panel_channel_private=2132022013;
    public static int message_panel_chat_add_participants_failure=2132022014;
    public static int message_panel_comment_edit_message=2132022015;
    public static int message_panel_delete_dialog_forever=2132022016;
    public static int message_panel_document_signing_action_request=2132022017;
    public static int message_panel_document_signing_action_sign=2132022018;
    public static int message_panel_document_signing_action_sign_and_request=2132022019;
    public static int message_panel_editing_message_title=2132022020;
    public static int message_panel_error_data_receive=2132022021;
    public static int message_panel_error_send_message=2132022022;
    public static int message_panel_selected_message_action_delete_from_archive=2132022023;
    public static int message_panel_selected_message_action_delete_from_everyone=2132022024;
    public static int message_panel_signatures_list_title_my_certificates=2132022025;
    public static int message_panel_some_files_already_attached=2132022026;
    public static int message_panel_to_many_attachments=2132022027;
    public static int recorder_hint_message=2132023001;

    private string() {}
  }

  public static final class style {
    public static int MessagePanelDefaultTheme=2132083804;
    public static int MessagePanelEditText=2132083805;
    public static int MessagePanelSendButton=2132083807;
    public static int MessagePanelTextButton=2132083809;

    private style() {}
  }

  public static final class styleable {
    public static int[] MessagePanel={16843352, 2130968790, 2130968791, 2130968792, 2130968793, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804};

    public static int MessagePanel_android_topOffset=0;
    public static int MessagePanel_MessagePanel_adjustPositionOnKeyboardChanges=1;
    public static int MessagePanel_MessagePanel_customLayout=2;
    public static int MessagePanel_MessagePanel_disabledHint=3;
    public static int MessagePanel_MessagePanel_enabledHint=4;
    public static int MessagePanel_MessagePanel_hideAllRecipients=5;
    public static int MessagePanel_MessagePanel_input_hint=6;
    public static int MessagePanel_MessagePanel_quoteViewStyle=7;
    public static int MessagePanel_MessagePanel_recipientsAllChosenText=8;
    public static int MessagePanel_MessagePanel_recipientsHintText=9;
    public static int MessagePanel_MessagePanel_recipientsViewStyle=10;
    public static int MessagePanel_MessagePanel_sendIconDisabled=11;
    public static int MessagePanel_MessagePanel_sendIconEnabled=12;
    public static int MessagePanel_MessagePanel_showRecipients=13;
    public static int MessagePanel_MessagePanel_topOffset=14;

    private styleable() {}
  }
}

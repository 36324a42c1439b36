package ru.gardetra.sbis.socnet_comment;

public final class R {
  private R() {}

  public static final class dimen {
    public static int socnet_comment_answer_offset = 2131168561;

    public static int socnet_comment_pending_scroll_threshold = 2131168562;

    private dimen() {}
  }

  public static final class drawable {
    public static int socnet_comment_item_bg = 2131231739;

    private drawable() {}
  }

  public static final class id {
    public static int socnet_comment_action_block_container = 2131368067;

    public static int socnet_comment_additional_options_separator = 2131368068;

    public static int socnet_comment_answer_header_root = 2131368069;

    public static int socnet_comment_answer_root = 2131368070;

    public static int socnet_comment_attachments = 2131368071;

    public static int socnet_comment_author = 2131368072;

    public static int socnet_comment_author_container = 2131368073;

    public static int socnet_comment_author_data_container = 2131368074;

    public static int socnet_comment_bottom_options_list = 2131368075;

    public static int socnet_comment_date = 2131368076;

    public static int socnet_comment_image = 2131368077;

    public static int socnet_comment_list_empty_root = 2131368078;

    public static int socnet_comment_menu_icon = 2131368079;

    public static int socnet_comment_menu_item_text = 2131368080;

    public static int socnet_comment_progress_answer = 2131368081;

    public static int socnet_comment_rating_panel = 2131368082;

    public static int socnet_comment_reaction_panel = 2131368083;

    public static int socnet_comment_recipients = 2131368084;

    public static int socnet_comment_root = 2131368085;

    public static int socnet_comment_separator = 2131368086;

    public static int socnet_comment_show_answer = 2131368087;

    public static int socnet_comment_status_icon = 2131368088;

    public static int socnet_comment_text = 2131368089;

    public static int socnet_comment_title = 2131368090;

    public static int socnet_comment_top_options_list = 2131368091;

    private id() {}
  }

  public static final class integer {
    public static int socnet_comment_rating_diff_max_count = 2131427486;

    public static int socnet_comment_rating_item_max_count = 2131427487;

    private integer() {}
  }

  public static final class layout {
    public static int socnet_comment_additional_option_item = 2131560075;

    public static int socnet_comment_answer_header_item = 2131560076;

    public static int socnet_comment_answer_item = 2131560077;

    public static int socnet_comment_author_container = 2131560078;

    public static int socnet_comment_item = 2131560079;

    public static int socnet_comment_list_empty = 2131560080;

    public static int socnet_comment_option_item = 2131560081;

    public static int socnet_comment_options_content = 2131560082;

    public static int socnet_comment_rating_layout = 2131560083;

    private layout() {}
  }

  public static final class string {
    public static int socnet_comment_reply = 0x7f1419fb;
    public static int socnet_comment_delete_for_me = 0x7f1419fc;
    public static int socnet_comment_answer_header_label = 2132023350;

    public static int socnet_comment_complain = 2132023351;

    public static int socnet_comment_copy = 2132023352;

    public static int socnet_comment_delete = 2132023353;

    public static int socnet_comment_delete_dialog_admin_button_cancel = 2132023354;

    public static int socnet_comment_delete_dialog_admin_button_comment = 2132023355;

    public static int socnet_comment_delete_dialog_admin_button_thread = 2132023356;

    public static int socnet_comment_delete_dialog_admin_title = 2132023357;

    public static int socnet_comment_delete_dialog_question = 2132023358;

    public static int socnet_comment_delete_error = 2132023359;

    public static int socnet_comment_edit = 2132023360;

    public static int socnet_comment_list_empty_message = 2132023361;

    public static int socnet_comment_reaction_list = 2132023362;

    public static int socnet_comment_resend = 2132023363;

    public static int socnet_comment_send_error = 2132023364;

    public static int socnet_comment_send_success = 2132023365;

    public static int socnet_comment_text_copied_to_clipboard = 2132023366;

    private string() {}
  }

  public static final class style {
    public static int SocnetCommentAnswerItemStyle = 2132084571;

    public static int SocnetCommentAuthorTextStyle = 2132084572;

    public static int SocnetCommentDateStyle = 2132084573;

    public static int SocnetCommentInfoMessageTextViewStyle = 2132084574;

    public static int SocnetCommentPersonPhoto = 2132084575;

    public static int SocnetCommentPersonPhoto_Answer = 2132084576;

    public static int SocnetCommentPersonPhoto_Comment = 2132084577;

    public static int SocnetCommentRecipientStyle = 2132084578;

    public static int SocnetCommentStatusIconStyle = 2132084579;

    public static int SocnetCommentTextStyle = 2132084580;

    private style() {}
  }
}

package ru.gardetra.sbis.edo.doc.card.extension;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static final int edodoccardext_danger_text = 0x7f060189;
  }

  public static final class id {
    private id() {
    }

    public static final int edodoccardext_attachment_add_icon = 0x7f0a09f9;

    public static final int edodoccardext_attachment_header_title = 0x7f0a09fa;

    public static final int edodoccardext_deleted_doc_label = 0x7f0a09fb;

    public static final int edodoccardext_desc_comment_element_author_name = 0x7f0a09fc;

    public static final int edodoccardext_desc_comment_element_author_photo = 0x7f0a09fd;

    public static final int edodoccardext_desc_comment_element_value = 0x7f0a09fe;

    public static final int edodoccardext_desc_date_element = 0x7f0a09ff;

    public static final int edodoccardext_desc_flags_element = 0x7f0a0a00;

    public static final int edodoccardext_desc_layout = 0x7f0a0a01;

    public static final int edodoccardext_desc_number_element = 0x7f0a0a02;

    public static final int edodoccardext_desc_our_org_element = 0x7f0a0a03;

    public static final int edodoccardext_desc_regulation_element = 0x7f0a0a04;

    public static final int edodoccardext_desc_responsible_element_photo = 0x7f0a0a05;

    public static final int edodoccardext_desc_responsible_element_title = 0x7f0a0a06;

    public static final int edodoccardext_desc_state_element = 0x7f0a0a07;

    public static final int edodoccardext_desc_term_element = 0x7f0a0a08;

    public static final int edodoccardext_message_button = 0x7f0a0a09;

    public static final int edodoccardext_state_button = 0x7f0a0a0a;
  }

  public static final class layout {
    private layout() {
    }

    public static final int edodoccardext_attachment_section_header_item = 0x7f0d02f2;

    public static final int edodoccardext_deleted_doc_label_item = 0x7f0d02f3;

    public static final int edodoccardext_desc_comment_element_item = 0x7f0d02f4;

    public static final int edodoccardext_desc_date_element_item = 0x7f0d02f5;

    public static final int edodoccardext_desc_flags_element_item = 0x7f0d02f6;

    public static final int edodoccardext_desc_item = 0x7f0d02f7;

    public static final int edodoccardext_desc_number_element_item = 0x7f0d02f8;

    public static final int edodoccardext_desc_our_org_element_item = 0x7f0d02f9;

    public static final int edodoccardext_desc_regulation_element_item = 0x7f0d02fa;

    public static final int edodoccardext_desc_responsible_element_item = 0x7f0d02fb;

    public static final int edodoccardext_desc_state_element_item = 0x7f0d02fc;

    public static final int edodoccardext_desc_term_element_item = 0x7f0d02fd;
  }

  public static final class string {
    private string() {
    }

    public static final int edodoccardext_action_attach = 0x7f130b7d;

    public static final int edodoccardext_action_delete = 0x7f130b7e;

    public static final int edodoccardext_action_delete_success_message = 0x7f130b7f;

    public static final int edodoccardext_action_get_link = 0x7f130b80;

    public static final int edodoccardext_action_mark_important = 0x7f130b81;

    public static final int edodoccardext_action_open_in_browser = 0x7f130b82;

    public static final int edodoccardext_action_unmark_important = 0x7f130b83;

    public static final int edodoccardext_attachments = 0x7f130b84;

    public static final int edodoccardext_deleted_doc_label = 0x7f130b85;

    public static final int edodoccardext_desc_term_element_format = 0x7f130b86;

    public static final int edodoccardext_for_approval = 0x7f130b87;

    public static final int edodoccardext_go_to_profile_action = 0x7f130b88;

    public static final int edodoccardext_hint_copied_to_clipboard = 0x7f130b89;

    public static final int edodoccardext_state_button_restore = 0x7f130b8a;

    public static final int edodoccardext_unattached_phone_number_error_message = 0x7f130b8b;
  }
}

package ru.gardetra.sbis.communicator.core;

public final class R {
  private R() {}

  public static final class layout {

    public static int communicator_fragment_filter_list = 0x7f0d0255;

    public static int communicator_fragment_host = 0x7f0d0256;

    public static int communicator_new_contacts_extended_search = 0x7f0d025d;

    public static int communicator_search_field = 0x7f0d0265;

    private layout() {}
  }

  public static final class style {
    public static int ContactIconStyle = 0x7f15027b;
    public static int ContactRoleIconStyle = 0x7f15027c;
    public static int ContactSubtitleSecondStyle = 0x7f15027d;
    public static int ContactSubtitleStyle = 0x7f15027e;
    public static int ContactTitleStyle = 0x7f15027f;
    public static int ContactVideoCallIconStyle = 0x7f150282;
    public static int ContactViewStyle = 0x7f150283;

    private style() {}
  }

  public static final class id {

    public static int communicator_contact_view_conversation_icon_id = 0x7f0a0780;
    public static int communicator_contact_view_id = 0x7f0a0781;
    public static int communicator_contact_view_person_view_id = 0x7f0a0782;
    public static int communicator_contact_view_side_attribute_id = 0x7f0a0783;
    public static int communicator_contact_view_subtitle_id = 0x7f0a0784;
    public static int communicator_contact_view_subtitle_second_line_id = 0x7f0a0785;
    public static int communicator_contact_view_title_id = 0x7f0a0786;
    public static int communicator_contact_view_video_call_icon_id = 0x7f0a0787;


    public static int communicator_details_fragment_container = 0x7f0a07f4;

    public static int communicator_details_fragment_stub = 0x7f0a07f5;

    public static int communicator_extended_contacts_search_description = 0x7f0a07fd;
    public static int communicator_extended_contacts_search_find_button = 0x7f0a07fe;

    public static int communicator_filters_list = 0x7f0a0814;

    public static int communicator_main_container = 0x7f0a082b;

    public static int communicator_master_fragment_container = 0x7f0a082c;
    public static int communicator_navigation_fab = 0x7f0a0847;
    public static int communicator_new_contacts_extended_search = 0x7f0a0848;
    public static int communicator_result_header = 0x7f0a0857;
    public static int communicator_result_header_text = 0x7f0a0858;

    public static int communicator_search_field_button_cancel = 0x7f0a0876;

    public static int communicator_search_field_edit_text = 0x7f0a0877;
    public static int communicator_search_field_email = 0x7f0a0878;
    public static int communicator_search_field_name = 0x7f0a0879;
    public static int communicator_search_field_phone = 0x7f0a087a;

    public static int communicator_search_field_root_view = 0x7f0a087b;
    public static int communicator_separator1 = 0x7f0a087e;
    public static int communicator_separator2 = 0x7f0a087f;
    public static int communicator_separator3 = 0x7f0a0880;
    public static int communicator_separator4 = 0x7f0a0881;
    public static int communicator_separator5 = 0x7f0a0882;
    public static int communicator_separator6 = 0x7f0a0883;
    public static int communicator_separator7 = 0x7f0a0884;

    public static int communicator_toolbar_placeholder = 0x7f0a08c4;

    public static int themes_registry_content_container_separator = 0x7f0a19fe;
    public static int themes_registry_conversation_item_attachments_id = 0x7f0a1a01;
    public static int themes_registry_conversation_item_date_layout_id = 0x7f0a1a02;
    public static int themes_registry_conversation_item_dialog_title_id = 0x7f0a1a03;
    public static int themes_registry_conversation_item_document_icon_layout_id = 0x7f0a1a04;
    public static int themes_registry_conversation_item_document_name_layout_id = 0x7f0a1a05;
    public static int themes_registry_conversation_item_email_chain_button_id = 0x7f0a1a06;
    public static int themes_registry_conversation_item_i_am_author_layout_id = 0x7f0a1a07;
    public static int themes_registry_conversation_item_message_layout_id = 0x7f0a1a08;
    public static int themes_registry_conversation_item_notice_view_id = 0x7f0a1a09;
    public static int themes_registry_conversation_item_person_view_photo_id = 0x7f0a1a0a;
    public static int themes_registry_conversation_item_service_type_layout_id = 0x7f0a1a0b;
    public static int themes_registry_conversation_item_socnet_third_line_layout_id = 0x7f0a1a0c;
    public static int themes_registry_conversation_item_tags_group_id = 0x7f0a1a0d;
    public static int themes_registry_conversation_item_time_layout_id = 0x7f0a1a0e;
    public static int themes_registry_conversation_item_title_layout_id = 0x7f0a1a0f;
    public static int themes_registry_conversation_item_title_postfix_layout_id = 0x7f0a1a10;
    public static int themes_registry_conversation_item_unread_count_layout_id = 0x7f0a1a11;
    public static int themes_registry_conversation_item_unread_status_icon_layout_id = 0x7f0a1a12;
    public static int themes_registry_conversation_item_view_id = 0x7f0a1a13;

    private id() {}
  }
}

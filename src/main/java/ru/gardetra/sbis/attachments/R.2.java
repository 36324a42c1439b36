package ru.gardetra.sbis.attachments;

public final class R {

    private R() { // no instances
    }

    public static final class string {
        private string() {
        }

        public static final int attachments_cancel_adding_confirmation_negative_btn_text = 2131951795;
        public static final int attachments_file_previewer_open_btn_text = 2131951835;
        public static final int attachments_folder_previewer_open_btn_text = 2131951842;
        public static final int attachments_file_previewer_open_video_btn_text = 2131951838;
        public static final int attachments_file_previewer_open_url_btn_text = 2131951837;
        public static final int attachments_file_previewer_open_instruction_btn_text = 2131951836;
        public static final int attachments_download = 2131951816;
        public static final int attachments_discuss = 2131951815;
        public static final int attachments_open = 2131951863;
        public static final int attachments_share = 2131951876;
        public static final int attachments_rename = 2131951870;
        public static final int attachments_delete = 2131951809;
        public static final int attachments_viewer_network_error_title = 2131951895;
        public static final int attachments_viewer_network_error_desc = 2131951894;
        public static final int attachments_viewer_malware_error_title = 2131951893;
        public static final int attachments_viewer_access_denied_error_title = 2131951891;
        public static final int attachments_viewer_access_denied_error_desc = 2131951889;
        public static final int attachments_viewer_access_denied_error_combined = 2131951888;
        public static final int attachments_viewer_access_denied_error_option = 2131951890;
        public static final int attachments_viewer_access_denied_request_sent = 2131951892;
        public static final int attachments_download_unknown_error = 2131951827;
        public static final int attachments_download_network_error = 2131951823;
        public static final int attachments_file_previewer_unknown_error_title = 2131951840;
        public static final int attachments_file_previewer_unknown_error_desc = 2131951839;
        public static final int attachments_already_download = 2131951793;
        public static final int attachments_delete_completed = 2131951810;
        public static final int attachments_delete_unknown_error = 2131951812;
        public static final int attachments_to_rename = 2131951886;
        public static final int attachments_rename_unknown_error = 2131951872;
        public static final int attachments_rename_dialog_title = 2131951871;
        public static final int attachments_move = 2131951855;
        public static final int attachments_move_duplicate_error = 2131951856;
        public static final int attachments_move_recursive_error = 2131951859;
        public static final int attachments_move_unknown_error = 2131951861;
        public static final int attachments_move_success = 2131951860;
        public static final int attachments_dialog_create_folder_title = 2131951814;
        public static final int attachments_dialog_button_create = 2131951813;
        public static final int attachments_download_pdf_with_stamp = 2131951826;
        public static final int attachments_access_rights_title = 2131951783;
        public static final int attachments_access_right_view = 2131951781;
        public static final int attachments_access_right_change = 2131951765;
        public static final int attachments_access_right_denied = 2131951772;
        public static final int attachments_access_right_owner = 2131951777;
        public static final int attachments_access_right_view_desc = 2131951782;
        public static final int attachments_access_right_change_desc = 2131951766;
        public static final int attachments_access_right_change_plus = 2131951767;
        public static final int attachments_access_right_change_plus_desc = 2131951768;
        public static final int attachments_access_right_denied_desc = 2131951773;
        public static final int attachments_access_right_expire_datetime_desc = 2131951774;
        public static final int attachments_access_right_list_error = 2131951775;
        public static final int attachments_access_right_list_is_empty = 2131951776;
        public static final int attachments_redactions_title = 2131951869;
        public static final int attachments_redaction_list_is_empty = 2131951868;
        public static final int attachments_access_right_provide_completed = 2131951778;
        public static final int attachments_access_right_provide_unknown_error = 2131951780;
        public static final int attachments_access_right_provide_network_error = 2131951779;
        public static final int attachments_access_right_changing_completed = 2131951769;
        public static final int attachments_access_right_changing_unknown_error = 2131951771;
        public static final int attachments_access_right_changing_network_error = 2131951770;
        public static final int attachments_checked_immutable_objects_attention = 2131951796;
        public static final int attachments_link_change_publicly_available_unknown_error = 2131951844;
        public static final int attachments_link_change_publicly_available_network_error = 2131951843;
        public static final int attachments_link_copied = 2131951845;
        public static final int attachments_link_copy_label = 2131951846;
        public static final int attachments_link_label = 2131951847;
        public static final int attachments_link_publicly_available_label = 2131951848;
        public static final int attachments_my_disk_full = 2131951862;
        public static final int attachments_company_disk_full = 2131951797;
        public static final int attachments_delete_confirmation_question = 2131951811;
        public static final int attachments_add_required_failed_unknown_error = 2131951789;
        public static final int attachments_add_required_failed_denied_error = 2131951788;
        public static final int attachments_add_failed_unknown_error = 2131951785;
        public static final int attachments_add_disk_failed_unknown_error = 2131951784;
        public static final int attachments_adding_to_buffer_notification_title = 2131951792;
        public static final int attachments_adding_files_notification_title = 2131951791;
        public static final int attachments_adding_files_notification_progress_desc = 2131951790;
        public static final int attachments_cancel_adding_confirmation_message = 2131951794;
        public static final int attachments_more_signatures = 2131951854;
        public static final int attachments_signatures_title = 2131951880;
        public static final int attachments_signature_list_is_empty = 2131951879;
        public static final int attachments_signature_inn_prefix = 2131951878;
        public static final int attachments_sign = 2131951877;
        public static final int attachments_decrypt_btn_text = 2131951799;
        public static final int attachments_open_decrypted_btn_text = 2131951864;
        public static final int attachments_encrypted_by_password_desc = 2131951830;
        public static final int attachments_encrypted_by_certificate_desc = 2131951829;
        public static final int attachments_encryption_participants_title = 2131951833;
        public static final int attachments_encryption_participants_label = 2131951832;
        public static final int attachments_encryption_participants_empty = 2131951831;
        public static final int attachments_files_size_limit = 2131951841;
        public static final int attachments_some_files_size_limit = 2131951884;
        public static final int attachments_each_file_size_limit = 2131951828;
        public static final int attachments_mass_delete_confirmation_question = 2131951850;
        public static final int attachments_mass_delete_completed = 2131951849;
        public static final int attachments_selection_files_mode_confirm_btn = 2131951875;
        public static final int attachments_select_entity_mode_create_folder_btn = 2131951874;
        public static final int attachments_select_entity_mode_confirm_btn = 2131951873;
        public static final int attachments_move_mode_start_message = 2131951858;
        public static final int attachments_move_mode_confirm_btn = 2131951857;
        public static final int attachments_add_files_mode_create_folder_btn = 2131951787;
        public static final int attachments_add_files_mode_confirm_btn = 2131951786;
        public static final int attachments_mass_operations_mode_remove_btn = 2131951853;
        public static final int attachments_mass_operations_mode_move_btn = 2131951851;
        public static final int attachments_mass_operations_mode_provide_access_rights_btn = 2131951852;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int attachments_details_horizontal_divider = 2131230864;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int attachments_access_rights_list_bottom_padding = 2131165367;
        public static final int attachment_signature_list_item_icon_size = 2131165361;
        public static final int attachment_more_signatures_item_horizontal_padding = 2131165351;
        public static final int attachment_signature_list_item_icon_padding_top = 2131165360;
        public static final int attachments_details_action_min_height = 2131165371;
        public static final int attachments_details_date_size_min_height = 2131165372;
        public static final int attachments_file_previewer_stub_icon_size = 2131165376;
        public static final int attachments_file_previewer_stub_ext_icon_size_52 = 2131165375;
        public static final int attachments_file_previewer_stub_ext_icon_size_30 = 2131165374;
        public static final int attachments_file_previewer_stub_ext_icon_size_24 = 2131165373;
        public static final int attachments_folder_previewer_icon_size = 2131165377;
        public static final int attachments_video_previewer_play_btn_size = 2131165399;
        public static final int attachments_link_fragment_min_height = 2131165395;
        public static final int attachments_link_control_min_height = 2131165394;
        public static final int attachments_access_rights_change_progress_bar_size = 2131165366;
        public static final int attachments_local_action_dialog_min_height = 2131165396;
    }

    public static final class color {

        private color() {
        }

        public static final int attachments_access_right_type_text_color = 2131099694;
        public static final int attachments_dynamic_enabled_black_text_color = 2131099697;

    }

    public static final class layout {
        private layout() {
        }

        public static final int attachments_list_viewer_fragment = 2131558524;
        public static final int attachments_viewer_fragment = 2131558535;


        public static final int attachments_encryption_participant = 2131558519;
        public static final int attachments_details_section = 2131558516;
        public static final int attachments_details_actions = 2131558512;
        public static final int attachments_details_action_view = 2131558511;
        public static final int attachments_details_more_signatures = 2131558515;
        public static final int attachments_local_action_dialog_fragment = 2131558525;

        public static final int attachments_adaptive_print_form_host_fragment = 2131558501;
        public static final int attachments_file_previewer_fragment = 2131558520;
        public static final int attachments_encrypted_file_previewer_fragment = 2131558518;
        public static final int attachments_crud3_list_fragment = 2131558508;
        public static final int attachments_default_list_fragment = 2131558510;
        public static final int attachments_default_fragment_container_activity = 2131558509;
        public static final int attachments_folder_previewer_fragment = 2131558521;
        public static final int attachments_video_previewer_fragment = 2131558533;
        public static final int attachments_link_fragment = 2131558523;
        public static final int attachments_details_fragment_content = 2131558514;
        public static final int attachments_access_rights_fragment = 2131558500;
        public static final int attachments_access_right = 2131558499;
        public static final int attachments_signature = 2131558530;
        public static final int attachments_redaction = 2131558526;
        public static final int attachments_change_access_right_fragment = 2131558502;
        public static final int attachments_change_access_right_item = 2131558503;
        public static final int attachments_html_previewer_fragment = 2131558522;
        public static final int attachments_details_date_size = 2131558513;
        public static final int attachments_section = 2131558527;
    }

    public static final class id {
        private id() {
        }

        public static final int attachments_fragment_container = 2131362081;
        public static final int attachments_toolbar = 2131362126;
        public static final int toolbar = 2131367218;
        public static final int attachments_buttons_bar = 2131362063;
        public static final int attachments_open_btn_bar = 2131362093;
        public static final int attachments_decrypt_btn_id = 2131362076;
        public static final int attachments_open_decrypted_btn_id = 2131362094;
        public static final int attachments_progress_bar_container = 2131362101;
        public static final int attachments_play_btn = 2131362098;
        public static final int attachments_progress_bar = 2131362100;
        public static final int attachments_details_listview = 2131362079;
        public static final int attachments_icon = 2131362082;
        public static final int attachments_preview_view = 2131362099;
        public static final int attachments_clickable_desc = 2131362064;
        public static final int root_container = 2131366408;
        public static final int attachments_web_view = 2131362173;

        public static final int attachments_publicly_available_switcher = 2131362103;
        public static final int attachments_publicly_available_switcher_checkbox = 2131362104;
        public static final int attachments_publicly_available_switcher_label = 2131362106;
        public static final int attachments_publicly_available_switcher_controls = 2131362105;

        public static final int attachments_mass_operations_mode_remove_btn = 2131362090;
        public static final int attachments_mass_operations_mode_move_btn = 2131362088;
        public static final int attachments_mass_operations_mode_provide_access_rights_btn = 2131362089;
        public static final int attachments_selection_files_mode_confirm_btn = 2131362115;
        public static final int attachments_select_entity_mode_create_folder_btn = 2131362114;
        public static final int attachments_select_entity_mode_confirm_btn = 2131362113;
        public static final int attachments_add_files_mode_create_folder_btn = 2131362060;
        public static final int attachments_add_files_mode_confirm_btn = 2131362059;

        public static final int attachments_copy_btn = 2131362073;
        public static final int attachments_copy_btn_icon = 2131362074;
        public static final int attachments_provide_btn = 2131362102;

        public static final int attachments_stub_view = 2131362121;
        public static final int attachments_adaptive_print_form_container = 2131362058;
        public static final int attachments_content_container = 2131362072;
        public static final int attachments_content_barrier_bottom = 2131362071;
        public static final int attachments_content = 2131362070;
        public static final int attachments_desc = 2131362077;
        public static final int attachments_title = 2131362125;
        public static final int attachments_button_panel = 2131362062;
        public static final int attachments_date = 2131362075;
        public static final int attachments_size = 2131362120;

        // details
        public static final int attachments_details_action_id_tag_id = 2131362078;
        public static final int attachments_arrow_right_icon = 2131362061;

        public static final int attachments_expire_date_time_icon = 2131362080;
        public static final int attachments_number_of_elements = 2131362092;

        public static final int attachments_type_mark = 2131362129;
        public static final int attachments_type = 2131362127;
        public static final int attachments_type_progress = 2131362130;
        public static final int attachments_type_title = 2131362131;
        public static final int attachments_type_desc = 2131362128;

        public static final int attachmentListView = 2131362051;
        public static final int attachments_list = 2131362083;
        public static final int listComponent = 2131364988;

        //access rights
        public static final int attachments_participant_photo = 2131362097;
        public static final int attachments_participant_name = 2131362096;
        public static final int attachments_participant_department = 2131362095;
        public static final int attachments_subject_photo = 2131362124;
        public static final int attachments_subject_name = 2131362123;
        public static final int attachments_subject_desc = 2131362122;

        //signature
        public static final int attachments_responsible_photo = 2131362112;
        public static final int attachments_responsible_name = 2131362111;
        public static final int attachments_responsible_department = 2131362110;
        public static final int attachments_signature_author_name = 2131362118;
        public static final int attachments_signature_author_full_name = 2131362116;
        public static final int attachments_signature_author_inn = 2131362117;
        public static final int attachments_signature_icon = 2131362119;
        public static final int attachments_more_signatures_btn = 2131362091;
        public static final int attachments_redaction_root = 2131362108;
        public static final int attachments_redaction_date_time= 2131362107;
        public static final int attachments_redaction_size = 2131362109;
    }

    public static final class integer {
        private integer() {
        }

        public static final int attachments_progress_bar_showing_delay = 2131427338;
        public static final int attachments_progress_bar_short_showing_delay = 2131427337;
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int attachments_files_adding_failure = 2131820544;
        public static final int attachments_files_adding_successfully = 2131820545;

    }

    public static final class style {
        private style() {
        }

        public static final int AttachmentSignatureIcon = 2132017209;
        public static final int AttachmentSignatureInfo = 2132017210;
        public static final int AttachmentSignatureInfo_Desc = 2132017211;
        public static final int AttachmentDetailsSection = 2132017202;
        public static final int AttachmentDetailsSectionTitle = 2132017205;
        public static final int AttachmentDetailsSectionCounter = 2132017204;
        public static final int AttachmentDetailsActionIcon = 2132017199;
        public static final int AttachmentDetailsAction = 2132017198;
        public static final int AttachmentDetailsActionText = 2132017200;
        public static final int AttachmentDetailsSectionArrowIcon = 2132017203;
        public static final int AttachmentDetailsDateSize = 2132017201;
        public static final int AttachmentsAccessRightDivider = 2132017215;
        public static final int AttachmentsAccessRightTypeDesc = 2132017217;
        public static final int AttachmentsAccessRightTypeTitle = 2132017219;
        public static final int AttachmentsAccessRightTypeMark = 2132017218;
        public static final int AttachmentsAccessRightTypeContainer = 2132017216;
        public static final int AttachmentViewerStubView = 2132017213;
        public static final int AttachmentViewerStubViewTheme = 2132017214;
        public static final int AttachmentsEncryptionParticipantsActivityTheme = 2132017221;
        public static final int AttachmentsEncryptionParticipantsActivityAnim = 2132017220;
        public static final int AttachmentsSwipeBackActivityTheme = 2132017225;
        public static final int AttachmentsSwipeBackActivityAnim = 2132017224;
    }



}

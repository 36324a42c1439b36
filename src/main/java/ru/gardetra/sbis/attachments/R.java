package ru.gardetra.sbis.attachments;

public final class R {
    private R() {
    }

    public static final class string {
        public static int attachments_redaction_list_is_empty = 0x7f141a1c;
        public static int attachments_link_copied = 0x7f141a1d;
        public static int attachments_my_disk_full = 0x7f141a1e;
        public static int attachments_company_disk_full = 0x7f141a1f;
        public static int attachments_signatures_title = 0x7f141a20;
        public static int attachments_signature_list_is_empty = 0x7f141a21;
        public static int attachments_move_mode_start_message = 0x7f141a22;
        public static int attachments_file_previewer_open_at_reconnect = 0x7f1419fd;
        public static int attachments_access_right_change = 2132017484;
        public static int attachments_access_right_change_desc = 2132017485;
        public static int attachments_access_right_change_plus = 2132017486;
        public static int attachments_access_right_change_plus_desc = 2132017487;
        public static int attachments_access_right_changing_completed = 2132017488;
        public static int attachments_access_right_changing_network_error = 2132017489;
        public static int attachments_access_right_changing_unknown_error = 2132017490;
        public static int attachments_access_right_denied = 2132017491;
        public static int attachments_access_right_denied_desc = 2132017492;
        public static int attachments_access_right_expire_datetime_desc = 2132017493;
        public static int attachments_access_right_list_error = 2132017494;
        public static int attachments_access_right_list_is_empty = 2132017495;
        public static int attachments_access_right_owner = 2132017496;
        public static int attachments_access_right_provide_completed = 2132017497;
        public static int attachments_access_right_provide_network_error = 2132017498;
        public static int attachments_access_right_provide_unknown_error = 2132017499;
        public static int attachments_access_right_view = 2132017500;
        public static int attachments_access_right_view_desc = 2132017501;
        public static int attachments_access_rights_title = 2132017502;
        public static int attachments_add_disk_failed_unknown_error = 2132017503;
        public static int attachments_add_failed_unknown_error = 2132017504;
        public static int attachments_add_favorite_error = 2132017505;
        public static int attachments_add_favorite_success = 2132017506;
        public static int attachments_add_files_mode_confirm_btn = 2132017507;
        public static int attachments_add_files_mode_create_folder_btn = 2132017508;
        public static int attachments_add_required_failed_denied_error = 2132017509;
        public static int attachments_add_required_failed_unknown_error = 2132017510;
        public static int attachments_adding_files_notification_progress_desc = 2132017511;
        public static int attachments_adding_files_notification_title = 2132017512;
        public static int attachments_adding_to_buffer_notification_title = 2132017513;
        public static int attachments_already_download = 2132017514;
        public static int attachments_ble_confirm_big_size_comment = 2132017515;
        public static int attachments_ble_confirm_big_size_continue = 2132017516;
        public static int attachments_ble_confirm_big_size_message = 2132017517;
        public static int attachments_ble_confirm_receive_comment = 2132017518;
        public static int attachments_ble_progress_message_comment = 2132017519;
        public static int attachments_ble_qr_comment = 2132017520;
        public static int attachments_ble_qr_title = 2132017521;
        public static int attachments_ble_receiving_progress_message = 2132017522;
        public static int attachments_ble_receiving_success_message = 2132017523;
        public static int attachments_ble_sending_progress_message = 2132017524;
        public static int attachments_ble_sending_success_message = 2132017525;
        public static int attachments_ble_transfer_error_comment = 2132017526;
        public static int attachments_ble_transfer_error_comment_without_connect = 2132017527;
        public static int attachments_ble_transfer_error_message = 2132017528;
        public static int attachments_cancel_adding_confirmation_message = 2132017529;
        public static int attachments_cancel_adding_confirmation_negative_btn_text = 2132017530;
        public static int attachments_checked_immutable_objects_attention = 2132017531;
        public static int attachments_copy = 2132017532;
        public static int attachments_decrypt_btn_text = 2132017534;
        public static int attachments_delete = 2132017544;
        public static int attachments_delete_completed = 2132017545;
        public static int attachments_delete_confirmation_question = 2132017546;
        public static int attachments_delete_unknown_error = 2132017547;
        public static int attachments_dialog_button_create = 2132017548;
        public static int attachments_dialog_create_folder_title = 2132017549;
        public static int attachments_discuss = 2132017550;
        public static int attachments_download = 2132017551;
        public static int attachments_download_network_error = 2132017560;
        public static int attachments_download_pdf_with_stamp = 2132017563;
        public static int attachments_download_unknown_error = 2132017564;
        public static int attachments_each_file_size_limit = 2132017565;
        public static int attachments_encrypted_by_certificate_desc = 2132017566;
        public static int attachments_encrypted_by_password_desc = 2132017567;
        public static int attachments_encryption_participants_empty = 2132017568;
        public static int attachments_encryption_participants_label = 2132017569;
        public static int attachments_encryption_participants_title = 2132017570;
        public static int attachments_file_previewer_open_btn_text = 2132017572;
        public static int attachments_file_previewer_open_instruction_btn_text = 2132017573;
        public static int attachments_file_previewer_open_url_btn_text = 2132017574;
        public static int attachments_file_previewer_open_video_btn_text = 2132017575;
        public static int attachments_file_previewer_unknown_error_desc = 2132017576;
        public static int attachments_file_previewer_unknown_error_title = 2132017577;
        public static int attachments_files_size_limit = 2132017578;
        public static int attachments_folder_previewer_open_btn_text = 2132017579;
        public static int attachments_link_change_publicly_available_network_error = 2132017580;
        public static int attachments_link_change_publicly_available_unknown_error = 2132017581;
        public static int attachments_link_copy_label = 2132017582;
        public static int attachments_link_copy_network_error = 2132017583;
        public static int attachments_link_copy_success = 2132017584;
        public static int attachments_link_copy_unknown_error = 2132017585;
        public static int attachments_link_label = 2132017586;
        public static int attachments_link_publicly_available_label = 2132017587;
        public static int attachments_mass_delete_completed = 2132017588;
        public static int attachments_mass_delete_confirmation_question = 2132017589;
        public static int attachments_mass_operations_mode_move_btn = 2132017590;
        public static int attachments_mass_operations_mode_provide_access_rights_btn = 2132017591;
        public static int attachments_mass_operations_mode_remove_btn = 2132017592;
        public static int attachments_more_signatures = 2132017593;
        public static int attachments_move = 2132017594;
        public static int attachments_move_duplicate_error = 2132017595;
        public static int attachments_move_mode_confirm_btn = 2132017596;
        public static int attachments_move_recursive_error = 2132017597;
        public static int attachments_move_success = 2132017598;
        public static int attachments_move_unknown_error = 2132017599;
        public static int attachments_open = 2132017600;
        public static int attachments_open_decrypted_btn_text = 2132017601;
        public static int attachments_pdf_viewer_incorrect_file_stub_details = 2132017605;
        public static int attachments_pdf_viewer_incorrect_file_stub_message = 2132017606;
        public static int attachments_picker_folder_tab_title = 2132017607;
        public static int attachments_redactions_title = 2132017608;
        public static int attachments_rename = 2132017609;
        public static int attachments_rename_dialog_title = 2132017610;
        public static int attachments_rename_placeholder = 2132017611;
        public static int attachments_rename_unknown_error = 2132017612;
        public static int attachments_select_entity_mode_confirm_btn = 2132017613;
        public static int attachments_select_entity_mode_create_folder_btn = 2132017614;
        public static int attachments_selection_files_mode_confirm_btn = 2132017615;
        public static int attachments_share = 2132017616;
        public static int attachments_share_by_ble = 2132017617;
        public static int attachments_sign = 2132017618;
        public static int attachments_signature_inn_prefix = 2132017619;
        public static int attachments_signatures_list_title = 2132017620;
        public static int attachments_some_files_size_limit = 2132017625;
        public static int attachments_to_rename = 2132017627;
        public static int attachments_un_favorite_error = 2132017629;
        public static int attachments_un_favorite_success = 2132017630;
        public static int attachments_un_recent_error = 2132017631;
        public static int attachments_un_recent_success = 2132017632;
        public static int attachments_url_opener_error = 2132017633;
        public static int attachments_viewer_access_denied_error_combined = 2132017634;
        public static int attachments_viewer_access_denied_error_desc = 2132017635;
        public static int attachments_viewer_access_denied_error_option = 2132017636;
        public static int attachments_viewer_access_denied_error_title = 2132017637;
        public static int attachments_viewer_access_denied_request_sent = 2132017638;
        public static int attachments_viewer_malware_error_title = 2132017639;
        public static int attachments_viewer_network_error_desc = 2132017640;
        public static int attachments_viewer_network_error_title = 2132017641;

        private string() {
        }
    }

    public static final class plurals {
        public static int attachments_files_adding_failure = 2131886080;
        public static int attachments_files_adding_successfully = 2131886081;
        public static int attachments_max_count_restriction = 2131886082;

        private plurals() {
        }
    }

    public static final class layout {
        public static int attachments_details_section = 0x7f0d077f;
        public static int attachments_details_actions = 0x7f0d0780;
        public static int attachments_details_more_signatures = 0x7f0d0781;
        public static int attachments_details_date_size = 0x7f0d0782;
        public static int attachments_access_right = 2131558518;
        public static int attachments_access_rights_fragment = 2131558519;
        public static int attachments_adaptive_print_form_host_fragment = 2131558520;
        public static int attachments_bluetooth_exchange_sender_qr_fragment = 2131558521;
        public static int attachments_change_access_right_fragment = 2131558522;
        public static int attachments_change_access_right_item = 2131558523;
        public static int attachments_crud3_list_fragment = 2131558524;
        public static int attachments_default_fragment_container_activity = 2131558525;
        public static int attachments_default_list_fragment = 2131558526;
        public static int attachments_details_action_view = 2131558527;
        public static int attachments_details_actions_v2 = 2131558528;
        public static int attachments_details_date_size_v2 = 2131558529;
        public static int attachments_details_embed_actions = 2131558530;
        public static int attachments_details_fragment_content = 2131558531;
        public static int attachments_details_fragment_content_v2 = 2131558532;
        public static int attachments_encrypted_file_previewer_fragment = 2131558534;
        public static int attachments_encryption_participant = 2131558535;
        public static int attachments_file_previewer_fragment = 2131558536;
        public static int attachments_floating_panel = 2131558537;
        public static int attachments_folder_previewer_fragment = 2131558538;
        public static int attachments_html_previewer_fragment = 2131558539;
        public static int attachments_link_fragment = 2131558540;
        public static int attachments_list_viewer_fragment = 2131558541;
        public static int attachments_local_action_dialog_fragment = 2131558542;
        public static int attachments_pdf_viewer_host_fragment = 2131558543;
        public static int attachments_redaction = 2131558544;
        public static int attachments_sbis_tube_activity = 2131558545;
        public static int attachments_sbis_tube_fragment = 2131558546;
        public static int attachments_section = 2131558547;
        public static int attachments_signature = 2131558550;
        public static int attachments_signature_list_fragment = 2131558551;
        public static int attachments_url_viewer_fragment = 2131558554;
        public static int attachments_video_previewer_fragment = 2131558555;
        public static int attachments_viewer_fragment = 2131558557;

        private layout() {
        }
    }

    public static final class integer {
        public static int attachments_progress_bar_short_showing_delay = 2131427338;
        public static int attachments_progress_bar_showing_delay = 2131427339;

        private integer() {
        }
    }

    public static final class id {
        public static int attachments_publicly_available_switcher_controls = 0x7f0a1d27;
        public static int attachments_arrow_right_icon = 0x7f0a1d28;
        public static int attachments_number_of_elements = 0x7f0a1d29;
        public static int attachmentListView = 0x7f0a1d2a;
        public static int attachments_more_signatures_btn = 0x7f0a1d2b;
        public static int addButton = 2131361990;
        public static int arrowIcon = 2131362082;
        public static int attachmentDetailsFragmentContainer = 2131362120;
        public static int attachmentDetailsListView = 2131362121;
        public static int attachmentListHeaderView = 2131362123;
        public static int attachmentVerticalListView = 2131362125;
        public static int attachment_viewer_root = 2131362131;
        public static int attachments_adaptive_print_form_container = 2131362133;
        public static int attachments_add_files_mode_confirm_btn = 2131362134;
        public static int attachments_add_files_mode_create_folder_btn = 2131362135;
        public static int attachments_button_panel = 2131362136;
        public static int attachments_buttons_bar = 2131362137;
        public static int attachments_clickable_desc = 2131362138;
        public static int attachments_content = 2131362139;
        public static int attachments_content_barrier_bottom = 2131362140;
        public static int attachments_content_container = 2131362141;
        public static int attachments_copy_btn = 2131362142;
        public static int attachments_copy_btn_icon = 2131362143;
        public static int attachments_create_folder_dialog_main_positive_button_id = 2131362144;
        public static int attachments_create_folder_dialog_positive_button_id = 2131362145;
        public static int attachments_date = 2131362146;
        public static int attachments_decrypt_btn_id = 2131362147;
        public static int attachments_desc = 2131362148;
        public static int attachments_details_action_id_tag_id = 2131362149;
        public static int attachments_details_listview = 2131362150;
        public static int attachments_expire_date_time_icon = 2131362151;
        public static int attachments_file_progress_bar = 2131362152;
        public static int attachments_file_stub_view = 2131362153;
        public static int attachments_floating_share_button = 2131362154;
        public static int attachments_folder_icon = 2131362155;
        public static int attachments_fragment_container = 2131362156;
        public static int attachments_fragment_pdf_container = 2131362157;
        public static int attachments_icon = 2131362158;
        public static int attachments_list = 2131362159;
        public static int attachments_mass_operations_mode_move_btn = 2131362164;
        public static int attachments_mass_operations_mode_provide_access_rights_btn = 2131362165;
        public static int attachments_mass_operations_mode_remove_btn = 2131362166;
        public static int attachments_open_btn_bar = 2131362167;
        public static int attachments_open_button = 2131362168;
        public static int attachments_open_decrypted_btn_id = 2131362169;
        public static int attachments_participant_department = 2131362170;
        public static int attachments_participant_name = 2131362171;
        public static int attachments_participant_photo = 2131362172;
        public static int attachments_pdf_progress_bar = 2131362173;
        public static int attachments_pdf_stub_view = 2131362174;
        public static int attachments_play_btn = 2131362175;
        public static int attachments_preview_view = 2131362176;
        public static int attachments_progress_bar = 2131362177;
        public static int attachments_progress_bar_container = 2131362178;
        public static int attachments_provide_btn = 2131362179;
        public static int attachments_publicly_available_switcher = 2131362180;
        public static int attachments_publicly_available_switcher_checkbox = 2131362181;
        public static int attachments_publicly_available_switcher_label = 2131362182;
        public static int attachments_redaction_date_time = 2131362183;
        public static int attachments_redaction_root = 2131362184;
        public static int attachments_redaction_size = 2131362185;
        public static int attachments_rename_dialog_positive_button_id = 2131362186;
        public static int attachments_responsible_department = 2131362187;
        public static int attachments_responsible_name = 2131362188;
        public static int attachments_responsible_photo = 2131362189;
        public static int attachments_select_entity_mode_confirm_btn = 2131362190;
        public static int attachments_select_entity_mode_create_folder_btn = 2131362191;
        public static int attachments_selection_files_mode_confirm_btn = 2131362192;
        public static int attachments_signature_author_full_name = 2131362193;
        public static int attachments_signature_author_inn = 2131362194;
        public static int attachments_signature_author_name = 2131362195;
        public static int attachments_signature_icon = 2131362196;
        public static int attachments_signature_root = 2131362197;
        public static int attachments_signs = 2131362198;
        public static int attachments_size = 2131362199;
        public static int attachments_stub_view = 2131362200;
        public static int attachments_subject_desc = 2131362201;
        public static int attachments_subject_name = 2131362202;
        public static int attachments_subject_photo = 2131362203;
        public static int attachments_title = 2131362204;
        public static int attachments_toolbar = 2131362205;
        public static int attachments_type = 2131362206;
        public static int attachments_type_desc = 2131362207;
        public static int attachments_type_mark = 2131362208;
        public static int attachments_type_progress = 2131362209;
        public static int attachments_type_title = 2131362210;
        public static int attachments_web_view = 2131362254;
        public static int comment = 2131363679;
        public static int file_previewer_root = 2131365602;
        public static int floatingPanel = 2131365684;
        public static int listComponent = 2131366106;
        public static int pdf_viewer_host_root = 2131367360;
        public static int playButton = 2131367539;
        public static int previewLoadingIndicator = 2131367561;
        public static int progressBar = 2131367567;
        public static int qrImageView = 2131367579;
        public static int rootContainer = 2131367668;
        public static int root_container = 2131367669;
        public static int stubView = 2131368190;
        public static int title = 2131368533;
        public static int toolbar = 2131368543;
        public static int webView = 2131368894;

        private id() {
        }
    }

    public static final class drawable {
        public static int attachments_details_horizontal_divider = 2131230890;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int attachment_signature_list_item_icon_size = 0x7f070e9a;
        public static int attachment_more_signatures_item_horizontal_padding = 0x7f070e9b;
        public static int attachment_signature_list_item_icon_padding_top = 0x7f070e9c;
        public static int attachments_access_rights_change_progress_bar_size = 2131166103;
        public static int attachments_access_rights_list_bottom_padding = 2131166104;
        public static int attachments_details_action_min_height = 2131166105;
        public static int attachments_details_date_size_min_height = 2131166106;
        public static int attachments_file_previewer_stub_ext_icon_size_24 = 2131166107;
        public static int attachments_file_previewer_stub_ext_icon_size_30 = 2131166108;
        public static int attachments_file_previewer_stub_ext_icon_size_52 = 2131166109;
        public static int attachments_file_previewer_stub_icon_size = 2131166110;
        public static int attachments_folder_previewer_icon_size = 2131166111;
        public static int attachments_link_control_min_height = 2131166112;
        public static int attachments_link_fragment_min_height = 2131166113;
        public static int attachments_local_action_dialog_min_height = 2131166114;
        public static int attachments_signature_list_item_icon_padding_top = 2131166115;
        public static int attachments_video_previewer_play_btn_size = 2131166118;

        private dimen() {
        }
    }

    public static final class style {
        public static int AttachmentDetailsSection = 0x7f150b86;
        public static int AttachmentDetailsSectionTitle = 0x7f150b87;
        public static int AttachmentDetailsSectionCounter = 0x7f150b88;
        public static int AttachmentDetailsActionIcon = 0x7f150b89;
        public static int AttachmentDetailsAction = 0x7f150b8a;
        public static int AttachmentDetailsActionText = 0x7f150b8b;
        public static int AttachmentDetailsSectionArrowIcon = 0x7f150b8c;
        public static int AttachmentDetailsDateSize = 0x7f150b8d;
        public static int AttachmentViewerStubView = 0x7f150b8e;
        public static int AttachmentViewerStubViewTheme = 0x7f150b8f;
        public static int AttachmentsSwipeBackActivityAnim = 0x7f150b90;
        public static int AttachmentSignatureIcon = 2132082747;
        public static int AttachmentSignatureInfo = 2132082748;
        public static int AttachmentSignatureInfo_Desc = 2132082749;
        public static int AttachmentsAccessRightDivider = 2132082751;
        public static int AttachmentsAccessRightTypeContainer = 2132082752;
        public static int AttachmentsAccessRightTypeDesc = 2132082753;
        public static int AttachmentsAccessRightTypeMark = 2132082754;
        public static int AttachmentsAccessRightTypeTitle = 2132082755;
        public static int AttachmentsDetailsAction = 2132082756;
        public static int AttachmentsDetailsActionIcon = 2132082757;
        public static int AttachmentsDetailsActionText = 2132082758;
        public static int AttachmentsDetailsDateSize = 2132082759;
        public static int AttachmentsDetailsSection = 2132082760;
        public static int AttachmentsDetailsSectionArrowIcon = 2132082761;
        public static int AttachmentsDetailsSectionCounter = 2132082762;
        public static int AttachmentsDetailsSectionTitle = 2132082763;
        public static int AttachmentsEncryptionParticipantsActivityAnim = 2132082764;
        public static int AttachmentsEncryptionParticipantsActivityTheme = 2132082765;
        public static int AttachmentsKnowledgeBaseActivityAnim = 2132082766;
        public static int AttachmentsKnowledgeBaseActivityTheme = 2132082767;
        public static int AttachmentsSbisTubeActivityAnim = 2132082768;
        public static int AttachmentsSbisTubeActivityTheme = 2132082769;
        public static int AttachmentsSwipeBackActivityTheme = 2132082772;
        public static int AttachmentsViewerStubView = 2132082781;
        public static int AttachmentsViewerStubViewTheme = 2132082782;
        public static int AttachmentsWebVideoPlayerActivityTheme = 2132082783;

        private style() {
        }
    }

    public static final class color {
        public static int attachments_access_right_type_text_color = 0x7f0608f3;
        public static int attachments_dynamic_enabled_black_text_color = 2131099697;

        private color() {
        }
    }
}

package ru.gardetra.sbis.disk;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int docview_document_action_min_height = 2131166637;

        public static final int docview_standard_content_min_height = 2131166638;
    }

    public static final class drawable {
        private drawable() {}

        public static final int buffer_shortcut_icon = 2131230935;
    }

    public static final class id {
        private id() {}

        public static final int attachmentListView = 2131362051;

        public static final int bufferListView = 2131362560;

        public static final int by_date_item = 2131362714;

        public static final int by_date_item_icon = 2131362715;

        public static final int by_date_item_title = 2131362716;

        public static final int by_name_item = 2131362717;

        public static final int by_name_item_icon = 2131362718;

        public static final int by_name_item_title = 2131362719;

        public static final int confirmAddBtn = 2131363673;

        public static final int currentFolderView = 2131363748;

        public static final int doc_list_actions_starter = 2131363956;

        public static final int docviewBufferContainer = 2131364209;

        public static final int docviewBufferListComponentView = 2131364210;

        public static final int docviewBufferTitle = 2131364211;

        public static final int docviewCompanyDiskFolderLayout = 2131364212;

        public static final int docviewComponentsContainer = 2131364213;

        public static final int docviewDiskContentHost = 2131364214;

        public static final int docviewFavoriteListView = 2131364215;

        public static final int docviewFilesLayout = 2131364216;

        public static final int docviewGalleryContainer = 2131364217;

        public static final int docviewGalleryLayout = 2131364218;

        public static final int docviewMyDiskFolderLayout = 2131364219;

        public static final int docviewProgressBar = 2131364220;

        public static final int docviewRecentListView = 2131364221;

        public static final int docview_attachment_list_component_view = 2131364222;

        public static final int docview_buffer_id = 2131364223;

        public static final int docview_common_docs_id = 2131364224;

        public static final int docview_my_docs_id = 2131364225;

        public static final int docview_sabydoc_viewer_container = 2131364226;

        public static final int docview_stub_view = 2131364227;

        public static final int root = 2131366406;

        public static final int root_container = 2131366408;

        public static final int sortSwitcher = 2131366755;

        public static final int tabs = 2131366871;

        public static final int toolbar = 2131367218;

        public static final int toolbarBackBtn = 2131367219;
    }

    public static final class layout {
        private layout() {}

        public static final int docview_attachment_list_component_view = 2131559107;

        public static final int docview_disk_content_main_screen = 2131559108;

        public static final int docview_doc_list_toolbar_menu = 2131559109;

        public static final int docview_fragment_change_disk_filter = 2131559110;

        public static final int docview_fragment_disk = 2131559111;

        public static final int docview_fragment_disk_content_host = 2131559112;

        public static final int docview_fragment_disk_toolbar_custom_view = 2131559113;

        public static final int docview_fragment_files_content = 2131559114;

        public static final int docview_sabydoc_viewer_host_fragment = 2131559115;
    }

    public static final class string {
        private string() {}

        public static final int docview_access = 2131954349;

        public static final int docview_access_forbid = 2131954350;

        public static final int docview_access_other = 2131954351;

        public static final int docview_access_owner = 2131954352;

        public static final int docview_access_read = 2131954353;

        public static final int docview_access_right_change_desc = 2131954354;

        public static final int docview_access_right_change_plus_desc = 2131954355;

        public static final int docview_access_right_change_plus_title = 2131954356;

        public static final int docview_access_right_change_title = 2131954357;

        public static final int docview_access_right_changed = 2131954358;

        public static final int docview_access_right_forbid_desc = 2131954359;

        public static final int docview_access_right_forbid_title = 2131954360;

        public static final int docview_access_right_list_title = 2131954361;

        public static final int docview_access_right_not_found_owner = 2131954362;

        public static final int docview_access_right_read_desc = 2131954363;

        public static final int docview_access_right_read_title = 2131954364;

        public static final int docview_access_rights_partially_provided = 2131954365;

        public static final int docview_access_rights_provided = 2131954366;

        public static final int docview_access_write = 2131954367;

        public static final int docview_access_write_plus = 2131954368;

        public static final int docview_add_docs_select_target_folder = 2131954369;

        public static final int docview_add_offline_error = 2131954370;

        public static final int docview_adding_denied_on_demo = 2131954371;

        public static final int docview_adding_files_notification_progress_desc = 2131954372;

        public static final int docview_adding_files_notification_title = 2131954373;

        public static final int docview_adding_to_buffer_notification_title = 2131954374;

        public static final int docview_adding_to_buffer_one_file_toast_message = 2131954375;

        public static final int docview_adding_to_buffer_several_files_toast_message = 2131954376;

        public static final int docview_buffer = 2131954377;

        public static final int docview_cancel_load_btn_text = 2131954378;

        public static final int docview_cancel_upload_confirmation_dialog_negative_btn = 2131954379;

        public static final int docview_cancel_upload_confirmation_dialog_title = 2131954380;

        public static final int docview_catalog_previewer_open_catalog_btn_text = 2131954381;

        public static final int docview_change_access_right_error = 2131954382;

        public static final int docview_change_access_right_offline_error = 2131954383;

        public static final int docview_check_all = 2131954384;

        public static final int docview_checked_count_template = 2131954385;

        public static final int docview_common_corporate_disk = 2131954386;

        public static final int docview_common_corporate_disk_full = 2131954387;

        public static final int docview_create_catalog = 2131954388;

        public static final int docview_create_file = 2131954389;

        public static final int docview_create_text_file_error = 2131954390;

        public static final int docview_creating_duplicate_folder_error = 2131954391;

        public static final int docview_creating_folder_error = 2131954392;

        public static final int docview_creating_folder_offline_error = 2131954393;

        public static final int docview_date_format_this_month = 2131954394;

        public static final int docview_decrypt = 2131954395;

        public static final int docview_default_offline_error = 2131954396;

        public static final int docview_dialog_button_create = 2131954397;

        public static final int docview_dialog_button_remove = 2131954398;

        public static final int docview_dialog_button_rename = 2131954399;

        public static final int docview_dialog_create_file = 2131954400;

        public static final int docview_dialog_create_folder_title = 2131954401;

        public static final int docview_dialog_rename_title = 2131954402;

        public static final int docview_discuss = 2131954403;

        public static final int docview_disk_content_tab_title = 2131954404;

        public static final int docview_disk_documents_not_attached = 2131954405;

        public static final int docview_disk_documents_partially_attached = 2131954406;

        public static final int docview_disk_sort_by_date = 2131954407;

        public static final int docview_disk_sort_by_name = 2131954408;

        public static final int docview_doc_info_controls_access_rights = 2131954409;

        public static final int docview_doc_info_redactions = 2131954410;

        public static final int docview_doc_redaction_list_empty = 2131954411;

        public static final int docview_document_conversation_error = 2131954412;

        public static final int docview_document_conversation_offline_error = 2131954413;

        public static final int docview_document_decrypt_by_password_failure = 2131954414;

        public static final int docview_document_decrypt_failure = 2131954415;

        public static final int docview_document_decrypt_offline_error = 2131954416;

        public static final int docview_document_decrypt_sert_verification_error = 2131954417;

        public static final int docview_document_download_with_decrypt_offline_error = 2131954418;

        public static final int docview_document_encrypt_by_password = 2131954419;

        public static final int docview_document_encrypt_by_password_enter_psw = 2131954420;

        public static final int docview_document_encrypt_by_stamp = 2131954421;

        public static final int docview_document_link = 2131954422;

        public static final int docview_document_link_copied = 2131954423;

        public static final int docview_document_link_copy_label = 2131954424;

        public static final int docview_document_link_load_error = 2131954425;

        public static final int docview_document_link_load_offline_error = 2131954426;

        public static final int docview_document_link_publicly_available_switch_error = 2131954427;

        public static final int docview_document_link_publicly_available_switch_offline_error = 2131954428;

        public static final int docview_document_link_publicly_available_switcher_label = 2131954429;

        public static final int docview_document_list_sort = 2131954430;

        public static final int docview_document_list_viewer_load_list_error = 2131954431;

        public static final int docview_document_list_viewer_load_list_offline_error = 2131954432;

        public static final int docview_document_list_viewer_synchronization_progress_error = 2131954433;

        public static final int docview_document_right_forbid_error = 2131954434;

        public static final int docview_document_successfully_decrypted_desc = 2131954435;

        public static final int docview_document_viewer_unsupported_document_format = 2131954436;

        public static final int docview_document_was_removed_error = 2131954437;

        public static final int docview_download = 2131954438;

        public static final int docview_download_cancel = 2131954439;

        public static final int docview_download_file_offline_error = 2131954440;

        public static final int docview_download_file_pdf_service_not_responding = 2131954441;

        public static final int docview_download_with_signature_stamp = 2131954442;

        public static final int docview_edit_device_has_no_system_camera = 2131954443;

        public static final int docview_empty_access_right_list = 2131954444;

        public static final int docview_encrypted_document_decrypt_btn_text = 2131954445;

        public static final int docview_encrypted_document_error = 2131954446;

        public static final int docview_encrypted_document_input_password_hint = 2131954447;

        public static final int docview_encrypted_document_title = 2131954448;

        public static final int docview_favorites = 2131954449;

        public static final int docview_file_downloaded_to_folder = 2131954450;

        public static final int docview_files_content_empty_buffer = 2131954451;

        public static final int docview_files_content_tab_title = 2131954452;

        public static final int docview_inn = 2131954453;

        public static final int docview_load = 2131954454;

        public static final int docview_load_access_right_list_error = 2131954455;

        public static final int docview_load_access_right_list_offline_error = 2131954456;

        public static final int docview_load_copying_to_buffer = 2131954457;

        public static final int docview_load_doc_redaction_list_error = 2131954458;

        public static final int docview_load_doc_redaction_list_offline_error = 2131954459;

        public static final int docview_load_document_error = 2131954460;

        public static final int docview_load_document_offline_error = 2131954461;

        public static final int docview_load_file_error = 2131954462;

        public static final int docview_more = 2131954463;

        public static final int docview_move = 2131954464;

        public static final int docview_move_docs_error = 2131954465;

        public static final int docview_move_error = 2131954466;

        public static final int docview_move_offline_error = 2131954467;

        public static final int docview_move_partially_error = 2131954468;

        public static final int docview_move_recursive = 2131954469;

        public static final int docview_move_success = 2131954470;

        public static final int docview_movement_duplicate_error = 2131954471;

        public static final int docview_my_disk = 2131954472;

        public static final int docview_my_disk_full = 2131954473;

        public static final int docview_name = 2131954474;

        public static final int docview_new_folder_initial_name = 2131954475;

        public static final int docview_no_object_default_error = 2131954476;

        public static final int docview_no_object_on_downloading_error = 2131954477;

        public static final int docview_no_space_default_error = 2131954478;

        public static final int docview_not_found_apps_for_viewing_url = 2131954479;

        public static final int docview_not_permitted_error = 2131954480;

        public static final int docview_not_permitted_view_error = 2131954481;

        public static final int docview_open = 2131954482;

        public static final int docview_open_in = 2131954483;

        public static final int docview_open_url_error = 2131954484;

        public static final int docview_open_url_offline_error = 2131954485;

        public static final int docview_providing_access_right_error = 2131954486;

        public static final int docview_providing_access_right_offline_error = 2131954487;

        public static final int docview_recent = 2131954488;

        public static final int docview_redaction_list_title = 2131954489;

        public static final int docview_remove = 2131954490;

        public static final int docview_remove_alone_success = 2131954491;

        public static final int docview_remove_confirmation_dialog_title = 2131954492;

        public static final int docview_remove_error = 2131954493;

        public static final int docview_remove_file_confirmation_dialog_title = 2131954494;

        public static final int docview_remove_folder_confirmation_dialog_title = 2131954495;

        public static final int docview_remove_occupied_doc_error = 2131954496;

        public static final int docview_remove_offline_error = 2131954497;

        public static final int docview_remove_partially_error = 2131954498;

        public static final int docview_remove_success = 2131954499;

        public static final int docview_rename = 2131954500;

        public static final int docview_rename_bad_name_error = 2131954501;

        public static final int docview_rename_duplicate_error = 2131954502;

        public static final int docview_rename_error = 2131954503;

        public static final int docview_rename_formalized_error = 2131954504;

        public static final int docview_rename_long_name_error = 2131954505;

        public static final int docview_rename_offline_error = 2131954506;

        public static final int docview_repeat = 2131954507;

        public static final int docview_request_encryption_info_error = 2131954508;

        public static final int docview_request_encryption_info_offline_error = 2131954509;

        public static final int docview_select = 2131954510;

        public static final int docview_select_files_for_loading = 2131954511;

        public static final int docview_select_files_from_gallery = 2131954512;

        public static final int docview_select_from_files = 2131954513;

        public static final int docview_service_unavailable_error = 2131954514;

        public static final int docview_share = 2131954515;

        public static final int docview_share_empty_list_message = 2131954516;

        public static final int docview_share_empty_list_message_not_right = 2131954517;

        public static final int docview_share_empty_list_title = 2131954518;

        public static final int docview_share_empty_list_title_not_right = 2131954519;

        public static final int docview_share_offline_error = 2131954520;

        public static final int docview_share_target_title_buffer = 2131954521;

        public static final int docview_share_target_title_corporate_disk = 2131954522;

        public static final int docview_share_target_title_my_disk = 2131954523;

        public static final int docview_sign = 2131954524;

        public static final int docview_sign_already_exist = 2131954525;

        public static final int docview_sign_encrypted_error = 2131954526;

        public static final int docview_sign_offline_error = 2131954527;

        public static final int docview_signature_list_activity_label = 2131954528;

        public static final int docview_signature_list_empty = 2131954529;

        public static final int docview_signature_list_load_error = 2131954530;

        public static final int docview_signature_list_load_offline_error = 2131954531;

        public static final int docview_to_rename = 2131954532;

        public static final int docview_uncheck_all = 2131954533;

        public static final int docview_upload_long_name_length_error = 2131954534;

        public static final int docview_upload_offline_error = 2131954535;

        public static final int docview_upload_unsupported_extension_error = 2131954536;

        public static final int docview_view = 2131954537;

        public static final int docview_view_file_offline_error = 2131954538;

        public static final int docview_view_malware_error = 2131954539;

        public static final int docview_waiting_load = 2131954540;
    }

    public static final class style {
        private style() {}

        public static final int DocviewAccessRightTypeContainer = 2132017749;

        public static final int DocviewAccessRightTypeDesc = 2132017750;

        public static final int DocviewAccessRightTypeMark = 2132017751;

        public static final int DocviewAccessRightTypeProgress = 2132017752;

        public static final int DocviewAccessRightTypeText = 2132017753;

        public static final int DocviewAccessRightTypeTitle = 2132017754;

        public static final int DocviewCommonDivider = 2132017755;

        public static final int DocviewCurrentFolderViewBackIconStyle = 2132017756;

        public static final int DocviewCurrentFolderViewBackTitleStyle = 2132017757;

        public static final int DocviewCurrentFolderViewTheme = 2132017758;

        public static final int DocviewCurrentFolderViewThemeAndroid = 2132017759;

        public static final int DocviewDateHeader = 2132017760;

        public static final int DocviewDateSizeTextStyle = 2132017761;

        public static final int DocviewDocumentActionViewIconStyle = 2132017762;

        public static final int DocviewDocumentActionViewStyle = 2132017763;

        public static final int DocviewDocumentActionViewTextStyle = 2132017764;

        public static final int DocviewDocumentListItemDesc = 2132017765;

        public static final int DocviewDocumentListItemName = 2132017766;

        public static final int DocviewEncryptedDocumentDescPrimary = 2132017767;

        public static final int DocviewEncryptedDocumentDescSecondary = 2132017768;

        public static final int DocviewLoadFileBtn = 2132017769;

        public static final int DocviewLoadFileBtn_Card = 2132017770;

        public static final int DocviewLoadFileDetails = 2132017771;

        public static final int DocviewMessageListItem = 2132017772;

        public static final int DocviewPersonItemName = 2132017773;

        public static final int DocviewPersonItemSubdivision = 2132017774;

        public static final int DocviewSignatureInfo = 2132017775;

        public static final int DocviewSignatureInfo_Desc = 2132017776;

        public static final int DocviewSortTypeItem = 2132017777;

        public static final int DocviewSortTypeItemIcon = 2132017778;

        public static final int DocviewSortTypeItemTitle = 2132017779;
    }
}

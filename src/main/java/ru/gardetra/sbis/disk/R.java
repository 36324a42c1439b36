package ru.gardetra.sbis.disk;

public final class R {

    private R() { } // не создаем экземпляры

    public static final class id {
        public static int bottomButtonsView = 2131362724;
        public static int controlTitle = 2131364121;
        public static int attachmentListHeader = 2131362122;
        public static int listComponentView = 2131366107;
        public static int titleView = 2131368535;
        public static int attachmentListView = 2131362124;
        public static int addButton = 2131361990;
        public static int signs = 2131368048;
        public static int preview = 2131367560;
        public static int name = 2131366930;
        public static int menuButton = 2131366324;
        public static int attributes = 2131362298;
        public static int swipe_view = 2131368214;
        public static int foldersView = 2131365691;
        public static int searchInputView = 2131367879;
        public static int parentFolderTitle = 2131367326;
        public static int title = 2131368533;
        public static int selectTargetView = 2131367906;
        public static int diskListCollectionView = 2131364716;
        public static int iconView = 2131365890;
        public static int headerTitle = 2131365861;
        public static int checkCounterView = 2131363443;
        public static int loadingView = 2131366123;

        public static int docviewCoordinator = 2131364892;
        public static int floatingButtonPanel = 2131365683;
        public static int floatingPanel = 2131365684;
        public static int docviewTopNavigationView = 2131364893;

        public static int docview_buffer_id = 2131364899;
        public static int docview_disk_host_container = 2131364901;
        public static int docview_my_docs_id = 2131364911;
        public static int docview_common_docs_id = 2131364900;

        public static int docview_folder_menu_progress_bar_id = 2131364906;
        public static int docview_folder_menu_view_mode_id = 2131364910;
        public static int docview_folder_menu_sort_id = 2131364908;
        public static int docview_folder_menu_selection_view_id = 2131364907;

        public static int docview_base_selection_grid_view_id = 2131364894;
        public static int docview_base_selection_stub_view_id = 2131364897;
        public static int docview_base_selection_item_id = 2131364895;

        public static int docview_folder_menu_fragment_container_id = 2131364905;
        public static int docview_folder_menu_content_container_id = 2131364904;

        public static int docview_disk_list_mass_recover_operation_id = 2131364903;
        public static int docview_disk_list_mass_delete_permanently_operation_id = 2131364902;

        public static int docview_folder_menu_start_mass_operation_id = 2131364909;
        public static int docview_base_selection_progress_bar_id = 2131364896;
        public static int docview_base_selection_view_id = 2131364898;
        public static int bufferListView = 2131362560;
        public static int by_date_item = 2131362714;
        public static int by_date_item_icon = 2131362715;
        public static int by_date_item_title = 2131362716;
        public static int by_name_item = 2131362717;
        public static int by_name_item_icon = 2131362718;
        public static int by_name_item_title = 2131362719;
        public static int confirmAddBtn = 2131363673;
        public static int currentFolderView = 2131363748;
        public static int doc_list_actions_starter = 2131363956;
        public static int docviewBufferContainer = 2131364209;
        public static int docviewBufferListComponentView = 2131364210;
        public static int docviewBufferTitle = 2131364211;
        public static int docviewCompanyDiskFolderLayout = 2131364212;
        public static int docviewComponentsContainer = 2131364213;
        public static int docviewDiskContentHost = 2131364214;
        public static int docviewFavoriteListView = 2131364215;
        public static int docviewFilesLayout = 2131364216;
        public static int docviewGalleryContainer = 2131364217;
        public static int docviewGalleryLayout = 2131364218;
        public static int docviewMyDiskFolderLayout = 2131364219;
        public static int docviewProgressBar = 2131364220;
        public static int docviewRecentListView = 2131364221;
        public static int docview_attachment_list_component_view = 2131364222;
        public static int docview_sabydoc_viewer_container = 2131364226;
        public static int docview_stub_view = 2131364227;
        public static int root = 2131366406;
        public static int root_container = 2131366408;
        public static int sortSwitcher = 2131366755;
        public static int tabs = 2131366871;
        public static int toolbar = 2131367218;
        public static int toolbarBackBtn = 2131367219;

        private id() { }
    }

    public static final class layout {
        public static int docview_fragment_disk = 2131559157;
        public static int docview_vertical_item_file_searched = 2131559163;
        public static int docview_vertical_item_folder_searched = 2131559164;
        public static int docview_vertical_control_item = 2131559161;
        public static int docview_vertical_separator_item = 2131559165;
        public static int docview_vertical_header_item = 2131559162;
        public static int docview_share_loading_view = 2131559159;
        public static int docview_tile_stub_item = 2131559160;
        public static int docview_fragment_buffer = 2131559156;
        public static int docview_fragment_share_disk = 2131559158;
        public static int docview_disk_list_collapsing_content = 2131559154;
        public static int docview_disk_list_component_view = 2131559155;
        public static int docview_attachment_list_component_view = 2131559107;
        public static int docview_disk_content_main_screen = 2131559108;
        public static int docview_doc_list_toolbar_menu = 2131559109;
        public static int docview_fragment_change_disk_filter = 2131559110;
        public static int docview_fragment_disk_content_host = 2131559112;
        public static int docview_fragment_disk_toolbar_custom_view = 2131559113;
        public static int docview_fragment_files_content = 2131559114;
        public static int docview_sabydoc_viewer_host_fragment = 2131559115;

        private layout() { }
    }

    public static final class drawable {
        public static int docview_share_disk_icon_background = 2131231202;
        public static int docview_selection_grid_view_divider = 2131231201;
        public static int docview_tile_file_title_gradient = 2131231203;
        public static int docview_tile_sign_badge_bg = 2131231204;
        public static int docview_tile_video_badge_bg = 2131231205;
        public static int buffer_shortcut_icon = 2131230935;

        private drawable() { }
    }

    public static final class attr {
        public static int DocviewDiskFolderView_icon = 2130968734;
        public static int DocviewDiskFolderView_title = 2130968735;
        public static int docviewDiskFolderTheme = 2130969943;
        public static int docviewBaseChoiceItemTheme = 2130969942;
        public static int DocviewBaseChoiceItem_arrowEnabled = 2130968726;
        public static int DocviewBaseChoiceItem_isChecked = 2130968733;
        public static int DocviewBaseChoiceItem_isCheckable = 2130968732;
        public static int DocviewBaseChoiceItem_arrowColor = 2130968725;
        public static int DocviewBaseChoiceItem_iconColor = 2130968731;
        public static int DocviewBaseChoiceItem_desc = 2130968728;
        public static int DocviewBaseChoiceItem_icon = 2130968730;
        public static int DocviewBaseChoiceItem_descColor = 2130968729;
        public static int DocviewBaseChoiceItem_checkedColor = 2130968727;
        public static int docviewDiskMoveAttachmentActivityTheme = 2130969944;

        private attr() { }
    }

    public static final class color {
        public static int docview_delete_permanently_mass_icon_color = 2131099934;

        private color() { }
    }

    public static final class dimen {
        public static int docview_standard_content_min_height = 2131167147;
        public static int docview_tile_min_width = 2131167153;
        public static int docview_share_loading_view_height = 2131167146;
        public static int docview_tile_badge_size = 2131167148;
        public static int docview_share_bottom_padding = 2131167145;

        public static int docview_document_action_min_height = 2131167144;
        public static int docview_tile_item_height_m = 2131167150;

        public static int docview_tile_item_height_xl = 2131167152;
        public static int docview_tile_item_height_l = 2131167149;
        public static int docview_tile_item_height_s = 2131167151;

        private dimen() { }
    }

    public static final class string {
        public static int docview_access_other = 2132020768;
        public static int docview_disk_sort_by_date = 2132020839;
        public static int docview_edit_device_has_no_system_camera = 2132020876;
        public static int docview_not_permitted_view_error = 2132020915;
        public static int docview_favorites = 2132020882;
        public static int docview_dialog_create_file = 2132020832;
        public static int docview_buffer_full = 2132020797;
        public static int docview_access_read = 2132020770;
        public static int docview_common_corporate_disk_full = 2132020807;
        public static int docview_signature_list_activity_label = 2132020973;
        public static int docview_select = 2132020953;
        public static int docview_sign = 2132020969;
        public static int docview_quick_access_empty_list_message = 2132020922;
        public static int docview_add_to_favorite = 2132020788;
        public static int docview_add_docs_select_target_folder = 2132020786;
        public static int docview_sign_offline_error = 2132020972;
        public static int docview_waiting_load = 2132020986;
        public static int docview_access_right_not_found_owner = 2132020779;
        public static int docview_name = 2132020908;
        public static int docview_share_offline_error = 2132020965;
        public static int docview_disk = 2132020836;
        public static int docview_create_file = 2132020809;
        public static int docview_rename_long_name_error = 2132020943;
        public static int docview_no_object_on_downloading_error = 2132020911;
        public static int docview_access_right_change_desc = 2132020771;
        public static int docview_document_conversation_offline_error = 2132020845;
        public static int docview_delete_permamently = 2132020822;
        public static int docview_add_offline_error = 2132020787;
        public static int docview_delete_from_favorite_error = 2132020818;
        public static int docview_access_right_change_plus_desc = 2132020772;
        public static int docview_discuss = 2132020835;
        public static int docview_document_view_mode = 2132020868;
        public static int docview_sign_already_exist = 2132020970;
        public static int docview_access_rights_provided = 2132020783;
        public static int docview_add_to_favorite_error = 2132020789;
        public static int docview_signature_list_load_offline_error = 2132020976;
        public static int docview_decrypt = 2132020816;
        public static int docview_adding_to_buffer_notification_title = 2132020793;
        public static int docview_create_text_file_error = 2132020810;
        public static int docview_view_file_offline_error = 2132020984;
        public static int docview_dialog_rename_title = 2132020834;
        public static int docview_empty_access_right_list = 2132020877;
        public static int docview_document_link_copied = 2132020855;
        public static int docview_access = 2132020765;
        public static int docview_my_disk_full = 2132020907;
        public static int docview_redaction_list_title = 2132020925;
        public static int docview_document_conversation_error = 2132020844;
        public static int docview_disk_documents_partially_attached = 2132020838;
        public static int docview_access_right_forbid_title = 2132020777;
        public static int docview_inn = 2132020886;
        public static int docview_common_corporate_disk = 2132020806;
        public static int docview_create_catalog = 2132020808;
        public static int docview_access_right_forbid_desc = 2132020776;
        public static int docview_repeat = 2132020945;
        public static int docview_document_encrypt_by_password_enter_psw = 2132020852;
        public static int docview_remove_error = 2132020929;
        public static int docview_document_was_removed_error = 2132020870;
        public static int docview_request_encryption_info_error = 2132020946;
        public static int docview_disk_sort_by_name = 2132020840;
        public static int docview_recent = 2132020924;
        public static int docview_start_mass_operation = 2132020977;
        public static int docview_load_document_error = 2132020894;
        public static int docview_access_rights_partially_provided = 2132020782;
        public static int docview_move_partially_error = 2132020902;
        public static int docview_document_link_load_error = 2132020857;
        public static int docview_delete_from_recent_error = 2132020820;
        public static int docview_access_write = 2132020784;
        public static int docview_my_disk = 2132020906;

        public static int docview_delete_permanently_mass_success = 2132020827;
        public static int docview_rename_bad_name_error = 2132020939;
        public static int docview_delete_from_recent_success = 2132020821;
        public static int docview_remove_alone_success = 2132020927;
        public static int docview_delete_permanently_mass_error = 2132020826;
        public static int docview_delete_permanently_error = 2132020824;
        public static int docview_check_all = 2132020804;
        public static int docview_access_owner = 2132020769;

        public static int docview_access_forbid = 2132020767;
        public static int docview_access_right_change_plus_title = 2132020773;
        public static int docview_access_right_read_title = 2132020781;
        public static int docview_access_right_read_desc = 2132020780;
        public static int docview_access_right_list_title = 2132020778;
        public static int docview_access_right_change_title = 2132020774;
        public static int docview_document_encrypt_by_stamp = 2132020853;
        public static int docview_document_encrypt_by_password = 2132020851;
        public static int docview_encrypted_document_title = 2132020881;
        public static int docview_encrypted_document_input_password_hint = 2132020880;
        public static int docview_encrypted_document_decrypt_btn_text = 2132020878;
        public static int docview_encrypted_document_error = 2132020879;
        public static int docview_document_list_sort = 2132020862;
        public static int docview_buffer = 2132020796;

        public static int docview_delete_permanently_success = 2132020828;
        public static int docview_delete_permanently_confirm_question = 2132020823;


        public static int docview_delete_permanently_mass_confirm_question = 2132020825;
        public static int docview_share_new_file_name = 2132020964;
        public static int docview_rename_error = 2132020941;
        public static int docview_load_document_offline_error = 2132020895;
        public static int docview_share_empty_list_title = 2132020961;
        public static int docview_share_empty_list_message = 2132020959;
        public static int docview_remove_partially_error = 2132020936;
        public static int docview_access_write_plus = 2132020785;

        public static int docview_dialog_create_folder_title = 2132020833;
        public static int docview_rename_offline_error = 2132020944;
        public static int docview_download_with_signature_stamp = 2132020875;
        public static int docview_document_decrypt_by_password_failure = 2132020846;
        public static int docview_add_to_favorite_success = 2132020790;

        public static int docview_no_object_default_error = 2132020910;
        public static int docview_move = 2132020898;

        public static int docview_checked_count_template = 2132020805;

        public static int docview_document_right_forbid_error = 2132020866;
        public static int docview_sign_encrypted_error = 2132020971;
        public static int docview_request_encryption_info_offline_error = 2132020947;
        public static int docview_default_offline_error = 2132020817;
        public static int docview_document_decrypt_offline_error = 2132020848;

        public static int docview_no_space_default_error = 2132020912;
        public static int docview_adding_files_notification_title = 2132020792;
        public static int docview_doc_info_redactions = 2132020842;
        public static int docview_doc_info_controls_access_rights = 2132020841;
        public static int docview_view_malware_error = 2132020985;

        public static int docview_uncheck_all = 2132020979;
        public static int docview_remove_folder_confirmation_dialog_title = 2132020931;
        public static int docview_remove_offline_error = 2132020935;
        public static int docview_remove_file_confirmation_dialog_title = 2132020930;
        public static int docview_remove_success = 2132020937;
        public static int docview_remove_confirmation_dialog_title = 2132020928;

        public static int docview_rename_formalized_error = 2132020942;
        public static int docview_rename_duplicate_error = 2132020940;
        public static int docview_load_file_error = 2132020896;
        public static int docview_upload_unsupported_extension_error = 2132020982;
        public static int docview_cancel_load_btn_text = 2132020798;
        public static int docview_document_decrypt_sert_verification_error = 2132020849;
        public static int docview_cancel_upload_confirmation_dialog_title = 2132020800;
        public static int docview_upload_long_name_length_error = 2132020980;

        public static int docview_upload_offline_error = 2132020981;

        public static int docview_remove_occupied_doc_error = 2132020934;
        public static int docview_rename = 2132020938;
        public static int docview_remove = 2132020926;

        public static int docview_file_downloaded_to_folder = 2132020883;

        public static int docview_move_recursive = 2132020903;
        public static int docview_move_success = 2132020904;
        public static int docview_move_error = 2132020900;
        public static int docview_move_offline_error = 2132020901;
        public static int docview_movement_duplicate_error = 2132020905;

        public static int docview_select_files_for_loading = 2132020954;
        public static int docview_date_format_this_month = 2132020815;
        public static int docview_cancel_upload_confirmation_dialog_negative_btn = 2132020799;

        public static int docview_open = 2132020916;
        public static int docview_catalog_previewer_open_catalog_btn_text = 2132020801;

        public static int docview_document_successfully_decrypted_desc = 2132020867;

        public static int docview_access_denied_error_title = 2132020766;
        public static int docview_access_right_changed = 2132020775;
        public static int docview_adding_files_notification_progress_desc = 2132020791;
        public static int docview_adding_to_buffer_one_file_toast_message = 2132020794;
        public static int docview_adding_to_buffer_several_files_toast_message = 2132020795;
        public static int docview_change_access_right_error = 2132020802;
        public static int docview_change_access_right_offline_error = 2132020803;
        public static int docview_creating_duplicate_folder_error = 2132020811;
        public static int docview_creating_folder_error = 2132020812;
        public static int docview_creating_folder_offline_error = 2132020813;
        public static int docview_cut = 2132020814;
        public static int docview_delete_from_favorite_success = 2132020819;
        public static int docview_dialog_button_create = 2132020829;
        public static int docview_dialog_button_remove = 2132020830;
        public static int docview_dialog_button_rename = 2132020831;
        public static int docview_disk_documents_not_attached = 2132020837;
        public static int docview_doc_redaction_list_empty = 2132020843;
        public static int docview_document_decrypt_failure = 2132020847;
        public static int docview_document_download_with_decrypt_offline_error = 2132020850;
        public static int docview_document_link = 2132020854;
        public static int docview_document_link_copy_label = 2132020856;
        public static int docview_document_link_load_offline_error = 2132020858;
        public static int docview_document_link_publicly_available_switch_error = 2132020859;
        public static int docview_document_link_publicly_available_switch_offline_error = 2132020860;
        public static int docview_document_link_publicly_available_switcher_label = 2132020861;
        public static int docview_document_list_viewer_load_list_error = 2132020863;
        public static int docview_document_list_viewer_load_list_offline_error = 2132020864;
        public static int docview_document_list_viewer_synchronization_progress_error = 2132020865;
        public static int docview_document_viewer_unsupported_document_format = 2132020869;
        public static int docview_download = 2132020871;
        public static int docview_download_cancel = 2132020872;
        public static int docview_download_file_offline_error = 2132020873;
        public static int docview_download_file_pdf_service_not_responding = 2132020874;
        public static int docview_files_tab_gallery_folder = 2132020884;
        public static int docview_files_tab_title = 2132020885;
        public static int docview_knowledge = 2132020887;
        public static int docview_load = 2132020888;
        public static int docview_load_access_right_list_error = 2132020889;
        public static int docview_load_access_right_list_offline_error = 2132020890;
        public static int docview_load_copying_to_buffer = 2132020891;
        public static int docview_load_doc_redaction_list_error = 2132020892;
        public static int docview_load_doc_redaction_list_offline_error = 2132020893;
        public static int docview_more = 2132020897;
        public static int docview_move_docs_error = 2132020899;
        public static int docview_new_folder_initial_name = 2132020909;
        public static int docview_not_found_apps_for_viewing_url = 2132020913;
        public static int docview_not_permitted_error = 2132020914;
        public static int docview_open_in = 2132020917;
        public static int docview_open_url_error = 2132020918;
        public static int docview_open_url_offline_error = 2132020919;
        public static int docview_providing_access_right_error = 2132020920;
        public static int docview_providing_access_right_offline_error = 2132020921;
        public static int docview_quick_access_empty_list_title = 2132020923;
        public static int docview_remove_from_favorite = 2132020932;
        public static int docview_remove_from_recent = 2132020933;
        public static int docview_restore = 2132020948;
        public static int docview_restore_error = 2132020949;
        public static int docview_restore_mass_error = 2132020950;
        public static int docview_restore_mass_success = 2132020951;
        public static int docview_restore_success = 2132020952;
        public static int docview_select_files_from_gallery = 2132020955;
        public static int docview_select_from_files = 2132020956;
        public static int docview_service_unavailable_error = 2132020957;
        public static int docview_share = 2132020958;
        public static int docview_share_empty_list_message_not_right = 2132020960;
        public static int docview_share_empty_list_title_not_right = 2132020962;
        public static int docview_share_feature_title = 2132020963;
        public static int docview_share_target_title_buffer = 2132020966;
        public static int docview_share_target_title_corporate_disk = 2132020967;
        public static int docview_share_target_title_my_disk = 2132020968;
        public static int docview_signature_list_empty = 2132020974;
        public static int docview_signature_list_load_error = 2132020975;
        public static int docview_to_rename = 2132020978;
        public static int docview_view = 2132020983;
        public static int docview_adding_denied_on_demo = 2131954371;
        public static int docview_disk_content_tab_title = 2131954404;
        public static int docview_files_content_empty_buffer = 2131954451;
        public static int docview_files_content_tab_title = 2131954452;

        private string() { }
    }

    public static final class style {
        public static int DocviewCurrentFolderViewTheme = 2132083500;
        public static int DocviewDocumentListItemName = 2132083509;
        public static int DocviewDocumentListItemDesc = 2132083508;
        public static int DocviewSortTypeItem = 2132083520;
        public static int DocviewSortTypeItemTitle = 2132083521;
        public static int DocviewLoadFileBtn = 2132083512;
        public static int DocviewLoadFileDetails = 2132083514;
        public static int DocviewLoadFileBtn_Card = 2132083513;
        public static int DocviewDateHeader = 2132083502;
        public static int DocviewCurrentFolderViewBackTitleStyle = 2132083499;
        public static int DocviewCurrentFolderViewBackIconStyle = 2132083498;
        public static int DocviewCurrentFolderViewThemeAndroid = 2132083501;
        public static int DocviewTileFileContentStyle = 2132083524;

        public static int DocviewDocumentActionViewIconStyle = 2132083505;
        public static int DocviewDocumentActionViewTextStyle = 2132083507;
        public static int DocviewDocumentActionViewStyle = 2132083506;
        public static int DocviewDateSizeTextStyle = 2132083503;
        public static int DocviewPersonItemName = 2132083516;
        public static int DocviewPersonItemSubdivision = 2132083517;
        public static int DocviewMessageListItem = 2132083515;
        public static int DocviewCommonDivider = 2132083497;

        public static int DocviewEncryptedDocumentDescPrimary = 2132083510;

        public static int DocviewEncryptedDocumentDescSecondary = 2132083511;
        public static int DocviewBaseChoiceItemDefaultTheme = 2132083496;
        public static int DocviewDiskFolderDefaultTheme = 2132083504;
        public static int DocviewAccessRightTypeTitle = 2132083495;
        public static int DocviewAccessRightTypeText = 2132083494;
        public static int DocviewAccessRightTypeMark = 2132083492;
        public static int DocviewAccessRightTypeProgress = 2132083493;
        public static int DocviewAccessRightTypeDesc = 2132083491;
        public static int DocviewSwipeBackActivityTheme = 2132083523;
        public static int DocviewSwipeBackActivityAnim = 2132083522;
        public static int DocviewAccessRightTypeContainer = 2132083490;

        public static int DocviewSignatureInfo = 2132083518;
        public static int DocviewSignatureInfo_Desc = 2132083519;
        public static int DocviewSortTypeItemIcon = 2132017778;

        private style() { }
    }

    public static final class styleable {

        public static int[] DocviewBaseChoiceItem = {2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
                2130968730, 2130968731, 2130968732, 2130968733};
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_arrowEnabled = 1;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_checkedColor = 2;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_desc = 3;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_icon = 5;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_arrowColor;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_iconColor = 6;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_descColor = 4;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_isChecked = 8;
        public static int DocviewBaseChoiceItem_DocviewBaseChoiceItem_isCheckable = 7;

        public static int[] DocviewDiskFolderView = {2130968734, 2130968735};
        public static int DocviewDiskFolderView_DocviewDiskFolderView_icon;
        public static int DocviewDiskFolderView_DocviewDiskFolderView_title = 1;

        private styleable() { }
    }
}

package ru.gardetra.sbis.attachments.ui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int AttachmentRoundedContainer_radius = 2130968598;
        public static int AttachmentsSelectionView_adjustItemWidth = 2130968599;
        public static int AttachmentsSelectionView_checkBoxBackgroundColor = 2130968600;
        public static int AttachmentsSelectionView_checkBoxColor = 2130968601;
        public static int AttachmentsSelectionView_checkboxAreaSize = 2130968602;
        public static int AttachmentsSelectionView_itemStrokeEnabled = 2130968603;
        public static int AttachmentsSelectionView_previewBackgroundColor = 2130968604;
        public static int AttachmentsSelectionView_previewCheckBoxBackgroundColor = 2130968605;
        public static int AttachmentsSelectionView_previewCheckBoxBackgroundColorChecked = 2130968606;
        public static int AttachmentsSelectionView_previewCheckBoxOutlineColor = 2130968607;
        public static int AttachmentsSelectionView_previewCheckBoxTextColor = 2130968608;
        public static int AttachmentsSelectionView_previewHeight = 2130968609;
        public static int AttachmentsSelectionView_previewOutlineColor = 2130968610;
        public static int AttachmentsSelectionView_previewWidth = 2130968611;
        public static int AttachmentsView_includeLastInRemain = 2130968612;
        public static int AttachmentsView_isRoundedCorners = 2130968613;
        public static int AttachmentsView_mode = 2130968614;
        public static int attachmentsSelectionViewTheme = 2130969357;
        public static int autoChangeVisibility = 2130969365;
        public static int extraHeightPolicy = 2130970068;
        public static int fixedHeightPolicy = 2130970099;
        public static int hasShadow = 2130970253;
        public static int isComposite = 2130970687;
        public static int isMySignature = 2130970694;
        public static int ratioHeightPolicy = 2130971529;
        public static int size = 2130971821;

        private attr() {
        }
    }

    public static final class color {
        public static int attachments_collage_card_overlay_bg_color = 0x7f0608da;
        public static int attachments_progressbar_indicator = 0x7f0608db;
        public static int attachments_upload_card_cancel_btn_bg_color = 0x7f0608dc;
        public static int attachment_selection_checkbox_counter_unchecked_color = 2131099693;
        public static int attachments_disabled_list_item_fg = 2131099696;
        public static int attachments_progressbar_bg = 2131099698;

        private color() {
        }
    }

    public static final class dimen {
        public static int attachment_card_list_view_vertical_padding_bottom_min = 0x7f070e86;
        public static int attachment_card_list_view_vertical_padding_top_min = 0x7f070e87;
        public static int attachmentsui_attachments_selection_view_item_horizontal_card_height = 0x7f070e88;
        public static int attachmentsui_attachments_selection_view_item_horizontal_card_width = 0x7f070e89;
        public static int attachment_alone_badge_size = 2131166054;
        public static int attachment_badge_bg_corner_radius = 2131166055;
        public static int attachment_badge_divider_width = 2131166056;
        public static int attachment_badge_elevation = 2131166057;
        public static int attachment_badge_group_horizontal_padding = 2131166058;
        public static int attachment_badge_group_horizontal_padding_small = 2131166059;
        public static int attachment_badge_group_item_size = 2131166060;
        public static int attachment_badge_size = 2131166061;
        public static int attachment_badge_size_small = 2131166062;
        public static int attachment_card_badge_container_padding = 2131166063;
        public static int attachment_card_basement_action_btn_margin_end = 2131166064;
        public static int attachment_card_basement_action_btn_size = 2131166065;
        public static int attachment_card_basement_bg_corner_radius = 2131166066;
        public static int attachment_card_basement_margin_end = 2131166067;
        public static int attachment_card_basement_margin_start = 2131166068;
        public static int attachment_card_basement_min_height = 2131166069;
        public static int attachment_card_basement_small_vertical_padding = 2131166070;
        public static int attachment_card_basement_top_divider_height = 2131166071;
        public static int attachment_card_basement_vertical_padding = 2131166072;
        public static int attachment_card_bg_corner_radius = 2131166073;
        public static int attachment_card_folder_icon_size = 2131166074;
        public static int attachment_card_icon_size = 2131166075;
        public static int attachment_card_list_item_divider_width = 2131166076;
        public static int attachment_card_list_item_elevation = 2131166077;
        public static int attachment_card_list_item_elevation_zero = 2131166078;
        public static int attachment_card_list_item_min_height = 2131166079;
        public static int attachment_card_list_item_min_width = 2131166080;
        public static int attachment_card_list_view_horizontal_padding_default = 2131166081;
        public static int attachment_card_list_view_horizontal_padding_small = 2131166082;
        public static int attachment_card_list_view_vertical_padding_default = 2131166083;
        public static int attachment_card_list_view_vertical_padding_min = 2131166084;
        public static int attachment_extension_big_text_size = 2131166086;
        public static int attachment_extension_medium_text_size = 2131166087;
        public static int attachment_extension_small_text_size = 2131166088;
        public static int attachment_horizontal_progress_bar_corner_radius = 2131166089;
        public static int attachment_horizontal_progress_bar_height = 2131166090;
        public static int attachment_horizontal_thick_progress_bar_corner_radius = 2131166091;
        public static int attachment_horizontal_thick_progress_bar_height = 2131166092;
        public static int attachment_preview_default_size = 2131166093;
        public static int attachment_preview_min_size = 2131166095;
        public static int attachment_signature_badge_count_size = 2131166097;
        public static int attachment_signature_badge_icon_size = 2131166098;
        public static int attachment_stub_required_card_preview_bottom_margin = 2131166099;
        public static int attachment_stub_required_card_preview_horizontal_margin = 2131166100;
        public static int attachment_stub_required_card_title_horizontal_padding = 2131166101;
        public static int attachment_stub_required_card_title_vertical_padding = 2131166102;
        public static int attachments_upload_file_card_cancel_btn_bg_size = 2131166116;
        public static int attachments_upload_file_card_cancel_btn_size = 2131166117;
        public static int attachmentsui_attachments_selection_view_item_checkbox_area_size = 2131166119;
        public static int attachmentsui_attachments_selection_view_item_checkbox_outline_width = 2131166120;
        public static int attachmentsui_attachments_selection_view_item_checkbox_size = 2131166121;
        public static int attachmentsui_attachments_selection_view_item_corner_radius = 2131166122;
        public static int attachmentsui_attachments_selection_view_item_default_checkbox_area_size = 2131166123;
        public static int attachmentsui_attachments_selection_view_item_expanded_height = 2131166124;
        public static int attachmentsui_attachments_selection_view_item_expanded_width = 2131166125;
        public static int attachmentsui_attachments_selection_view_item_horizontal_card_gradient_height = 2131166126;
        public static int attachmentsui_attachments_selection_view_item_horizontal_card_size = 2131166127;
        public static int attachmentsui_attachments_selection_view_item_margin_horizontal = 2131166128;
        public static int attachmentsui_attachments_selection_view_item_tag_margin = 2131166129;
        public static int attachmentsui_card_clickable_area_width = 2131166130;
        public static int attachmentsui_card_icons_size = 2131166131;
        public static int attachmentsui_card_play_video_icon_size = 2131166132;
        public static int attachmentsui_check_counter_horizontal_offset = 2131166133;
        public static int attachmentsui_check_counter_horizontal_padding = 2131166134;
        public static int attachmentsui_check_counter_radius = 2131166135;
        public static int attachmentsui_check_counter_text_size = 2131166136;
        public static int attachmentsui_check_counter_vertical_offset = 2131166137;
        public static int attachmentsui_check_counter_vertical_padding = 2131166138;
        public static int attachmentsui_collage_attachment_margin = 2131166139;
        public static int attachmentsui_collage_attachment_max_height = 2131166140;
        public static int attachmentsui_collage_attachment_min_height = 2131166141;
        public static int attachmentsui_collage_attachment_size = 2131166142;
        public static int attachmentsui_collage_attachment_size_small = 2131166143;
        public static int attachmentsui_collage_card_badge_bg_corner_radius = 2131166144;
        public static int attachmentsui_collage_card_badge_margin = 2131166145;
        public static int attachmentsui_collage_card_basement_margin_horizontal = 2131166146;
        public static int attachmentsui_collage_card_basement_min_height = 2131166147;
        public static int attachmentsui_collage_card_bg_corner_radius = 2131166148;
        public static int attachmentsui_collage_card_bg_corner_radius_inner_1 = 2131166149;
        public static int attachmentsui_collage_card_bg_corner_radius_inner_2 = 2131166150;
        public static int attachmentsui_collage_card_camera_icon_height = 2131166151;
        public static int attachmentsui_collage_card_camera_icon_margin = 2131166152;
        public static int attachmentsui_collage_card_camera_icon_padding_horizontal = 2131166153;
        public static int attachmentsui_collage_card_signature_icon_text_size = 2131166154;
        public static int attachmentsui_collage_card_stroke_width = 2131166155;
        public static int attachmentsui_container_item_progress_size = 2131166156;
        public static int attachmentsui_cross_length = 2131166157;
        public static int attachmentsui_file_row_list_item_attributes_margin_start = 2131166158;
        public static int attachmentsui_file_row_list_item_icon_size = 2131166159;
        public static int attachmentsui_file_row_list_item_min_height = 2131166160;
        public static int attachmentsui_file_row_list_item_preview_corner_radius = 2131166161;
        public static int attachmentsui_file_type_icon_size = 2131166162;
        public static int attachmentsui_first_folder_row_list_item_offset = 2131166163;
        public static int attachmentsui_folder_row_list_item_icon_size = 2131166164;
        public static int attachmentsui_folder_row_list_item_min_height = 2131166165;
        public static int attachmentsui_info_badge_size = 2131166166;
        public static int attachmentsui_item_end_margin_default = 2131166167;
        public static int attachmentsui_item_end_margin_message = 2131166168;
        public static int attachmentsui_item_height_default = 2131166169;
        public static int attachmentsui_item_height_message = 2131166170;
        public static int attachmentsui_item_height_partial = 2131166171;
        public static int attachmentsui_item_horizontal_list_padding_message = 2131166172;
        public static int attachmentsui_item_message_corner_radius = 2131166173;
        public static int attachmentsui_item_middle_margin_default = 2131166174;
        public static int attachmentsui_item_middle_margin_message = 2131166175;
        public static int attachmentsui_item_size_default = 2131166176;
        public static int attachmentsui_item_size_message = 2131166177;
        public static int attachmentsui_item_start_margin_default = 2131166178;
        public static int attachmentsui_item_start_margin_message = 2131166179;
        public static int attachmentsui_item_width_default = 2131166180;
        public static int attachmentsui_item_width_message = 2131166181;
        public static int attachmentsui_list_item_check_view_size = 2131166182;
        public static int attachmentsui_list_item_default_horizontal_space = 2131166183;
        public static int attachmentsui_list_item_default_line_spacing = 2131166184;
        public static int attachmentsui_list_item_default_vertical_space = 2131166185;
        public static int attachmentsui_list_view_last_document_list_item_offset = 2131166186;
        public static int attachmentsui_loading_cross_width = 2131166187;
        public static int attachmentsui_loading_progressbar_width = 2131166188;
        public static int attachmentsui_one_item_size_message = 2131166189;
        public static int attachmentsui_play_video_icon_size = 2131166190;
        public static int attachmentsui_preview_stroke_width = 2131166191;
        public static int attachmentsui_row_item_preview_size = 2131166192;
        public static int attachmentsui_row_list_item_horizontal_space = 2131166193;
        public static int attachmentsui_row_list_item_preview_size = 2131166194;
        public static int attachmentsui_stub_wrap_content_min_height = 2131166195;
        public static int attachmentsui_two_items_size_message = 2131166196;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int attachment_collage_overlay_background = 0x7f080481;
        public static int attachment_badge_bg = 2131230854;
        public static int attachment_badges_divider = 2131230855;
        public static int attachment_card_basement_bg = 2131230856;
        public static int attachment_card_bg = 2131230857;
        public static int attachment_card_clickable_bg = 2131230858;
        public static int attachment_card_preview_background = 2131230859;
        public static int attachment_checkbox_bg = 2131230860;
        public static int attachment_collage_card_bg = 2131230861;
        public static int attachment_collage_card_outline = 2131230862;
        public static int attachment_collage_counter_bg = 2131230863;
        public static int attachment_horizontal_progress_bar = 2131230864;
        public static int attachment_horizontal_rounded_progress_bar = 2131230865;
        public static int attachment_horizontal_rounded_thick_progress_bar = 2131230866;
        public static int attachment_item_container_rounded = 2131230868;
        public static int attachment_message_background = 2131230869;
        public static int attachment_registry_background = 2131230881;
        public static int attachment_remove_btn_bg = 2131230882;
        public static int attachment_selection_checkbox_counter_background = 2131230883;
        public static int attachment_selection_checkbox_counter_background_checked = 2131230884;
        public static int attachment_selection_checkbox_counter_background_unchecked = 2131230885;
        public static int attachment_selection_item_background = 2131230886;
        public static int attachment_stub_required_card_title_bg = 2131230887;
        public static int attachments_card_gradient = 2131230888;
        public static int attachments_check_counter_background = 2131230889;
        public static int attachments_list_item_fg = 2131230891;
        public static int attachments_selection_checkbox_drawable = 2131230892;
        public static int attachments_ui_card2_bg = 2131230893;
        public static int attachments_upload_card_cancel_btn_clickable_bg = 2131230894;
        public static int attachmentsui_file_card_title_bg = 2131230895;
        public static int attachmentsui_tile_video_badge_bg = 2131230896;
        public static int attachmentsui_type_badge_bg = 2131230897;
        public static int attachmentsui_type_badge_bg_dark = 2131230898;

        private drawable() {
        }
    }

    public static final class id {
        public static int attributes = 0x7f0a1cc2;
        public static int bottomControls = 0x7f0a1cc3;
        public static int bottom_container = 0x7f0a1cc4;
        public static int btn_cancel = 0x7f0a1cc5;
        public static int btn_restart = 0x7f0a1cc6;
        public static int checkCounter = 0x7f0a1cc7;
        public static int content = 0x7f0a1cc8;
        public static int contentContainer = 0x7f0a1cc9;
        public static int desc = 0x7f0a1cca;
        public static int error_message = 0x7f0a1ccb;
        public static int gradient = 0x7f0a1ccc;
        public static int listView = 0x7f0a1ccd;
        public static int name = 0x7f0a1cce;
        public static int percentage_completion = 0x7f0a1ccf;
        public static int percentage_completion_label = 0x7f0a1cd0;
        public static int preview = 0x7f0a1cd1;
        public static int swipe_view = 0x7f0a1cd2;
        public static int title = 0x7f0a1cd3;
        public static int top_container = 0x7f0a1cd4;
        public static int attachment_progress_view_bg = 2131362128;
        public static int attachment_progress_view_icon = 2131362129;
        public static int attachments_ui_attachmentCardBadgeContainer = 2131362211;
        public static int attachments_ui_attachmentsList = 2131362212;
        public static int attachments_ui_badgeContainer = 2131362213;
        public static int attachments_ui_badgeGroup = 2131362214;
        public static int attachments_ui_basement = 2131362215;
        public static int attachments_ui_basementDivider = 2131362216;
        public static int attachments_ui_cancelUploadBtn = 2131362217;
        public static int attachments_ui_checkbox = 2131362218;
        public static int attachments_ui_checkbox_area = 2131362219;
        public static int attachments_ui_clickableView = 2131362220;
        public static int attachments_ui_container = 2131362221;
        public static int attachments_ui_counter = 2131362222;
        public static int attachments_ui_counter_background = 2131362223;
        public static int attachments_ui_detailsBtn = 2131362224;
        public static int attachments_ui_error = 2131362225;
        public static int attachments_ui_error_click_area = 2131362226;
        public static int attachments_ui_extensionIcon = 2131362227;
        public static int attachments_ui_fileIcon = 2131362228;
        public static int attachments_ui_fileName = 2131362229;
        public static int attachments_ui_iconContainer = 2131362230;
        public static int attachments_ui_imagePreview = 2131362231;
        public static int attachments_ui_loadingProgress = 2131362232;
        public static int attachments_ui_mySignatureBadge = 2131362233;
        public static int attachments_ui_outline = 2131362234;
        public static int attachments_ui_overlayImage = 2131362235;
        public static int attachments_ui_playIcon = 2131362236;
        public static int attachments_ui_preview = 2131362237;
        public static int attachments_ui_progressBar = 2131362238;
        public static int attachments_ui_remove = 2131362239;
        public static int attachments_ui_remove_click_area = 2131362240;
        public static int attachments_ui_signatureBadge = 2131362241;
        public static int attachments_ui_signatureContainer = 2131362242;
        public static int attachments_ui_signatureContainerStub = 2131362243;
        public static int attachments_ui_signedByMeBadge = 2131362244;
        public static int attachments_ui_signedByOthersBadge = 2131362245;
        public static int attachments_ui_tagIcon = 2131362246;
        public static int attachments_ui_tag_icon = 2131362247;
        public static int attachments_ui_title = 2131362248;
        public static int attachments_ui_titleDivider = 2131362249;
        public static int attachments_ui_typeBadge = 2131362250;
        public static int attachments_ui_uploadBasementRoot = 2131362251;
        public static int attachments_ui_uploadStateDesc = 2131362252;
        public static int attachmentsui_card_def_file_title_id = 2131362255;
        public static int attachmentsui_card_file_signs_group_id = 2131362256;
        public static int attachmentsui_card_file_type_badge_id = 2131362257;
        public static int attachmentsui_card_folder_description_id = 2131362258;
        public static int attachmentsui_card_folder_text_container_id = 2131362259;
        public static int attachmentsui_card_folder_title_id = 2131362260;
        public static int attachmentsui_card_item_top_view_id = 2131362261;
        public static int attachmentsui_card_knowledge_description_id = 2131362262;
        public static int attachmentsui_card_knowledge_title_id = 2131362263;
        public static int attachmentsui_card_view_id = 2131362264;
        public static int attachmentsui_checkable_container_check_view_id = 2131362265;
        public static int attachmentsui_list_component_app_bar_id = 2131362266;
        public static int attachmentsui_list_component_collapsing_toolbar_id = 2131362267;
        public static int attachmentsui_list_component_folders_id = 2131362268;
        public static int attachmentsui_list_component_header_id = 2131362269;
        public static int attachmentsui_list_component_search_id = 2131362270;
        public static int attachmentsui_progress_dialog_content_view_id = 2131362271;
        public static int attachmentsui_row_item_content_container_id = 2131362272;
        public static int attachmentsui_row_item_description_id = 2131362273;
        public static int attachmentsui_row_item_title_id = 2131362274;
        public static int attachmentsui_row_item_top_view_id = 2131362275;
        public static int attachmentsui_table_item_attributes_id = 2131362276;
        public static int attachmentsui_table_item_checkable_container_id = 2131362277;
        public static int attachmentsui_table_item_content_layout_id = 2131362278;
        public static int attachmentsui_table_item_preview_id = 2131362279;
        public static int attachmentsui_table_item_root_id = 2131362280;
        public static int attachmentsui_table_item_signs_id = 2131362281;
        public static int attachmentsui_table_item_swipe_layout_id = 2131362282;
        public static int attachmentsui_table_item_title_id = 2131362283;
        public static int attachmentsui_table_uploading_file_bottom_container = 2131362284;
        public static int attachmentsui_table_uploading_file_btn_cancel = 2131362285;
        public static int attachmentsui_table_uploading_file_btn_restart = 2131362286;
        public static int attachmentsui_table_uploading_file_details = 2131362287;
        public static int attachmentsui_table_uploading_file_percent_label = 2131362288;
        public static int attachmentsui_table_uploading_file_preview = 2131362289;
        public static int attachmentsui_table_uploading_file_progress = 2131362290;
        public static int attachmentsui_table_uploading_file_title = 2131362291;
        public static int attachmentsui_tiles_description_line1_id = 2131362292;
        public static int attachmentsui_tiles_description_line2_id = 2131362293;
        public static int attachmentsui_tiles_description_line3_id = 2131362294;
        public static int attachmentsui_tiles_item_checkbox_id = 2131362295;
        public static int attachmentsui_tiles_item_swipeable_layout_id = 2131362296;
        public static int attachmentsui_tiles_item_tile_view_id = 2131362297;
        public static int bottomButtonsView = 2131362724;
        public static int centralProgressBar = 2131363324;
        public static int checkCounterView = 2131363443;
        public static int contentLayout = 2131364103;
        public static int currentFolderView = 2131364256;
        public static int message = 2131366327;
        public static int refreshLayout = 2131367632;
        public static int registry = 2131367633;
        public static int rootContainer = 2131367668;
        public static int stubView = 2131368190;
        public static int verticalAttachmentListView = 2131368726;

        private id() {
        }
    }

    public static final class layout {
        public static int attachment_list_component_horizontal_cards_view = 0x7f0d0752;
        public static int attachment_list_component_table_view = 0x7f0d0753;
        public static int attachmentsui_horizontal_card_item_file = 0x7f0d0754;
        public static int attachmentsui_table_item_file = 0x7f0d0755;
        public static int attachmentsui_table_item_file_attributtes = 0x7f0d0756;
        public static int attachmentsui_table_item_folder = 0x7f0d0757;
        public static int attachmentsui_table_item_upload_file = 0x7f0d0758;
        public static int attachment_adaptive_print_form_list_item = 2131558492;
        public static int attachment_card_badge_container = 2131558493;
        public static int attachment_card_list_item = 2131558494;
        public static int attachment_card_media_list_item = 2131558495;
        public static int attachment_card_view = 2131558496;
        public static int attachment_collage_card_view = 2131558497;
        public static int attachment_collage_more_counter = 2131558498;
        public static int attachment_horizontal_list_items = 2131558499;
        public static int attachment_item_icon_content = 2131558500;
        public static int attachment_item_image_content = 2131558501;
        public static int attachment_item_video_content = 2131558502;
        public static int attachment_message_item = 2131558503;
        public static int attachment_message_item_container = 2131558504;
        public static int attachment_progress_view = 2131558505;
        public static int attachment_registry_item = 2131558506;
        public static int attachment_registry_item_and_more = 2131558507;
        public static int attachment_registry_item_container = 2131558508;
        public static int attachment_registry_item_rounded_container = 2131558509;
        public static int attachment_selection_checkbox_counter = 2131558510;
        public static int attachment_selection_item_container = 2131558511;
        public static int attachment_signature_container = 2131558512;
        public static int attachment_stub_required_card_list_item = 2131558513;
        public static int attachment_stub_required_card_view = 2131558514;
        public static int attachment_upload_card_list_item = 2131558515;
        public static int attachment_upload_state_view = 2131558516;
        public static int attachment_vertical_list_view = 2131558517;
        public static int attachments_selection_checkbox = 2131558548;
        public static int attachments_selection_overlay_elements = 2131558549;
        public static int attachments_upload_card_cancel_btn = 2131558553;
        public static int attachments_view = 2131558556;
        public static int attachmentsui_card_file_list_item = 2131558558;
        public static int attachmentsui_card_file_list_item_spannable = 2131558559;
        public static int attachmentsui_table_item_checkable_container = 2131558560;
        public static int attachmentsui_table_item_uploading_file = 2131558561;

        private layout() {
        }
    }

    public static final class string {
        public static int attachment_upload_unknown_error = 0x7f1419bf;
        public static int attachment_load_in_processing_desc_template = 2132017482;
        public static int attachment_load_in_queue = 2132017483;
        public static int attachments_ext_short_name = 2132017571;
        public static int attachments_ui_not_found_apps_for_viewing_url = 2132017628;
        public static int attachmentsui_check_counter_template = 2132017642;
        public static int attachmentsui_collage_counter_format = 2132017643;
        public static int attachmentsui_copy_error = 2132017644;
        public static int attachmentsui_copy_success = 2132017645;
        public static int attachmentsui_upload_in_processing = 2132017646;

        private string() {
        }
    }

    public static final class style {
        public static int AttachmentBadgeGroupItem = 0x7f150b76;
        public static int AttachmentCollageCardCameraBadge = 0x7f150b77;
        public static int AdditionalSearchInputTheme = 2132082707;
        public static int AttachmentAloneBadge = 2132082737;
        public static int AttachmentBadgeGroup = 2132082738;
        public static int AttachmentBadgeGroupSmall = 2132082739;
        public static int AttachmentCardBasementActionBtn = 2132082740;
        public static int AttachmentCardStubRequiredTitle = 2132082741;
        public static int AttachmentCheckCounter = 2132082742;
        public static int AttachmentCollageCardTitle = 2132082743;
        public static int AttachmentLoadProgressBar = 2132082744;
        public static int AttachmentLoadRoundedProgressBar = 2132082745;
        public static int AttachmentLoadStateDesc = 2132082746;
        public static int AttachmentTitle = 2132082750;
        public static int AttachmentsSelectionView2DefaultTheme = 2132082770;
        public static int AttachmentsSelectionViewDefaultTheme = 2132082771;
        public static int AttachmentsUiFileCardTitle = 2132082773;
        public static int AttachmentsUiFileRowAttributes = 2132082774;
        public static int AttachmentsUiFileRowAttributesV2 = 2132082775;
        public static int AttachmentsUiFileRowDesc = 2132082776;
        public static int AttachmentsUiFileRowTitle = 2132082777;
        public static int AttachmentsUiFolderRowTitle = 2132082778;
        public static int AttachmentsUiUploadFileBtn = 2132082779;
        public static int AttachmentsUiUploadFileDetails = 2132082780;
        public static int AttachmentsuiTileViewStyle = 2132082784;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AttachmentCardBaseView = {2130970253};
        public static int AttachmentCardBaseView_hasShadow = 0;
        public static int[] AttachmentCardListView = {2130970687};
        public static int AttachmentCardListView_isComposite = 0;
        public static int[] AttachmentListView = {2130969365};
        public static int AttachmentListView_autoChangeVisibility = 0;
        public static int[] AttachmentRoundedContainer = {2130968598};
        public static int AttachmentRoundedContainer_AttachmentRoundedContainer_radius = 0;
        public static int[] AttachmentSignatureBadgeView = {2130970694, 2130971821};
        public static int AttachmentSignatureBadgeView_isMySignature = 0;
        public static int AttachmentSignatureBadgeView_size = 1;
        public static int[] AttachmentsSelectionView = {2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968609, 2130968611};
        public static int AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth = 0;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_checkBoxBackgroundColor = 1;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_checkBoxColor = 2;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize = 3;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled = 4;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_previewHeight = 5;
        public static int AttachmentsSelectionView_AttachmentsSelectionView_previewWidth = 6;
        public static int[] AttachmentsSelectionView2 = {2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968610};
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewBackgroundColor = 0;
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxBackgroundColor = 1;
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxBackgroundColorChecked = 2;
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxOutlineColor = 3;
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxTextColor = 4;
        public static int AttachmentsSelectionView2_AttachmentsSelectionView_previewOutlineColor = 5;
        public static int[] AttachmentsView = {2130968612, 2130968613, 2130968614};
        public static int AttachmentsView_AttachmentsView_includeLastInRemain = 0;
        public static int AttachmentsView_AttachmentsView_isRoundedCorners = 1;
        public static int AttachmentsView_AttachmentsView_mode = 2;
        public static int[] SmartCardView = {2130970068, 2130970099, 2130971529};
        public static int SmartCardView_extraHeightPolicy = 0;
        public static int SmartCardView_fixedHeightPolicy = 1;
        public static int SmartCardView_ratioHeightPolicy = 2;

        private styleable() {
        }
    }
}

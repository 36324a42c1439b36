package ru.gardetra.sbis.attachments.ui;

public final class R {
    private R() {}

    public static final class attr {
        public static final int AttachmentsSelectionView_adjustItemWidth = 0x7f040000;
        public static final int AttachmentsSelectionView_checkBoxBackgroundColor = 0x7f040001;
        public static final int AttachmentsSelectionView_checkBoxColor = 0x7f040002;
        public static final int AttachmentsSelectionView_checkboxAreaSize = 0x7f040003;
        public static final int AttachmentsSelectionView_itemStrokeEnabled = 0x7f040004;
        public static final int AttachmentsSelectionView_previewBackgroundColor = 0x7f040005;
        public static final int AttachmentsSelectionView_previewCheckBoxBackgroundColor = 0x7f040006;
        public static final int AttachmentsSelectionView_previewCheckBoxBackgroundColorChecked = 0x7f040007;
        public static final int AttachmentsSelectionView_previewCheckBoxOutlineColor = 0x7f040008;
        public static final int AttachmentsSelectionView_previewCheckBoxTextColor = 0x7f040009;
        public static final int AttachmentsSelectionView_previewHeight = 0x7f04000a;
        public static final int AttachmentsSelectionView_previewOutlineColor = 0x7f04000b;
        public static final int AttachmentsSelectionView_previewWidth = 0x7f04000c;
        public static final int AttachmentsView_mode = 0x7f04000d;
        public static final int attachmentsSelectionViewTheme = 0x7f0402a9;
        public static final int autoChangeVisibility = 0x7f0402c6;
        public static final int hasShadow = 0x7f0405ce;
        public static final int isComposite = 0x7f04071c;
        public static final int isMySignature = 0x7f040721;

        private attr() {}
    }

    public static final class color {
        public static final int attachment_selection_checkbox_counter_unchecked_color = 0x7f06002b;
        public static final int attachments_collage_card_overlay_bg_color = 0x7f06002f;
        public static final int attachments_disabled_list_item_fg = 0x7f060030;
        public static final int attachments_progressbar_bg = 0x7f060032;
        public static final int attachments_progressbar_indicator = 0x7f060033;
        public static final int attachments_upload_card_cancel_btn_bg_color = 0x7f060034;

        private color() {}
    }

    public static final class dimen {
        public static final int attachment_alone_badge_size = 0x7f07007c;
        public static final int attachment_badge_bg_corner_radius = 0x7f07007d;
        public static final int attachment_badge_divider_width = 0x7f07007e;
        public static final int attachment_badge_elevation = 0x7f07007f;
        public static final int attachment_badge_group_horizontal_padding = 0x7f070080;
        public static final int attachment_badge_group_horizontal_padding_small = 0x7f070081;
        public static final int attachment_badge_group_item_size = 0x7f070082;
        public static final int attachment_badge_size = 0x7f070083;
        public static final int attachment_badge_size_small = 0x7f070084;
        public static final int attachment_card_badge_container_padding = 0x7f070085;
        public static final int attachment_card_basement_action_btn_margin_end = 0x7f070086;
        public static final int attachment_card_basement_action_btn_size = 0x7f070087;
        public static final int attachment_card_basement_bg_corner_radius = 0x7f070088;
        public static final int attachment_card_basement_margin_end = 0x7f070089;
        public static final int attachment_card_basement_margin_start = 0x7f07008a;
        public static final int attachment_card_basement_min_height = 0x7f07008b;
        public static final int attachment_card_basement_small_vertical_padding = 0x7f07008c;
        public static final int attachment_card_basement_top_divider_height = 0x7f07008d;
        public static final int attachment_card_basement_vertical_padding = 0x7f07008e;
        public static final int attachment_card_bg_corner_radius = 0x7f07008f;
        public static final int attachment_card_folder_icon_size = 0x7f070091;
        public static final int attachment_card_icon_size = 0x7f070092;
        public static final int attachment_card_list_item_divider_width = 0x7f070094;
        public static final int attachment_card_list_item_elevation = 0x7f070095;
        public static final int attachment_card_list_item_elevation_zero = 0x7f070096;
        public static final int attachment_card_list_item_min_height = 0x7f070097;
        public static final int attachment_card_list_item_min_width = 0x7f070098;
        public static final int attachment_card_list_view_horizontal_padding_default = 0x7f070099;
        public static final int attachment_card_list_view_horizontal_padding_small = 0x7f07009a;
        public static final int attachment_card_list_view_vertical_padding_bottom_min = 0x7f07009b;
        public static final int attachment_card_list_view_vertical_padding_default = 0x7f07009c;
        public static final int attachment_card_list_view_vertical_padding_top_min = 0x7f07009d;
        public static final int attachment_extension_big_text_size = 0x7f0700a0;
        public static final int attachment_extension_medium_text_size = 0x7f0700a1;
        public static final int attachment_extension_small_text_size = 0x7f0700a2;
        public static final int attachment_horizontal_progress_bar_corner_radius = 0x7f0700a4;
        public static final int attachment_horizontal_progress_bar_height = 0x7f0700a5;
        public static final int attachment_preview_default_size = 0x7f0700a9;
        public static final int attachment_preview_min_size = 0x7f0700ab;
        public static final int attachment_signature_badge_count_size = 0x7f0700ae;
        public static final int attachment_signature_badge_icon_size = 0x7f0700af;
        public static final int attachment_stub_required_card_preview_bottom_margin = 0x7f0700b2;
        public static final int attachment_stub_required_card_preview_horizontal_margin = 0x7f0700b3;
        public static final int attachment_stub_required_card_title_horizontal_padding = 0x7f0700b4;
        public static final int attachment_stub_required_card_title_vertical_padding = 0x7f0700b5;
        public static final int attachments_upload_file_card_cancel_btn_bg_size = 0x7f0700d5;
        public static final int attachments_upload_file_card_cancel_btn_size = 0x7f0700d6;
        public static final int attachmentsui_attachments_selection_view_item_checkbox_area_size = 0x7f0700d8;
        public static final int attachmentsui_attachments_selection_view_item_checkbox_outline_width = 0x7f0700d9;
        public static final int attachmentsui_attachments_selection_view_item_checkbox_size = 0x7f0700da;
        public static final int attachmentsui_attachments_selection_view_item_corner_radius = 0x7f0700db;
        public static final int attachmentsui_attachments_selection_view_item_default_checkbox_area_size = 0x7f0700dc;
        public static final int attachmentsui_attachments_selection_view_item_expanded_height = 0x7f0700dd;
        public static final int attachmentsui_attachments_selection_view_item_expanded_width = 0x7f0700de;
        public static final int attachmentsui_attachments_selection_view_item_horizontal_card_gradient_height = 0x7f0700df;
        public static final int attachmentsui_attachments_selection_view_item_horizontal_card_height = 0x7f0700e0;
        public static final int attachmentsui_attachments_selection_view_item_horizontal_card_width = 0x7f0700e1;
        public static final int attachmentsui_attachments_selection_view_item_margin_horizontal = 0x7f0700e2;
        public static final int attachmentsui_attachments_selection_view_item_tag_margin = 0x7f0700e3;
        public static final int attachmentsui_check_counter_horizontal_offset = 0x7f0700e4;
        public static final int attachmentsui_check_counter_horizontal_padding = 0x7f0700e5;
        public static final int attachmentsui_check_counter_radius = 0x7f0700e6;
        public static final int attachmentsui_check_counter_text_size = 0x7f0700e7;
        public static final int attachmentsui_check_counter_vertical_offset = 0x7f0700e8;
        public static final int attachmentsui_check_counter_vertical_padding = 0x7f0700e9;
        public static final int attachmentsui_collage_attachment_margin = 0x7f0700ea;
        public static final int attachmentsui_collage_attachment_max_height = 0x7f0700eb;
        public static final int attachmentsui_collage_attachment_min_height = 0x7f0700ec;
        public static final int attachmentsui_collage_attachment_size = 0x7f0700ed;
        public static final int attachmentsui_collage_attachment_size_small = 0x7f0700ee;
        public static final int attachmentsui_collage_card_badge_bg_corner_radius = 0x7f0700ef;
        public static final int attachmentsui_collage_card_badge_margin = 0x7f0700f0;
        public static final int attachmentsui_collage_card_basement_margin_horizontal = 0x7f0700f1;
        public static final int attachmentsui_collage_card_basement_min_height = 0x7f0700f2;
        public static final int attachmentsui_collage_card_bg_corner_radius = 0x7f0700f3;
        public static final int attachmentsui_collage_card_bg_corner_radius_inner_1 = 0x7f0700f4;
        public static final int attachmentsui_collage_card_bg_corner_radius_inner_2 = 0x7f0700f5;
        public static final int attachmentsui_collage_card_camera_icon_height = 0x7f0700f6;
        public static final int attachmentsui_collage_card_camera_icon_margin = 0x7f0700f7;
        public static final int attachmentsui_collage_card_camera_icon_padding_horizontal = 0x7f0700f8;
        public static final int attachmentsui_collage_card_signature_icon_text_size = 0x7f0700f9;
        public static final int attachmentsui_collage_card_stroke_width = 0x7f0700fa;
        public static final int attachmentsui_cross_length = 0x7f0700fb;
        public static final int attachmentsui_file_row_list_item_attributes_margin_start = 0x7f0700fc;
        public static final int attachmentsui_file_row_list_item_icon_size = 0x7f0700fd;
        public static final int attachmentsui_file_row_list_item_min_height = 0x7f0700fe;
        public static final int attachmentsui_file_row_list_item_preview_corner_radius = 0x7f0700ff;
        public static final int attachmentsui_first_folder_row_list_item_offset = 0x7f070100;
        public static final int attachmentsui_folder_row_list_item_icon_size = 0x7f070101;
        public static final int attachmentsui_folder_row_list_item_min_height = 0x7f070102;
        public static final int attachmentsui_list_item_check_view_size = 0x7f070103;
        public static final int attachmentsui_list_item_default_horizontal_space = 0x7f070104;
        public static final int attachmentsui_list_item_default_line_spacing = 0x7f070105;
        public static final int attachmentsui_list_item_default_vertical_space = 0x7f070106;
        public static final int attachmentsui_list_view_last_document_list_item_offset = 0x7f070107;
        public static final int attachmentsui_loading_cross_width = 0x7f070108;
        public static final int attachmentsui_loading_progressbar_width = 0x7f070109;
        public static final int attachmentsui_row_list_item_horizontal_space = 0x7f07010a;
        public static final int attachmentsui_row_list_item_preview_size = 0x7f07010b;
        public static final int attachmentsui_stub_wrap_content_min_height = 0x7f07010c;

        private dimen() {}
    }

    public static final class drawable {
        public static final int attachment_badge_bg = 0x7f080070;
        public static final int attachment_badges_divider = 0x7f080071;
        public static final int attachment_card_basement_bg = 0x7f080072;
        public static final int attachment_card_bg = 0x7f080073;
        public static final int attachment_card_clickable_bg = 0x7f080074;
        public static final int attachment_collage_card_bg = 0x7f080075;
        public static final int attachment_collage_card_outline = 0x7f080076;
        public static final int attachment_collage_counter_bg = 0x7f080077;
        public static final int attachment_collage_overlay_background = 0x7f080078;
        public static final int attachment_horizontal_progress_bar = 0x7f080079;
        public static final int attachment_horizontal_rounded_progress_bar = 0x7f08007a;
        public static final int attachment_remove_btn_bg = 0x7f080089;
        public static final int attachment_selection_checkbox_counter_background = 0x7f08008a;
        public static final int attachment_selection_checkbox_counter_background_checked = 0x7f08008b;
        public static final int attachment_selection_checkbox_counter_background_unchecked = 0x7f08008c;
        public static final int attachment_selection_item_background = 0x7f08008d;
        public static final int attachments_card_gradient = 0x7f08008e;
        public static final int attachments_check_counter_background = 0x7f08008f;
        public static final int attachments_list_item_fg = 0x7f080091;
        public static final int attachments_selection_checkbox_drawable = 0x7f080092;
        public static final int attachments_upload_card_cancel_btn_clickable_bg = 0x7f080093;

        private drawable() {}
    }

    public static final class id {
        public static final int attachment_progress_view_bg = 0x7f0a0107;
        public static final int attachment_progress_view_icon = 0x7f0a0108;
        public static final int attachments_ui_attachmentCardBadgeContainer = 0x7f0a0154;
        public static final int attachments_ui_attachmentsList = 0x7f0a0155;
        public static final int attachments_ui_badgeContainer = 0x7f0a0156;
        public static final int attachments_ui_badgeGroup = 0x7f0a0157;
        public static final int attachments_ui_basement = 0x7f0a0158;
        public static final int attachments_ui_basementDivider = 0x7f0a0159;
        public static final int attachments_ui_cancelUploadBtn = 0x7f0a015a;
        public static final int attachments_ui_checkbox = 0x7f0a015b;
        public static final int attachments_ui_checkbox_area = 0x7f0a015c;
        public static final int attachments_ui_clickableView = 0x7f0a015d;
        public static final int attachments_ui_container = 0x7f0a015e;
        public static final int attachments_ui_counter = 0x7f0a015f;
        public static final int attachments_ui_detailsBtn = 0x7f0a0160;
        public static final int attachments_ui_error = 0x7f0a0161;
        public static final int attachments_ui_error_click_area = 0x7f0a0162;
        public static final int attachments_ui_extensionIcon = 0x7f0a0163;
        public static final int attachments_ui_fileIcon = 0x7f0a0164;
        public static final int attachments_ui_fileName = 0x7f0a0165;
        public static final int attachments_ui_iconContainer = 0x7f0a0166;
        public static final int attachments_ui_imagePreview = 0x7f0a0167;
        public static final int attachments_ui_loadingProgress = 0x7f0a0168;
        public static final int attachments_ui_mySignatureBadge = 0x7f0a0169;
        public static final int attachments_ui_outline = 0x7f0a016a;
        public static final int attachments_ui_overlayImage = 0x7f0a016b;
        public static final int attachments_ui_playIcon = 0x7f0a016c;
        public static final int attachments_ui_preview = 0x7f0a016d;
        public static final int attachments_ui_progressBar = 0x7f0a016e;
        public static final int attachments_ui_remove = 0x7f0a016f;
        public static final int attachments_ui_remove_click_area = 0x7f0a0170;
        public static final int attachments_ui_signatureBadge = 0x7f0a0171;
        public static final int attachments_ui_signatureContainer = 0x7f0a0172;
        public static final int attachments_ui_signatureContainerStub = 0x7f0a0173;
        public static final int attachments_ui_signedByMeBadge = 0x7f0a0174;
        public static final int attachments_ui_signedByOthersBadge = 0x7f0a0175;
        public static final int attachments_ui_tagIcon = 0x7f0a0176;
        public static final int attachments_ui_tag_icon = 0x7f0a0177;
        public static final int attachments_ui_title = 0x7f0a0178;
        public static final int attachments_ui_titleDivider = 0x7f0a0179;
        public static final int attachments_ui_typeBadge = 0x7f0a017a;
        public static final int attachments_ui_uploadBasementRoot = 0x7f0a017b;
        public static final int attachments_ui_uploadStateDesc = 0x7f0a017c;
        public static final int attachmentsui_checkable_container_check_view_id = 0x7f0a017e;
        public static final int attributes = 0x7f0a017f;
        public static final int bottomControls = 0x7f0a02dd;
        public static final int bottom_container = 0x7f0a02df;
        public static final int btn_cancel = 0x7f0a02fe;
        public static final int btn_restart = 0x7f0a02ff;
        public static final int centralProgressBar = 0x7f0a051e;
        public static final int checkCounter = 0x7f0a0586;
        public static final int content = 0x7f0a076d;
        public static final int contentContainer = 0x7f0a076e;
        public static final int currentFolderView = 0x7f0a07a4;
        public static final int desc = 0x7f0a07d5;
        public static final int error_message = 0x7f0a0a98;
        public static final int gradient = 0x7f0a0bf5;
        public static final int listView = 0x7f0a0c7f;
        public static final int message = 0x7f0a0d8f;
        public static final int name = 0x7f0a0fce;
        public static final int percentage_completion = 0x7f0a112d;
        public static final int percentage_completion_label = 0x7f0a112e;
        public static final int preview = 0x7f0a11a4;
        public static final int refreshLayout = 0x7f0a11df;
        public static final int registry = 0x7f0a11e0;
        public static final int rootContainer = 0x7f0a1207;
        public static final int stubView = 0x7f0a139f;
        public static final int swipe_view = 0x7f0a13c6;
        public static final int title = 0x7f0a152c;
        public static final int top_container = 0x7f0a1569;

        private id() {}
    }

    public static final class layout {
        public static final int attachment_adaptive_print_form_list_item = 0x7f0d004a;
        public static final int attachment_card_badge_container = 0x7f0d004b;
        public static final int attachment_card_list_item = 0x7f0d004c;
        public static final int attachment_card_view = 0x7f0d004d;
        public static final int attachment_collage_card_view = 0x7f0d004e;
        public static final int attachment_collage_more_counter = 0x7f0d004f;
        public static final int attachment_horizontal_list_items = 0x7f0d0050;
        public static final int attachment_item_icon_content = 0x7f0d0051;
        public static final int attachment_item_image_content = 0x7f0d0052;
        public static final int attachment_item_video_content = 0x7f0d0053;
        public static final int attachment_list_component_horizontal_cards_view = 0x7f0d0054;
        public static final int attachment_list_component_table_view = 0x7f0d0055;
        public static final int attachment_message_item = 0x7f0d0056;
        public static final int attachment_message_item_container = 0x7f0d0057;
        public static final int attachment_progress_view = 0x7f0d0058;
        public static final int attachment_registry_item = 0x7f0d0059;
        public static final int attachment_registry_item_and_more = 0x7f0d005a;
        public static final int attachment_registry_item_container = 0x7f0d005b;
        public static final int attachment_selection_checkbox_counter = 0x7f0d005c;
        public static final int attachment_selection_item_container = 0x7f0d005d;
        public static final int attachment_signature_container = 0x7f0d005e;
        public static final int attachment_stub_required_card_list_item = 0x7f0d005f;
        public static final int attachment_stub_required_card_view = 0x7f0d0060;
        public static final int attachment_upload_card_list_item = 0x7f0d0061;
        public static final int attachment_upload_state_view = 0x7f0d0062;
        public static final int attachments_selection_checkbox = 0x7f0d0080;
        public static final int attachments_selection_overlay_elements = 0x7f0d0081;
        public static final int attachments_upload_card_cancel_btn = 0x7f0d0084;
        public static final int attachments_view = 0x7f0d0086;
        public static final int attachmentsui_horizontal_card_item_file = 0x7f0d0088;
        public static final int attachmentsui_table_item_file = 0x7f0d0089;
        public static final int attachmentsui_table_item_file_attributtes = 0x7f0d008a;
        public static final int attachmentsui_table_item_folder = 0x7f0d008b;
        public static final int attachmentsui_table_item_upload_file = 0x7f0d008c;

        private layout() {}
    }

    public static final class string {
        public static final int attachment_load_in_processing_desc_template = 0x7f130092;
        public static final int attachment_load_in_queue = 0x7f130093;
        public static final int attachment_upload_unknown_error = 0x7f130094;
        public static final int attachments_ext_short_name = 0x7f1300da;
        public static final int attachments_ui_not_found_apps_for_viewing_url = 0x7f13010f;
        public static final int attachmentsui_check_counter_template = 0x7f130118;
        public static final int attachmentsui_collage_counter_format = 0x7f130119;

        private string() {}
    }

    public static final class style {
        public static final int AttachmentAloneBadge = 0x7f140025;
        public static final int AttachmentBadgeGroup = 0x7f140026;
        public static final int AttachmentBadgeGroupItem = 0x7f140027;
        public static final int AttachmentBadgeGroupSmall = 0x7f140028;
        public static final int AttachmentCardBasementActionBtn = 0x7f140029;
        public static final int AttachmentCardStubRequiredTitle = 0x7f14002a;
        public static final int AttachmentCheckCounter = 0x7f14002b;
        public static final int AttachmentCollageCardCameraBadge = 0x7f14002c;
        public static final int AttachmentCollageCardTitle = 0x7f14002d;
        public static final int AttachmentLoadProgressBar = 0x7f140036;
        public static final int AttachmentLoadRoundedProgressBar = 0x7f140037;
        public static final int AttachmentLoadStateDesc = 0x7f140038;
        public static final int AttachmentTitle = 0x7f14003c;
        public static final int AttachmentsSelectionView2DefaultTheme = 0x7f140046;
        public static final int AttachmentsSelectionViewDefaultTheme = 0x7f140047;
        public static final int AttachmentsUiFileCardTitle = 0x7f14004a;
        public static final int AttachmentsUiFileRowAttributes = 0x7f14004b;
        public static final int AttachmentsUiFileRowDesc = 0x7f14004c;
        public static final int AttachmentsUiFileRowTitle = 0x7f14004d;
        public static final int AttachmentsUiFolderRowTitle = 0x7f14004e;
        public static final int AttachmentsUiUploadFileBtn = 0x7f14004f;
        public static final int AttachmentsUiUploadFileDetails = 0x7f140050;

        private style() {}
    }

    public static final class styleable {
        public static final int[] AttachmentCardBaseView = {
            0x7f0405ce
        };
        public static final int AttachmentCardBaseView_hasShadow = 0;
        public static final int[] AttachmentCardListView = {
            0x7f04071c
        };
        public static final int AttachmentCardListView_isComposite = 0;
        public static final int[] AttachmentListView = {
            0x7f0402c6
        };
        public static final int AttachmentListView_autoChangeVisibility = 0;
        public static final int[] AttachmentSignatureBadgeView = {
            0x7f040721
        };
        public static final int AttachmentSignatureBadgeView_isMySignature = 0;
        public static final int[] AttachmentsSelectionView = {
            0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004,
            0x7f04000a, 0x7f04000c
        };
        public static final int[] AttachmentsSelectionView2 = {
            0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
            0x7f04000b
        };
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewBackgroundColor = 0;
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxBackgroundColor = 1;
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxBackgroundColorChecked = 2;
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxOutlineColor = 3;
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewCheckBoxTextColor = 4;
        public static final int AttachmentsSelectionView2_AttachmentsSelectionView_previewOutlineColor = 5;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth = 0;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_checkBoxBackgroundColor = 1;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_checkBoxColor = 2;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize = 3;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled = 4;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_previewHeight = 5;
        public static final int AttachmentsSelectionView_AttachmentsSelectionView_previewWidth = 6;
        public static final int[] AttachmentsView = {
            0x7f04000d
        };
        public static final int AttachmentsView_AttachmentsView_mode = 0;

        private styleable() {}
    }
}

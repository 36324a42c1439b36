package ru.gardetra.sbis.scanner;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int circle_color = 0x7f040425;

    public static int finder_mode = 0x7f0405ee;

    public static int ring_color = 0x7f040bb3;

    public static int touch_enabled = 0x7f040dd8;
  }

  public static final class dimen {
    private dimen() {}

    public static int document_scanner_bottom_button_padding = 0x7f07079c;

    public static int document_scanner_bottom_content_padding = 0x7f07079d;

    public static int document_scanner_bottom_toolbar_icon_size = 0x7f07079e;

    public static int document_scanner_last_snapshot_preview_size = 0x7f07079f;

    public static int document_scanner_multi_snapshot_button_padding = 0x7f0707a0;

    public static int document_scanner_multi_snapshot_button_size = 0x7f0707a1;

    public static int document_scanner_multi_snapshot_button_text_size = 0x7f0707a2;

    public static int document_scanner_single_snapshot_button_size = 0x7f0707a3;

    public static int document_scanner_toolbar_icon_size = 0x7f0707a4;

    public static int document_scanner_toolbar_padding = 0x7f0707a5;

    public static int document_snapshot_round_stroke_width = 0x7f0707a6;

    public static int scanned_images_list_item_checkbox_margin = 0x7f070cc9;

    public static int scanned_images_list_item_checkbox_padding = 0x7f070cca;

    public static int scanned_images_list_item_checkbox_size = 0x7f070ccb;

    public static int scanned_images_list_spacing = 0x7f070ccc;

    public static int scanned_images_saving_method_menu_width = 0x7f070ccd;
  }

  public static final class id {
    private id() {}

    public static int bottom_container = 0x7f0a03a6;

    public static int camera_texture = 0x7f0a05f0;

    public static int close_button = 0x7f0a0726;

    public static int crop = 0x7f0a0942;

    public static int current_page = 0x7f0a09a3;

    public static int display = 0x7f0a0b6e;

    public static int document_image = 0x7f0a0bcb;

    public static int document_pager = 0x7f0a0c05;

    public static int document_scanner_presenter_loader_id = 0x7f0a0c09;

    public static int done_button = 0x7f0a0c36;

    public static int edit_button = 0x7f0a0c52;

    public static int edit_image_presenter_loader_id = 0x7f0a0c53;

    public static int edit_image_toolbar = 0x7f0a0c54;

    public static int empty_view = 0x7f0a0d97;

    public static int fast_snapshot_button = 0x7f0a0edc;

    public static int finder_view = 0x7f0a0f10;

    public static int flash_icon = 0x7f0a0f2c;

    public static int flash_switch = 0x7f0a0f2d;

    public static int flash_text = 0x7f0a0f2e;

    public static int image_view = 0x7f0a1015;

    public static int input_new_pdf_file_name = 0x7f0a1020;

    public static int last_snapshot = 0x7f0a10b8;

    public static int list = 0x7f0a10d9;

    public static int list_refresher = 0x7f0a10e3;

    public static int next_page = 0x7f0a14b9;

    public static int scanned_image = 0x7f0a1744;

    public static int scanned_image_check_state = 0x7f0a1745;

    public static int scanned_image_options_presenter_loader_id = 0x7f0a1746;

    public static int scanner_toolbar = 0x7f0a1747;

    public static int snapshot_button = 0x7f0a187f;

    public static int snapshot_container = 0x7f0a1880;

    public static int snapshot_progress = 0x7f0a1881;

    public static int toolbar = 0x7f0a1a5f;

    public static int view_image_presenter_loader_id = 0x7f0a1b7c;

    public static int view_image_toolbar = 0x7f0a1b7d;
  }

  public static final class integer {
    private integer() {}

    public static int scanned_images_column_number = 0x7f0b009b;
  }

  public static final class layout {
    private layout() {}

    public static int document_image_view = 0x7f0d02e0;

    public static int flash_switch_view = 0x7f0d03af;

    public static int fragment_document_scanner = 0x7f0d03b6;

    public static int fragment_edit_scanned_image = 0x7f0d03b7;

    public static int fragment_scanned_image_list = 0x7f0d03c1;

    public static int fragment_view_scanned_image = 0x7f0d03c4;

    public static int scanned_image_list_item = 0x7f0d0616;

    public static int scanned_image_list_pager_item = 0x7f0d0617;

    public static int scanner_multi_snapshot_layout = 0x7f0d0618;

    public static int scanner_single_snapshot_layout = 0x7f0d0619;
  }

  public static final class string {
    private string() {}

    public static int scanner_close_screen = 0x7f141739;

    public static int scanner_edit_image_cancel = 0x7f14173c;

    public static int scanner_edit_image_done = 0x7f14173d;

    public static int scanner_empty_scanned_image_list = 0x7f14173e;

    public static int scanner_files_picker_tab_title = 0x7f14173f;

    public static int scanner_files_selection_pane_option_scan_document = 0x7f141740;

    public static int scanner_flash_state_auto = 0x7f141741;

    public static int scanner_flash_state_off = 0x7f141742;

    public static int scanner_flash_state_on = 0x7f141743;

    public static int scanner_image_deleting_error = 0x7f141744;

    public static int scanner_image_loading_error = 0x7f141745;

    public static int scanner_image_processing_error = 0x7f141746;

    public static int scanner_input_new_pdf_file_name_dialog_placeholder = 0x7f141747;

    public static int scanner_input_new_pdf_file_name_dialog_title = 0x7f141748;

    public static int scanner_invalid_contour_error = 0x7f141749;

    public static int scanner_load_scanned_images_error = 0x7f14174a;

    public static int scanner_multi_snapshot_button_text = 0x7f14174b;

    public static int scanner_multi_snapshot_fast_button_text = 0x7f14174c;

    public static int scanner_next_page = 0x7f14174d;

    public static int scanner_no_internet_connection_message = 0x7f14174e;

    public static int scanner_open_camera_error = 0x7f14174f;

    public static int scanner_save_as_image = 0x7f141750;

    public static int scanner_save_scanned_docs_offline_error = 0x7f141751;

    public static int scanner_save_scanned_images_menu_title = 0x7f141752;

    public static int scanner_save_to_gallery = 0x7f141753;

    public static int scanner_save_to_pdf = 0x7f141754;

    public static int scanner_saving_to_gallery_error = 0x7f141755;

    public static int scanner_saving_to_gallery_success = 0x7f141756;

    public static int scanner_saving_to_pdf_error = 0x7f141757;

    public static int scanner_take_snapshot_error = 0x7f141758;

    public static int scanner_task_affinity = 0x7f141759;
  }

  public static final class style {
    private style() {}

    public static int CurrentPageTextStyle = 0x7f1502b1;

    public static int DocumentScannerActivity = 0x7f15031d;

    public static int MultiSnapshotButtonStyle = 0x7f15047e;

    public static int ScannerToolbarButton = 0x7f15068a;

    public static int ScannerToolbarButton_Icon = 0x7f15068b;

    public static int ScannerToolbarButton_Text = 0x7f15068c;

    public static int SingleSnapshotButtonStyle = 0x7f150759;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DocumentFinderView = { 0x7f0405ee };

    public static int DocumentFinderView_finder_mode = 0;

    public static int[] DocumentImageView = { 0x7f040dd8 };

    public static int DocumentImageView_touch_enabled = 0;

    public static int[] SnapshotButton = { 0x7f040425, 0x7f040bb3 };

    public static int SnapshotButton_circle_color = 0;

    public static int SnapshotButton_ring_color = 1;
  }
}

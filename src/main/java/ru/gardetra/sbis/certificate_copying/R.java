package ru.gardetra.sbis.certificate_copying;

public final class R {
  private R() {}

  public static final class dimen {
    public static int certcopy_container_min_width = 2131166479;

    public static int certcopy_device_icon_frame_width = 2131166480;

    public static int certcopy_device_icon_height = 2131166481;

    public static int certcopy_device_icon_width = 2131166482;

    public static int certcopy_device_list_height = 2131166483;

    public static int certcopy_image_height = 2131166484;

    public static int certcopy_image_width = 2131166485;

    public static int certcopy_qr_size = 2131166486;

    public static int certcopy_zero_margin = 2131166487;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int certcopy_request_item_background = 2131231016;

    public static int certcopy_saby_info = 2131231017;

    private drawable() {
    }
  }

  public static final class id {
    public static int certcopy_app_name = 2131363353;

    public static int certcopy_content = 2131363354;

    public static int certcopy_core_container = 2131363355;

    public static int certcopy_device_icon = 2131363356;

    public static int certcopy_device_icon_frame = 2131363357;

    public static int certcopy_device_last_usage_date = 2131363358;

    public static int certcopy_device_location = 2131363359;

    public static int certcopy_device_name = 2131363360;

    public static int certcopy_device_status_icon = 2131363361;

    public static int certcopy_device_unavailability_cause = 2131363362;

    public static int certcopy_devselect_cancel_button = 2131363363;

    public static int certcopy_devselect_core = 2131363364;

    public static int certcopy_devselect_guideline = 2131363365;

    public static int certcopy_devselect_instruction = 2131363366;

    public static int certcopy_devselect_list = 2131363367;

    public static int certcopy_devselect_progress = 2131363368;

    public static int certcopy_devselect_refresh_button = 2131363369;

    public static int certcopy_devselect_stub = 2131363370;

    public static int certcopy_devselect_top_barrier = 2131363371;

    public static int certcopy_info_cancel_button = 2131363372;

    public static int certcopy_info_continue_button = 2131363373;

    public static int certcopy_info_guideline = 2131363374;

    public static int certcopy_info_image = 2131363375;

    public static int certcopy_info_text_1 = 2131363376;

    public static int certcopy_info_text_2 = 2131363377;

    public static int certcopy_mark_1 = 2131363378;

    public static int certcopy_mark_2 = 2131363379;

    public static int certcopy_password_input_confirmation_field_id = 2131363380;

    public static int certcopy_password_input_field_id = 2131363381;

    public static int certcopy_password_input_message = 2131363382;

    public static int certcopy_progress = 2131363383;

    public static int certcopy_qr = 2131363384;

    public static int certcopy_request_cancel_button = 2131363385;

    public static int certcopy_request_copy_button = 2131363386;

    public static int certcopy_request_icon = 2131363387;

    public static int certcopy_request_item_container = 2131363388;

    public static int certcopy_request_title = 2131363389;

    private id() {
    }
  }

  public static final class layout {
    public static int certcopy_activity = 2131558897;

    public static int certcopy_device_list_fragment = 2131558898;

    public static int certcopy_device_list_item = 2131558899;

    public static int certcopy_fragment = 2131558900;

    public static int certcopy_password_input = 2131558901;

    public static int certcopy_qr_container_fragment = 2131558902;

    public static int certcopy_request_item = 2131558903;

    public static int certcopy_sbis_info_fragment = 2131558904;

    private layout() {
    }
  }

  public static final class string {
    public static int certcopy_canceled_by_user = 2132018741;

    public static int certcopy_confirmation = 2132018742;

    public static int certcopy_continue = 2132018743;

    public static int certcopy_copy = 2132018744;

    public static int certcopy_copying = 2132018745;

    public static int certcopy_device_search = 2132018746;

    public static int certcopy_enter_password = 2132018747;

    public static int certcopy_enter_password_title_file_export = 2132018748;

    public static int certcopy_enter_password_title_file_import = 2132018749;

    public static int certcopy_export_qr_message = 2132018750;

    public static int certcopy_export_request_title = 2132018751;

    public static int certcopy_export_to_file_option = 2132018752;

    public static int certcopy_export_via_saby_device_select_title = 2132018753;

    public static int certcopy_export_via_saby_message_1 = 2132018754;

    public static int certcopy_export_via_saby_message_2_ecosystem = 2132018755;

    public static int certcopy_export_via_saby_option = 2132018756;

    public static int certcopy_import_already_imported = 2132018757;

    public static int certcopy_import_does_not_match_the_filter = 2132018758;

    public static int certcopy_import_from_file_option = 2132018759;

    public static int certcopy_import_incorrect_thumbprint = 2132018760;

    public static int certcopy_import_request_already_imported_title = 2132018761;

    public static int certcopy_import_request_title = 2132018762;

    public static int certcopy_import_via_qr_cryptopro_option = 2132018763;

    public static int certcopy_import_via_qr_message = 2132018764;

    public static int certcopy_import_via_qr_message_error_already_scanned = 2132018765;

    public static int certcopy_import_via_qr_message_error_unexpected = 2132018766;

    public static int certcopy_import_via_qr_message_next = 2132018767;

    public static int certcopy_import_via_saby_device_select_title = 2132018768;

    public static int certcopy_import_via_saby_device_unavailable = 2132018769;

    public static int certcopy_import_via_saby_message_1 = 2132018770;

    public static int certcopy_import_via_saby_message_2_ecosystem = 2132018771;

    public static int certcopy_import_via_saby_option_ecosystem = 2132018772;

    public static int certcopy_import_wrong_password = 2132018773;

    public static int certcopy_in_progress = 2132018774;

    public static int certcopy_incorrect_qr_data = 2132018775;

    public static int certcopy_no = 2132018776;

    public static int certcopy_no_certificates_to_copy = 2132018777;

    public static int certcopy_ok = 2132018778;

    public static int certcopy_password = 2132018779;

    public static int certcopy_password_dont_match_message = 2132018780;

    public static int certcopy_password_info_description = 2132018781;

    public static int certcopy_password_info_title = 2132018782;

    public static int certcopy_password_input_title = 2132018783;

    public static int certcopy_password_is_empty_message = 2132018784;

    public static int certcopy_password_title_pfx = 2132018785;

    public static int certcopy_password_title_regular = 2132018786;

    public static int certcopy_preparing = 2132018787;

    public static int certcopy_request_instruction = 2132018788;

    public static int certcopy_request_message = 2132018789;

    public static int certcopy_scan_qr = 2132018790;

    public static int certcopy_search_again = 2132018791;

    public static int certcopy_something_went_wrong = 2132018792;

    public static int certcopy_start = 2132018793;

    public static int certcopy_start_message_multiple = 2132018794;

    public static int certcopy_success = 2132018795;

    public static int certcopy_via_ecosystem = 2132018796;

    public static int certcopy_yes = 2132018797;

    private string() {
    }
  }

  public static final class style {
    public static int CertcopyActivityTheme = 2132083184;

    public static int CertcopyDeviceItemLabelAppearance = 2132083185;

    public static int CertcopyHeaderTheme = 2132083186;

    public static int CertcopyHeaderTitleStyle = 2132083187;

    private style() {
    }
  }
}

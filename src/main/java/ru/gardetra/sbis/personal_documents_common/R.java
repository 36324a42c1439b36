package ru.gardetra.sbis.personal_documents_common;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int documentsTheme = 2130969941;

    public static int my_documents_offset_zero = 2130971203;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int my_documents_dimen_big_24dp = 2131168185;

    public static int my_documents_dimen_large_34dp = 2131168186;

    public static int my_documents_dimen_large_36dp = 2131168187;

    public static int my_documents_dimen_large_48dp = 2131168188;

    public static int my_documents_dimen_large_55dp = 2131168189;

    public static int my_documents_dimen_large_70dp = 2131168190;

    public static int my_documents_dimen_large_75dp = 2131168191;

    public static int my_documents_dimen_large_80dp = 2131168192;

    public static int my_documents_dimen_large_94dp = 2131168193;

    public static int my_documents_dimen_medium_10dp = 2131168194;

    public static int my_documents_dimen_medium_plus_12dp = 2131168195;

    public static int my_documents_dimen_minimal_1dp = 2131168196;

    public static int my_documents_dimen_minimal_plus_2dp = 2131168197;

    public static int my_documents_dimen_small_6dp = 2131168198;

    public static int my_documents_dimen_small_plus_8dp = 2131168199;

    public static int my_documents_dimen_standard_16dp = 2131168200;

    public static int my_documents_dimen_standard_extra_20dp = 2131168201;

    public static int my_documents_dimen_tiny_4dp = 2131168202;

    public static int my_documents_text_size_normal_16sp = 2131168212;

    public static int my_documents_text_size_normal_18sp = 2131168213;
  }

  public static final class string {
    private string() {
    }

    public static int my_documents_detail_error_no_permissions_text = 2132022205;

    public static int my_documents_detail_save_error = 2132022229;

    public static int my_documents_document_additional_agreement = 2132022233;

    public static int my_documents_document_application_in_free_form = 2132022234;

    public static int my_documents_document_change_in_class_of_working_conditions = 2132022235;

    public static int my_documents_document_change_of_accruals_by_position = 2132022236;

    public static int my_documents_document_changing_working_conditions = 2132022237;

    public static int my_documents_document_dismissal = 2132022238;

    public static int my_documents_document_holiday = 2132022239;

    public static int my_documents_document_indexation = 2132022240;

    public static int my_documents_document_order = 2132022241;

    public static int my_documents_document_recruitment = 2132022242;

    public static int my_documents_document_transfer = 2132022243;

    public static int my_documents_duration_period = 2132022246;

    public static int my_documents_empty_string = 2132022249;

    public static int my_documents_network_connection_error = 2132022260;
  }

  public static final class style {
    private style() {
    }

    public static int DocumentsListTheme = 2132083488;

    public static int DocumentsThemeLight = 2132083489;

    public static int MyDocumentsStatementsDefaultTextStyle = 2132083849;
  }
}

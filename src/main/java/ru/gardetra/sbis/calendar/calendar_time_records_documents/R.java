package ru.gardetra.sbis.calendar.calendar_time_records_documents;

public final class R {
  private R() {}

  public static final class id {
    public static int calendar_time_records_documents_address = 0x7f0a1d53;
    public static int calendar_time_records_documents_checkbox = 0x7f0a1d54;
    public static int calendar_time_records_documents_filter_list_view = 0x7f0a1d55;
    public static int calendar_time_records_documents_list_view = 0x7f0a1d56;
    public static int calendar_time_records_documents_progress_bar = 0x7f0a1d57;
    public static int calendar_time_records_documents_single_choice_mark = 0x7f0a1d58;
    public static int calendar_time_records_documents_stub = 0x7f0a1d59;
    public static int calendar_time_records_documents_title = 0x7f0a1d5a;
    private id() {}

    public static int calendar_time_records_documents_barrier = 2131363281;

    public static int calendar_time_records_documents_barrier_desc = 2131363282;

    public static int calendar_time_records_documents_barrier_syns = 2131363283;

    public static int calendar_time_records_documents_button_primary = 2131363284;

    public static int calendar_time_records_documents_button_secondary = 2131363285;

    public static int calendar_time_records_documents_description = 2131363286;

    public static int calendar_time_records_documents_document_title_1 = 2131363287;

    public static int calendar_time_records_documents_duration = 2131363288;

    public static int calendar_time_records_documents_extension = 2131363289;

    public static int calendar_time_records_documents_fragment_container = 2131363290;

    public static int calendar_time_records_documents_icon = 2131363291;

    public static int calendar_time_records_documents_icon_margin = 2131363292;

    public static int calendar_time_records_documents_icon_sync = 2131363293;

    public static int calendar_time_records_documents_item = 2131363294;

    public static int calendar_time_records_documents_job = 2131363295;

    public static int calendar_time_records_documents_list_component = 2131363296;

    public static int calendar_time_records_documents_money = 2131363297;

    public static int calendar_time_records_documents_sync_status = 2131363298;
  }

  public static final class layout {
    public static int calendar_time_records_documents_filter_fragment = 0x7f0d078f;
    public static int calendar_time_records_documents_filter_item_holder = 0x7f0d0790;
    private layout() {}

    public static int calendar_time_records_documents_duration = 2131558866;

    public static int calendar_time_records_documents_fragment = 2131558867;

    public static int calendar_time_records_documents_item_holder = 2131558868;
  }

  public static final class style {
    private style() {}

    public static int CalendarTimeRecordsDocumentsIcon = 2132083173;
  }
}

package ru.gardetra.sbis.complain_service;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int complain_service_dialog_negative = 2131953278;

    public static final int complain_service_dialog_positive = 2131953279;

    public static final int complain_service_report_hint_text = 2131953280;

    public static final int complain_service_report_message_text = 2131953281;

    private string() {
    }
  }
}

package ru.gardetra.sbis.attachments.signing;

public final class R {
  private R() {
  }

  public static final class layout {
    private layout() {
    }

    public static int attachments_signing_fragment = 2131558552;
  }

  public static final class string {
    private string() {
    }

    public static int attachments_signing_certificate_data_loading = 2132017621;

    public static int attachments_signing_file_signed = 2132017622;

    public static int attachments_signing_operation_canceled = 2132017623;

    public static int attachments_signing_service_unavailable = 2132017624;
  }
}

package ru.gardetra.sbis.auth_content;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int account_app_title = 2132017280;

    public static int auth_content_process_suffix = 2132017786;

    public static int global_account_type = 2132021523;

    public static int local_account_type = 2132021735;
  }

  public static final class xml {
    private xml() {}

    public static int global_account_authentificator = 2132213765;

    public static int local_account_authenticator = 2132213767;
  }
}

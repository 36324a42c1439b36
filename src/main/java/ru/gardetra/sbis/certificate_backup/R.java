package ru.gardetra.sbis.certificate_backup;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int certbackup_continue = 2131952649;

    public static final int certbackup_restore_message = 2131952650;

    private string() {
    }
  }
}

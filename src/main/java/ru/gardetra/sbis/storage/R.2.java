package ru.gardetra.sbis.storage;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int storage_sbis_disk_external_dir_name = 2131956377;

    public static final int storage_sbis_scans_external_dir_name = 2131956378;
  }
}

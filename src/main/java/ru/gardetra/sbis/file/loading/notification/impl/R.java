package ru.gardetra.sbis.file.loading.notification.impl;

public final class R {
  private R() {}

  public static final class plurals {
    public static int file_loading_notification_impl_files_adding_failure=2131886132;

    public static int file_loading_notification_impl_files_adding_successfully=2131886133;

    private plurals() {
    }
  }

  public static final class string {
    public static int file_loading_notification_impl_adding_files_notification_progress_desc=2132021478;

    public static int file_loading_notification_impl_adding_files_notification_title=2132021479;

    public static int file_loading_notification_impl_adding_to_buffer_notification_title=2132021480;

    private string() {
    }
  }
}

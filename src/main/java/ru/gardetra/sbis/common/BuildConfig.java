package ru.gardetra.sbis.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.common";

  public static final String VERSION_NAME = "26.5139";

  public static final String FILE_AUTHORITY = "ru.gardetra.saby.my.fileprovider";

  public static final String SETTINGS_OPEN_ACTION = "ru.gardetra.saby.my.SETTINGS";
}

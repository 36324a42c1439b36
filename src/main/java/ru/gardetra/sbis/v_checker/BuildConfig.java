package ru.gardetra.sbis.v_checker;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.v_checker";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String APP_VERSION = "26.5139";
}

package ru.gardetra.saby.my;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.gardetra.saby.my";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 510000694;
  public static final String VERSION_NAME = "23.6218";
  public static final boolean PUBLIC_BUILD = true;
  public static final boolean DEBUG_RX = false;
  public static final boolean CI_BUILD = true;
}

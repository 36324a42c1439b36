package ru.gardetra.sbis.android_ext_decl;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.android_ext_decl";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}

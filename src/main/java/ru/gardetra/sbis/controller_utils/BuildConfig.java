package ru.gardetra.sbis.controller_utils;

/**
 * Класс с константами информацией о сборке.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.controller_utils";
    public static final String PLATFORM_CORE_LIBRARY = "sbis-app-controller";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3533;
    public static final String VERSION_NAME = "26.5139";
    public static final String BUILD_DATE = "18.11.2026 - 14:29:57";
}

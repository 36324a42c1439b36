package ru.gardetra.sbis.login;

/**
 * A class providing several build constants. Auto-generated and not expected to be modified.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.login";
    public static final String BUILD_TYPE = "release";
    public static final Boolean DEFAULT_CONSENT_TERMS_USAGE_DISPLAYED = (true);
    public static final int INN_LENGTH_COMPANY = 10;
    public static final boolean IS_AUTH_CONTROLLER_ENABLED = true;
    public static final boolean IS_FLASH_CALL_SERVICE_ENABLED = true;
    public static final boolean IS_PROXY_ENABLED = false;
    public static final Boolean REG_COMPANY_KPP_FIELD_REQUIRED = (true);
}

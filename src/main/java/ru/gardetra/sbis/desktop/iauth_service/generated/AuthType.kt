package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/** Authorization type. */
@Keep
@Suppress("KotlinJniMissingFunction")
public enum class AuthType {
    /** Login. */
    LOGIN,

    /** Token with login. */
    EXTERNAL_TOKEN_WITH_LOGIN,

    /** Certificate. */
    CERTIFICATE,
    /**
     * Declaration order fixes ordinal(). Inserting or reordering constants shifts the ordinal of
     * every later one, and so does removing one.
     */
    TOKEN,

    /** SMS. */
    SMS_VALIDATION,

    /** Phone. */
    PHONE_VALIDATION,

    /** Session. */
    SESSION,

    /** Application. */
    APPLICATION,

    /** Switch. */
    SWITCH,

    /** Plugin. */
    PLUGIN,

    /** Social media. */
    SOC_NET,

    /** Password. */
    PASSWORD_VALIDATION,

    /** Second part of the authorization. */
    SECOND_PART,

    /** Phone confirmation. */
    PHONE_CONFIRMATION,

    /** Phone after registration. */
    PHONE_CONFIRMATION_AFTER_REG,

    /** Complete recover scenario */
    COMPLETE_RECOVERY,

    /** Code robot application. */
    CODE_ROBOT_APPLICATION,

    /** GUEST */
    GUEST,

    /** Temporary token. */
    TEMP_TOKEN,

    /** Mobile demo. */
    MOBILE_DEMO,

    /** Continue registration scenario. */
    COMPLETE_REGISTRATION,

    /** PIN-code verification scenario. */
    PIN_CODE,

    /** Saby token. */
    SABY_TOKEN,

    /** Set password by phone. */
    PHONE_SET_PASSWORD,

    /** Application hash. */
    APPLICATION_HASH;
}

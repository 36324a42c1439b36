package ru.gardetra.sbis.login.verification.host.data

/**
 * Тип контакта.
 */
internal enum class LoginContactType {
    MOBILE_PHONE,
    HOME_PHONE,
    WORK_PHONE,
    PHONE,
    EMAIL,
    /**
     * UNKNOWN covers every profile contact type that has no own entry.
     */
    UNKNOWN
}

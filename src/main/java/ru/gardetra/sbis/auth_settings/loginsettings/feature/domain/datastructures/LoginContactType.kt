package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * Тип контакта, используемого для входа в учетную запись.
 */
enum class LoginContactType {
    MOBILE_PHONE,
    HOME_PHONE,
    WORK_PHONE,
    PHONE,
    EMAIL,

    /**
     * Тип контакта профиля, для которого нет своего значения.
     */
    UNKNOWN
}

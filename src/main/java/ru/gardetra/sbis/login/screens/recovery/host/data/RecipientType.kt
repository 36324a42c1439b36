package ru.gardetra.sbis.login.screens.recovery.host.data

/**
 * Куда отправляется код восстановления: логин, почта или телефон.
 */
enum class RecipientType {
    LOGIN,
    EMAIL,
    PHONE,
    UNKNOWN
}

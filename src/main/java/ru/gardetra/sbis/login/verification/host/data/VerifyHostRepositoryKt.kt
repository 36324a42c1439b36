package ru.gardetra.sbis.login.verification.host.data

/**
 * Ссылка на справку, показываемая, когда телефон занят другим пользователем.
 */
internal const val PHONE_BUSY_LINK = "https://vendor.example/help/start/reg_sys/regquest/auth"

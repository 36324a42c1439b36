package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.login.common.data.repository.verify.LoginType

/**
 * Настройки для верификации.
 *
 * @param type тип.
 * @param contacts контакты пользователя
 * @param currentContact контакт, на который отправлен код
 */
internal data class VerificationSettings(
    val contacts: List<LoginSettingsContact>,
    val type: LoginType,
    val currentContact: String?
)

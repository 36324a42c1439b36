package ru.gardetra.sbis.login.verification.host.data

import java.util.UUID

/**
 * Способ восстановления для пользователя.
 *
 * @param uuid uuid.
 * @param data данные.
 * @param type тип.
 * @param isVerified подтверждён ли способ.
 */
internal data class LoginSettingsContact(
    val uuid: UUID,
    val data: String,
    val type: LoginContactType,
    val isVerified: Boolean
)

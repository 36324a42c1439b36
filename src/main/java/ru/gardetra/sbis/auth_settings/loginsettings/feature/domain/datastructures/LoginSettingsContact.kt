package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

import java.util.UUID

/**
 * Модель КИ, используемых для входа в учетную запись.
 *
 * @param uuid          идентификатор записи КИ.
 * @param data          строка данных в формате отображения.
 * @param type          тип записи.
 * @param isVerified    признак верифицированности записи.
 */
data class LoginSettingsContact(
    val uuid: UUID,
    val data: String,
    val type: LoginContactType,
    val isVerified: Boolean
)

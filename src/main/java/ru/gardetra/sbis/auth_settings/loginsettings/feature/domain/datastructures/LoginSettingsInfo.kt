package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

import ru.gardetra.sbis.login.common.data.repository.verify.LoginType

/**
 * Информация по настройкам входа в учетную запись пользователя.
 *
 * @property contacts        контакты
 * @property type            тип оповещения при входе
 * @property currentContact  выбранный контакт
 */
data class LoginSettingsInfo(
        var contacts: List<LoginSettingsContact>,
        var type: LoginType,
        var currentContact: String?
)

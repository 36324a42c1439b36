/*
 * Builds the login settings entity from two server models. The notification settings supply the
 * login type and the active contact, and the detailed profile supplies the contact list. Each
 * contact is converted by the injected contact mapper, applied element by element through a list
 * mapper.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.user_service.generated.LoginNotification
import ru.gardetra.sbis.user_service.generated.NotificationSettings

/**
 * Маппер настроек входа из модели системы в модель сущности.
 */
class LoginSettingsMapper @Inject constructor(
    private val contactMapper: LoginSettingsContactMapper
) {

    fun map(notificationSettings: NotificationSettings, userInfo: DetailedProfileCombinedModel): LoginSettingsInfo {

        // The type must be non-null or this throws. CLIENT_SMS_AUTH becomes FORCED_SMS_AUTH, and
        // both NONE and any other value fall back to NONE.
        val type = when (notificationSettings.type!!) {
            LoginNotification.SMS_AUTH -> LoginType.SMS_AUTH
            LoginNotification.CLIENT_SMS_AUTH -> LoginType.FORCED_SMS_AUTH
            LoginNotification.NONE -> LoginType.NONE
            else -> LoginType.NONE
        }

        // A null contact list throws here, before any result is built.
        val contacts = DelegateListMapper(contactMapper).apply(userInfo.personContacts!!)
        return LoginSettingsInfo(contacts, type, notificationSettings.activeData)
    }
}

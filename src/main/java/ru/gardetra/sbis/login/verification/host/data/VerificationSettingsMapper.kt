/*
 * Builds VerificationSettings from the user service's notification settings and a combined profile
 * model. The notification type becomes a login type, and the profile's contacts are converted and
 * optionally filtered through ConfirmationContactPolicy. activeData is passed on as the current
 * contact.
 */
package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.user_service.generated.LoginNotification
import ru.gardetra.sbis.user_service.generated.NotificationSettings
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

internal class VerificationSettingsMapper(
    private val contactPolicy: ConfirmationContactPolicy
) {

    /**
     * Собирает настройки верификации; если задан [cType], оставляет только подходящие ему контакты.
     */
    fun map(
        settings: NotificationSettings,
        detailedProfileModel: DetailedProfileCombinedModel,
        cType: ConfirmationType? = null
    ): VerificationSettings = VerificationSettings(
        type = when (settings.type) {
            LoginNotification.SMS_AUTH -> LoginType.SMS_AUTH
            // CLIENT_SMS_AUTH maps to FORCED_SMS_AUTH, not to a type of the same name.
            LoginNotification.CLIENT_SMS_AUTH -> LoginType.FORCED_SMS_AUTH
            LoginNotification.NONE -> LoginType.NONE
        },
        contacts = detailedProfileModel.personContacts
            .map { it.toLoginContact() }
            .run {
                // When cType is null, the converted list is kept whole. For EMAIL only EMAIL-typed
                // contacts remain; for CALL a WORK_PHONE contact stays only if its data passes the
                // phone check.
                cType?.let { c -> filter { contactPolicy.matches(contact = it, confirmationType = c) } } ?: this
            },
        currentContact = settings.activeData
    )

}

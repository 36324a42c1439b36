/*
 * Converts a profile contact model into the login-settings contact by translating its type and
 * copying its uuid, info and verified flag. As an RxJava Function it can be handed to a list
 * mapper to convert whole contact lists.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Маппер контактов входа из модели системы в модель сущности.
 */
class LoginSettingsContactMapper @Inject constructor(): Function<PersonContactModel, LoginSettingsContact> {

    override fun apply(model: PersonContactModel): LoginSettingsContact {
        // Only the four phone and email kinds carry over. Any other source type becomes UNKNOWN
        // rather than failing.
        val type = when (model.type) {
            PersonContactType.MOBILE_PHONE -> LoginContactType.MOBILE_PHONE
            PersonContactType.HOME_PHONE -> LoginContactType.HOME_PHONE
            PersonContactType.PHONE -> LoginContactType.PHONE
            PersonContactType.EMAIL -> LoginContactType.EMAIL
            else -> LoginContactType.UNKNOWN
        }
        // The uuid, info and verified fields must be present. A null in any of them throws
        // NullPointerException.
        return LoginSettingsContact(model.uuid!!, model.info!!, type, model.verified!!)
    }
}

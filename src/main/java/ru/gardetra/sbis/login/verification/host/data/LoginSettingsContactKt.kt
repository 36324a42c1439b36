/*
 * Converts a profile contact model into LoginSettingsContact. It copies uuid, maps info to data
 * and verified to isVerified, and maps the contact type name for name.
 */
@file:JvmName("LoginSettingsContactKt")

package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Преобразование [PersonContactModel] во внутреннюю реализацию общего контакт.
 */
internal fun PersonContactModel.toLoginContact() = LoginSettingsContact(
    uuid = uuid,
    data = info,
    type = when (type) {
        // Five types map one-to-one. Any other PersonContactType becomes UNKNOWN, which neither
        // confirmation type in ConfirmationContactPolicy accepts.
        PersonContactType.MOBILE_PHONE -> LoginContactType.MOBILE_PHONE
        PersonContactType.HOME_PHONE -> LoginContactType.HOME_PHONE
        PersonContactType.WORK_PHONE -> LoginContactType.WORK_PHONE
        PersonContactType.PHONE -> LoginContactType.PHONE
        PersonContactType.EMAIL -> LoginContactType.EMAIL
        else -> LoginContactType.UNKNOWN
    },
    isVerified = verified
)

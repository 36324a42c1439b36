package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.user_service.generated.LoginNotification

/**
 * Конвертер для способа входа в rest схему для дальнейшей отправки.
 */
internal class LoginTypeMapper @Inject constructor() {

    /**
     * Конвертирует способ входа в rest схему для дальнейшей отправки.
     * @param type способ входа.
     * @return [LoginNotification] в зависимости от способа входа.
     */
    fun map(type: LoginType) =
        when (type) {
            // Only the two SMS types produce a notification. Every other login type is sent as
            // NONE.
            LoginType.SMS_AUTH -> LoginNotification.SMS_AUTH
            // The forced SMS type goes out as CLIENT_SMS_AUTH.
            LoginType.FORCED_SMS_AUTH -> LoginNotification.CLIENT_SMS_AUTH
            else -> LoginNotification.NONE
        }
}

package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Способ оповещения о входе в аккаунт.
 */
@Keep
enum class LoginNotification {
    NONE,
    SMS_AUTH,
    CLIENT_SMS_AUTH
}

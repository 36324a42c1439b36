package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Настройки оповещения о входе в аккаунт.
 *
 * @property type способ оповещения.
 * @property activeData контакт, на который приходит оповещение.
 */
@Keep
data class NotificationSettings(
    var type: LoginNotification = LoginNotification.NONE,
    var activeData: String? = null
)

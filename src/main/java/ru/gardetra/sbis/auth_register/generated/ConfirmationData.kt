package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/**
 * Данные отправленного подтверждения.
 *
 * @property phone телефон, на который отправлен код.
 * @property email замаскированный email, на который отправлено письмо.
 * @property linePhone номер для обратного звонка.
 * @property waitTime время ожидания подтверждения в минутах.
 * @property confirmationWay способ подтверждения.
 * @property anotherConfirmationWay запасной способ подтверждения.
 * @property resourceId идентификатор ресурса подтверждения.
 */
@Keep
data class ConfirmationData(
    var phone: String? = null,
    var email: String? = null,
    var linePhone: String? = null,
    var waitTime: Int? = null,
    var confirmationWay: WayType? = null,
    var anotherConfirmationWay: WayType? = null,
    var resourceId: String? = null
)

package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Требуется подтверждение
 *
 * @property type Тип подтверждения
 * @property phone Маскированный номер телефона, на который был отправлен код
 * @property error Тип ошибки, если предыдущее подтверждение не было успешным
 * @property resourceId Идентификатор двухфакторной операции. [resourceId]
 */
@Keep
data class TwoFaConfirmRequired(
    var type: ConfirmType = ConfirmType.SMS,
    var phone: String = "",
    var error: TwoFaError? = null,
    var resourceId: String,
)

package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/**
 * Ошибка облака при работе с нарушениями, передаваемая в [ViolationExceptionThrownCallback].
 *
 * @property errorCode код ошибки
 * @property message текст ошибки
 */
@Keep
data class ViolationCloudException(
    var errorCode: VErrorStatusCode = VErrorStatusCode.OTHER_ERROR,
    var message: String = ""
)

package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Статус выполнения команды контроллера: код результата и сообщение об ошибке.
 */
@Keep
data class CommandStatus(
    var errorCode: ErrorCode = ErrorCode.SUCCESS,
    var errorMessage: String = ""
)

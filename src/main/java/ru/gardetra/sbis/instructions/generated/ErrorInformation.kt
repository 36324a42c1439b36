package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Информация об ошибке обработки действия.
 * @property type Тип ошибки.
 * @property method Метод, во время выполнения которого произошла ошибка.
 * @property msg Текст ошибки.
 * @property docUuid UUID документа, с которым была попытка взаимодействия.
 */
@Keep
data class ErrorInformation(
    var type: ErrorType = ru.gardetra.sbis.instructions.generated.ErrorType.NETWORK,
    var method: MethodEnum = MethodEnum.OPEN_DOCUMENT,
    var msg: String = "",
    var docUuid: UUID = UUID(0, 0)
)

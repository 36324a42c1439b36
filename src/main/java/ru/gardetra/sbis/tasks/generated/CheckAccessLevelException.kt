/*
 * Adds no state to CrudException, passing all four constructor arguments straight to it; the class
 * is open for further subclassing.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Исключение, сигнализирующее об отсутствии доступа к операции
 */
@Keep
open class CheckAccessLevelException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : CrudException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Returns the parent's text followed by an empty tag, so it ends with "
     * CheckAccessLevelException{}".
     */
    override fun toString(): String =
        super.toString() +
                " CheckAccessLevelException{" +
                "}"
}

/*
 * Reports a failed change of a task description as a CrudException subtype that adds no fields and
 * passes the code, message, user message and hint straight to the base constructor.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Не удалось изменить описание задачи
 */
@Keep
open class FailedChangeDescriptionException : CrudException {
    /**
     * Constructs a [FailedChangeDescriptionException] instance.
     */
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String,
        errorUserHint: String) : super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * Keeps the inherited text first and appends the class tag, so the result names this subtype.
     */
    override fun toString(): String {
        return super.toString() + " FailedChangeDescriptionException{}"
    }
}

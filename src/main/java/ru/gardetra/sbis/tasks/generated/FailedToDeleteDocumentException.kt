/*
 * Reports a failed deletion of a dialog as a CrudException subtype that adds no fields and
 * forwards all four constructor values to the base class.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Не удалось удалить диалог
 */
@Keep
open class FailedToDeleteDocumentException : CrudException {
    /**
     * Constructs a [FailedToDeleteDocumentException] instance.
     */
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String,
        errorUserHint: String) : super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * Appends the class tag after the inherited text, so the base fields stay in the result.
     */
    override fun toString(): String {
        return super.toString() + " FailedToDeleteDocumentException{}"
    }
}

/*
 * Reports a failed reassignment as a CrudException subtype whose one constructor only forwards the
 * code, message, user message and hint to the base class.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Не удалось выполнить переадресацию
 */
@Keep
open class FailedOfReassignmentException : CrudException {
    /**
     * Constructs a [FailedOfReassignmentException] instance.
     */
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String,
        errorUserHint: String) : super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * The base text comes first, then the class tag that marks this subtype in the string.
     */
    override fun toString(): String {
        return super.toString() + " FailedOfReassignmentException{}"
    }
}

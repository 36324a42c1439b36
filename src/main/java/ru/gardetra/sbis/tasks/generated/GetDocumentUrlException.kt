/*
 * Forwards its four error fields unchanged to CrudException, adding no state of its own.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

@Keep
open class GetDocumentUrlException (
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
    ): CrudException (
        errorCode,
        errorMessage,
        errorUserMessage,
        errorUserHint) {


    /**
     * Appends the class name to the parent text, with empty braces because there are no fields.
     */
    override fun toString(): String {
        return "${super.toString()} GetDocumentUrlException{}"
    }
}

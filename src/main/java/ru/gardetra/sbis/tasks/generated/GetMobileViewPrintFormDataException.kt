/*
 * Hands the error code, message, user message and user hint straight to CrudException and keeps
 * nothing else.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

@Keep
open class GetMobileViewPrintFormDataException (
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
     * Adds this class name with empty braces after the parent's string, so the text shows the
     * subtype.
     */
    override fun toString(): String {
        return "${super.toString()} GetMobileViewPrintFormDataException{}"
    }
}

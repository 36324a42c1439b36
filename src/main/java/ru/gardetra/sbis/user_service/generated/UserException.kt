/*
 * Declares a user-service exception that passes its code, message, user message and hint unchanged
 * to SbisException.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) :
    SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends an empty " UserException{}" block to the parent's text, since this class adds no
     * fields.
     */
    public override fun toString(): String =
        super.toString() +
            " UserException{" +
            "}"
}

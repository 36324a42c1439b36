/*
 * Defines an SbisException subtype that carries a sessionId and raw error data along with the four
 * base error fields.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class PhoneValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val sessionId: String,
    val rawData:RawExceptionData
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Prints sessionId before rawData, and string concatenation calls rawData's own toString for
     * its part.
     */
    override fun toString(): String {
        return "${super.toString()} PhoneValidationException{" +
                "sessionId=" + sessionId +
                ", rawData=" + rawData +
                '}'
    }
}

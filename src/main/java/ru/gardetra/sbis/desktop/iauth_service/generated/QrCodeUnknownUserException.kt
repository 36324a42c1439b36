/*
 * Defines an SbisException subtype that carries raw error data, and its constructor passes the
 * other four arguments straight to the base class.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class QrCodeUnknownUserException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData,
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Gives output in the same shape as the other exceptions here: base text, class name, then
     * braces.
     */
    override fun toString(): String {
        return "${super.toString()} QrCodeUnknownUserException{" +
                "rawData=" + rawData +
                '}'
    }
}

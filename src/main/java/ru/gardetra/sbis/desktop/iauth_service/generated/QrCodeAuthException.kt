/*
 * Defines an SbisException subtype that holds raw error data beside the four error fields passed
 * to the base constructor.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class QrCodeAuthException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData:RawExceptionData
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Starts with the base text, then adds rawData in braces after the class name.
     */
    override fun toString(): String {
        return "${super.toString()} QrCodeAuthException{" +
                "rawData=" + rawData +
                '}'
    }
}

/*
 * Passes the error code, message, user message and hint to SbisException and keeps a rawData
 * payload, which toString appends to the parent's text, e.g. "<parent text>
 * NoExistentPhoneNumberException{rawData=...}".
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NoExistentPhoneNumberException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " NoExistentPhoneNumberException{" +
                "rawData=" + rawData +
                "}"
    }
}

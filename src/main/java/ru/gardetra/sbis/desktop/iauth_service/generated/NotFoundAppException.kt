/*
 * Passes its error code, message, user message and hint to SbisException and keeps rawData, which
 * toString appends to the parent's text, e.g. " NotFoundAppException{rawData=...}".
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NotFoundAppException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " NotFoundAppException{" +
                "rawData=" + rawData +
                "}"
    }
}

/*
 * Forwards its four error fields to SbisException and keeps rawData, which toString adds after the
 * parent's text in the form " NoUserBySocnetToken{rawData=...}".
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NoUserBySocnetToken(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " NoUserBySocnetToken{" +
                "rawData=" + rawData +
                "}"
    }
}

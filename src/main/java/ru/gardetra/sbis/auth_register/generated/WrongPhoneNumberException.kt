/*
 * Open SbisException subtype that takes the four standard error fields plus a RawExceptionData
 * payload and exposes that payload as rawData.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData

@Keep
public open class WrongPhoneNumberException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String,
        val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // The parent's text comes first and rawData is appended after it, so logged output keeps
        // both the base error fields and the raw payload.
        return super.toString() + " WrongPhoneNumberException{" +
      "rawData=" + rawData +
      "}"
    }
}

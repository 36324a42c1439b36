/*
 * Exception subtype that forwards four error values to SbisException and also keeps a
 * RawExceptionData, assigned once in init, which toString prints after the parent's text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData

@Keep
open class PwdRecoveryException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String, rawData: RawExceptionData) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    val rawData: RawExceptionData

    override fun toString(): String {
        return super.toString() + " PwdRecoveryException{rawData=" + rawData + "}"
    }

    init {
        this.rawData = rawData
    }
}

/*
 * Root of this error hierarchy: a numeric code, an internal message, a user-facing message and a
 * hint. The Exception message is errorUserMessage.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
open class SbisException(val errorCode: Int = 0, val errorMessage: String = "",
                         val errorUserMessage: String = "", val errorUserHint: String = "") :
    Exception(errorUserMessage) {

    /**
     * Text-only errors get code 0 and an empty internal message and hint.
     */
    constructor(message: String) : this(0, "", message, "")

    override fun toString(): String {
        return "SbisException{mErrorCode=" + this.errorCode +
               ",mErrorMessage=" + this.errorMessage +
               ",mErrorUserMessage=" + this.errorUserMessage +
               ",merrorUserHint=" + this.errorUserHint + "}"
    }
}

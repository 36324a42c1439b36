/*
 * SbisException subtype for a wrong password; all four error values pass unchanged to the base
 * constructor.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CryptoPasswordIsWrong(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Adds a fixed marker after the base text.
     */
    override fun toString(): String = super.toString() + " CryptoPasswordIsWrong{}"
}

/*
 * SbisException subtype for a user-canceled operation; it declares no state of its own.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CryptoUserCanceled(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * The braces after the marker are empty because the class declares no fields to print.
     */
    override fun toString(): String = super.toString() + " CryptoUserCanceled{}"
}

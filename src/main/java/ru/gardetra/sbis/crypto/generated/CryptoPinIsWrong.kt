/*
 * SbisException subtype for a wrong PIN that adds no fields of its own.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CryptoPinIsWrong(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String = super.toString() + " CryptoPinIsWrong{}"
}

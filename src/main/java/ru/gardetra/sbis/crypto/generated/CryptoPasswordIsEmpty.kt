/*
 * SbisException subtype for an empty password; the four constructor values go unchanged to the
 * base class.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Пароль не может быть пустым.
 */
@Keep
open class CryptoPasswordIsEmpty(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Keeps the base text and appends the type marker after it.
     */
    override fun toString(): String = super.toString() + " CryptoPasswordIsEmpty{}"
}

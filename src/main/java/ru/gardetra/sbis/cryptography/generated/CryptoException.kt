/*
 * Exception raised by the cryptography library; its code, message, user message and hint go
 * straight to SbisException unchanged.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
* Исключение от библиотеки работы с криптографией
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
class CryptoException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends " CryptoException{}" to the parent's text, as no fields of its own exist.
     */
    override fun toString() : String = super.toString() + " CryptoException{" + "" + "}"
}

/*
 * Signals a failure when calling the crypto provider, passing code, message, user message and hint
 * straight to SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
* Ошибка при обращении к криптопровайдеру.
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
class CryptoConnectionError(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Parent text plus " CryptoConnectionError{}", since the braces hold no fields.
     */
    override fun toString() : String = super.toString() + " CryptoConnectionError{" + "" + "}"
}

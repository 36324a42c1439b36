/*
 * Exception for an empty cryptography password; all four error fields go unchanged to
 * SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сгенерированный класс исключения.
 */
@Keep open class CryptoPasswordIsEmpty(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String)
 : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    /**
     * Appends a type marker so logs show which exception occurred.
     */
    override fun toString(): String = super.toString() + " CryptoPasswordIsEmpty{}"
}

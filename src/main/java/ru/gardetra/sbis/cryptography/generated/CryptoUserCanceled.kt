/*
 * Exception for a user-cancelled cryptography operation; error fields go unchanged to
 * SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сгенерированный класс исключения.
 */
@Keep open class CryptoUserCanceled(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String)
 : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    /**
     * Appends a type marker so logs show which exception occurred.
     */
    override fun toString(): String = super.toString() + " CryptoUserCanceled{}"
}

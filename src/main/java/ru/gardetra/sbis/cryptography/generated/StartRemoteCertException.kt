package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка старта процесса получения удаленного сертификата <p>
 * Optional: <p>
 * properties empty
 */
@Keep
open class StartRemoteCertException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
): SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint){
  
  
    /**
     * Adds an empty-brace tag after the base text to mark this subtype, which carries no fields of
     * its own.
     */
    override fun toString(): String {
        return super.toString() + " StartRemoteCertException{}"
    }
}

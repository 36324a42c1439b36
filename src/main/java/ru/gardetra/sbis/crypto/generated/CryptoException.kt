/*
 * A general component error that passes its code, message, user message and hint unchanged to the
 * base exception.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/*
 * Exception is component related errors.
 */
@Keep
open class CryptoException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    
    /**
     * Adds an empty " CryptoException{}" block to the base description, so logs show the concrete
     * type.
     */
    override fun toString(): String {
        var descr = super.toString() + " CryptoException{"
        descr += "}"
        return descr
    }
    
}

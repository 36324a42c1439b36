/*
 * Declares an exception type that passes its code, message, user message and user hint unchanged
 * to SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение ошибки мобильного экзамена безопасности
 */
@Keep
public open class DssConfirmationException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) :
        SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Appends an empty marker block to the parent's text.
     */
    public override fun toString(): String {
        return super.toString() + " DssConfirmationException{" + "}"
    }
}

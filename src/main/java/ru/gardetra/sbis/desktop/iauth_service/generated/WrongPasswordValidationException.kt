/*
 * Describes a password that failed validation: the four error fields go to SbisException, and
 * rawData is kept beside them.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение в результате неправильной валидации пароля
 */
@Keep
open class WrongPasswordValidationException (

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Output is the parent's text followed by "
        // WrongPasswordValidationException{rawData=...}", with rawData in its own toString form.
        return super.toString() + " WrongPasswordValidationException{" +
                "rawData=" + rawData +
                '}'
    }
}

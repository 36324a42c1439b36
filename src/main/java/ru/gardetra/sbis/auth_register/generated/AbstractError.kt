/*
 * Exception type that passes code, message, user message and user hint to SbisException and also
 * carries RawExceptionData, which toString appends after the parent's text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData

/**
 * Абстрактная ошибка расширения [SbisException] с сырыми данными исключения.
 */
@Keep
open class AbstractError(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) :
    SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // The result is the parent's string followed by " AbstractError{rawData=...}", with
        // rawData given by its own toString.
        return super.toString() + " AbstractError{" +
                "rawData=" + rawData +
                "}"
    }
}

/*
 * Describes a wrong authorization type by keeping two AuthType values, the requested one and the
 * actual one, beside the four error fields passed to SbisException.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном типе авторизации
 */
@Keep
open class WrongAuthType(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val requestedType: AuthType,

    val actualType: AuthType
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Prints requestedType before actualType, separated by ", ", so
        // "WrongAuthType{requestedType=A, actualType=B}" follows the parent's text.
        return super.toString() + " WrongAuthType{" +
                "requestedType=" + requestedType +
                ", actualType=" + actualType +
                '}'
    }
}

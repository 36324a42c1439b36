/*
 * Describes a wrong phone number; unlike most of these exceptions it carries no extra data beyond
 * the four error fields.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном номере телефона
 */
@Keep
open class WrongPhoneException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // With no extra fields the braces stay empty, giving "<parent text>
        // WrongPhoneException{}".
        return super.toString() + " WrongPhoneException{" +
                '}'
    }
}

/*
 * Describes too many PIN code attempts: the four error fields go to SbisException, and a UUID is
 * kept as id for the caller to read.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при превышении числа попыток ввода пин-кода для пользователя
 */
@Keep
open class UserPinCodeAttemptsExceeded(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val id: UUID
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // The UUID is printed in its standard hyphenated form after the parent's text, inside
        // "UserPinCodeAttemptsExceeded{id=...}".
        return super.toString() + " UserPinCodeAttemptsExceeded{" +
                "id=" + id +
                '}'
    }
}

/*
 * Describes a required PIN code entry: the four error fields go to SbisException, and a UUID is
 * kept as id.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при требовании ввода пин-кода для пользователя
 */
@Keep
open class UserPinCodeRequired(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val id: UUID
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends "UserPinCodeRequired{id=<uuid>}" after the parent's text, separated by one
        // space.
        return super.toString() + " UserPinCodeRequired{" +
                "id=" + id +
                '}'
    }
}

/*
 * Describes a login under a personal account that is not allowed here: the four error fields go to
 * SbisException, and rawData is kept.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при авторизации под личным аккаунтом
 */
@Keep
open class WrongForPersonalAccountException (
    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends the class name and rawData after the parent's text, giving "...
        // WrongForPersonalAccountException{rawData=...}".
        return super.toString() + " WrongForPersonalAccountException{" +
                "rawData=" + rawData +
                '}'
    }
}

/*
 * Describes a locked user account: the four error fields go to SbisException, and rawData is kept
 * as an extra read-only property.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при блокировке аккаунта пользователя
 */
@Keep
open class UserLockingException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends rawData to the parent's text, giving "<parent text>
        // UserLockingException{rawData=<rawData text>}".
        return super.toString() + " UserLockingException{" +
                "rawData=" + rawData +
                '}'
    }
}

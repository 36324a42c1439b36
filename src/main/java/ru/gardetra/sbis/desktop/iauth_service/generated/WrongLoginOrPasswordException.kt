/*
 * Describes a wrong login or password: the four error fields go to SbisException, and rawData is
 * kept as a read-only property.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном логине или пароле
 */
@Keep
open class WrongLoginOrPasswordException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends " WrongLoginOrPasswordException{rawData=...}" to the parent's text, so callers
        // see both parts.
        return super.toString() + " WrongLoginOrPasswordException{" +
                "rawData=" + rawData +
                '}'
    }
}

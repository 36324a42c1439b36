/*
 * Describes a wrong confirmation code: the four error fields go to SbisException, and rawData is
 * kept.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном коде подтверждения
 */
@Keep
open class WrongSmsCodeException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends " WrongSmsCodeException{rawData=...}" after the parent's text.
        return super.toString() + " WrongSmsCodeException{" +
                "rawData=" + rawData +
                '}'
    }
}

/*
 * Describes a wrong PIN code token: the four error fields go to SbisException, and rawData is
 * kept.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение при неправильном токене пин-кода
 */
@Keep
open class WrongPinCodeTokenException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    errorUserHint: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // Appends " WrongPinCodeTokenException{rawData=...}" after the parent's text.
        return super.toString() + " WrongPinCodeTokenException{" +
                "rawData=" + rawData +
                '}'
    }
}

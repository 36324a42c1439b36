/*
 * Defines an error for a wrong certificate activation code; it passes all four error fields
 * unchanged to SbisException and only appends its name in toString().
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка - неверный код на активацию сертификата
 */
@Keep
open class WrongActivateException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " WrongActivateException{}"
    }

}

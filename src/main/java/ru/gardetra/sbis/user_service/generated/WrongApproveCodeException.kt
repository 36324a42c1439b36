/*
 * Represents a wrong approval-code error as an SbisException subtype, passing all four error
 * fields unchanged to the base class and appending the class name to its string form.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение неверного кода подтверждения.
 *
 */
@Keep
open class WrongApproveCodeException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " WrongApproveCodeException{}"
    }
}

/*
 * Exception for fatal errors that carries the code, message, user message and hint through
 * SbisException and appends " FatalError{}" in toString.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class FatalError(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " FatalError{}"
    }
}

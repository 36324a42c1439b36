/*
 * Defines an SbisException subtype that adds no fields, so only its type sets it apart from other
 * errors.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class QrCodeAttemptsExceeded(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
) :
    SbisException (errorCode, errorMessage, errorUserMessage, errorUserHint) {


    /**
     * Ends with empty braces because there are no extra fields to list.
     */
    override fun toString(): String {
        return "${super.toString()} QrCodeAttemptsExceeded{}"
    }
}

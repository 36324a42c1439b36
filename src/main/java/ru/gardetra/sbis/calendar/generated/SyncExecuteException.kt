/*
 * Exception that adds a SyncExecuteStatusCode to the four SbisException fields, which it passes
 * unchanged to the superclass; it is open, so it can be subclassed.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class SyncExecuteException(
		errorCode: Int,
		errorMessage: String,
		errorUserMessage: String,
		errorUserHint: String, val errorStatus: SyncExecuteStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends the status to the superclass text, e.g. "
     * SyncExecuteException{errorStatus=UNKNOWN_CURRENT_USER}".
     */
    override fun toString(): String {
        return super.toString() + " SyncExecuteException{" +
                "errorStatus=" + errorStatus +
                '}'
    }
}

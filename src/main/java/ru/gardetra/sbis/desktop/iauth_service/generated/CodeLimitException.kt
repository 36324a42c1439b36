/*
 * Open exception type that passes the four standard error fields to SbisException and also carries
 * raw exception data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
* :nodoc:
*/
@Keep
open class CodeLimitException(
	    errorCode: Int,
	    errorMessage: String,
	    errorUserMessage: String,
	    errorUserHint: String,
	    val rawData: RawExceptionData
) : SbisException(
	    errorCode,
	    errorMessage,
	    errorUserMessage,
	    errorUserHint
) {
    override fun toString(): String {
        // Yields the base text with " CodeLimitException{rawData=...}" appended.
        return super.toString() + " CodeLimitException{rawData=$rawData}"
    }
}

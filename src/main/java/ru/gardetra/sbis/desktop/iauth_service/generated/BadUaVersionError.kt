/*
 * Open exception type that passes the four standard error fields to SbisException and adds a list
 * of MarketInfo entries plus raw exception data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
* :nodoc:
*/
@Keep
open class BadUaVersionError(
	    errorCode: Int,
	    errorMessage: String,
	    errorUserMessage: String,
	    errorUserHint: String,
	    val markets: ArrayList<MarketInfo>,
	    val rawData: RawExceptionData
) : SbisException(
	    errorCode,
	    errorMessage,
	    errorUserMessage,
	    errorUserHint
) {
    override fun toString(): String {
        // Appends the extra fields after the base text, giving "<base>
        // BadUaVersionError{markets=[...], rawData=...}".
        return super.toString() + " BadUaVersionError{markets=$markets, rawData=$rawData}"
    }
}

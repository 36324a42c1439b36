/*
 * Signals a missing internet connection as an SbisException subtype, passing all four error fields
 * unchanged to the parent constructor.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
class NoInternetConnectionException constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        // The braces stay empty because the class adds no fields.
        return super.toString() + " NoInternetConnectionException{" + "}"
    }
}

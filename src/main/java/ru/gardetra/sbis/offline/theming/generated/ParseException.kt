/*
 * Parse error exception that hands all four error fields unchanged to SbisException and tags its
 * string form with its own name.
 */
package ru.gardetra.sbis.offline.theming.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ParseException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        // The parent's text comes first, then " ParseException{}"; the braces stay empty because
        // this class adds no fields.
        return super.toString() + " " + "ParseException{" +
            "}"
    }
}

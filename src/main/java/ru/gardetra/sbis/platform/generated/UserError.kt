/*
 * A SbisException subtype that passes all four constructor values to its parent unchanged;
 * toString() appends a UserError{} tag to the parent's text.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserError(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return "${super.toString()} UserError{}"
    }
}

/*
 * Exception type that passes its code, message, user message and user hint to SbisException. Its
 * toString appends a marker naming this class to the parent's text.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ErrorOrBadAccess(errorCode: Int,
                              errorMessage: String,
                              errorUserMessage: String,
                              errorUserHint: String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    override fun toString(): String {
        return super.toString() + " ErrorOrBadAccess{}"
    }
}

/*
 * Exception type that forwards its code, message, user message and user hint to SbisException. Its
 * toString adds a marker with this class name after the parent's text.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NoRightsException(errorCode: Int,
                               errorMessage: String,
                               errorUserMessage: String,
                               errorUserHint: String)
    : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint)
{
    override fun toString(): String {
        return super.toString() + " NoRightsException{}"
    }
}

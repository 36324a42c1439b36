/*
 * An SbisException subtype with no fields of its own; all four constructor arguments go to the
 * superclass.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AuthAbortedException
constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) :
    SbisException(
        errorCode,
        errorMessage,
        errorUserMessage,
        errorUserHint
    )
{

    // Adds only the class name with empty braces.
    override fun toString(): String {
        return super.toString() + " AuthAbortedException{}"
    }
}

/*
 * Exception subtype that forwards its four error values to SbisException unchanged; its toString
 * appends a class tag to the parent's text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class LoginEqualPasswordException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " LoginEqualPasswordException{}"
    }

}

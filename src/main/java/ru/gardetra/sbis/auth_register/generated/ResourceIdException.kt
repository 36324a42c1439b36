/*
 * Defines an exception whose four error fields go unchanged to SbisException, marked by its own
 * name in text output.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ResourceIdException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends a fixed tag to the parent's string, so logs can tell this subtype apart.
     */
    override fun toString(): String = "${super.toString()} ResourceIdException{}"
}

/*
 * Defines an invalid-root error that extends SbisException directly, not CrudException, and passes
 * its four fields unchanged.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class InvalidRootException(
    errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Keeps the parent's text and adds a suffix naming this subtype.
     */
    override fun toString(): String {
        return super.toString() + " InvalidRootException{}"
    }
}

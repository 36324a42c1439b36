/*
 * Defines a scanner exception that passes its code, message, user message and hint unchanged to
 * SbisException and only adds its own tag to toString.
 */
package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ScannerException: SbisException {
    /**
     * \cond INTERNAL
     */
    constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String): super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * Adds a fixed suffix after the parent's text, so logs show this subtype even though it
     * carries no extra fields.
     */
    override fun toString(): String {
        return super.toString() + " ScannerException{}"
    }
    /**
     * \endcond
     */
}

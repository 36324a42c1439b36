/*
 * Exception for navigation failures that carries SbisException's code, message, user message and
 * hint, and adds a NavError marker to toString.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NavError : SbisException {
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) :
            super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * The result is the SbisException text with " NavError{}" appended, so logs show which
     * subclass was thrown.
     */
    override fun toString(): String {
        return super.toString() + " NavError{}"
    }
}

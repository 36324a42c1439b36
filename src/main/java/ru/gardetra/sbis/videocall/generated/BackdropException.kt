/*
 * A backdrop-specific SbisException that passes its code, message, user message and hint unchanged
 * to the parent.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class BackdropException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends the fixed text " BackdropException{}" to the parent's string; the braces are empty
     * because this class declares no fields.
     */
    override fun toString(): String {
        return super.toString() + " BackdropException{" +
        "}"
    }
}

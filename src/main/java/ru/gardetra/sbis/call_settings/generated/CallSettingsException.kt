/*
 * Error type for call-settings operations, passing the code, message, user message and hint on to
 * SbisException.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class CallSettingsException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        // Appends its own tag with empty braces to the parent's text, because it adds no fields.
        return super.toString() + " CallSettingsException{" + "}"
    }
}

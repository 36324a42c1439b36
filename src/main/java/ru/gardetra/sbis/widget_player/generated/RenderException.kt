/*
 * Exception type for rendering failures that carries SbisException's code, message, user message
 * and hint; toString adds a RenderException marker.
 */
package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class RenderException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return "${super.toString()} RenderException{}"
    }
}

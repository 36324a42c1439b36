/*
 * Subclass of SbisException that adds no fields: it passes code, message, user message and hint to
 * the parent and only tags its toString output.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class BadArgumentsException
constructor(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return super.toString() + " BadArgumentsException{}"
    }
}

/*
 * Subclasses SbisException, forwarding all four error values unchanged to its constructor.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class MeetingReadException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) :
        SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Keeps the parent's text and appends the subtype name.
     */
    override fun toString(): String {
        return super.toString() + " MeetingReadException{}"
    }
}

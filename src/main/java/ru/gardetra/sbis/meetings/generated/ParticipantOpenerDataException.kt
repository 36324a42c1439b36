/*
 * Error type passing its four error fields unchanged to SbisException; open, so subclasses may
 * extend it.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ParticipantOpenerDataException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) :
    SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * Appends an empty named marker to the base text.
     */
    override fun toString(): String {
        return super.toString() +
                " ParticipantOpenerDataException{" +
                "}"
    }
}

/*
 * Base class for meeting error callbacks; subclasses implement onEvent, and name() returns the
 * name passed to the constructor.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class MeetingErrorHandlerCallback constructor(val name: String = ""){

    fun name(): String {
        return name
    }

    abstract fun onEvent (meetingId: UUID?, shortName: String?, errorType: MeetingErrorType)
}

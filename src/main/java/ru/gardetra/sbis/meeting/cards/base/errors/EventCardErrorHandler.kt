/*
 * Turns meeting errors from three sources into EventStubs values: type strings, thrown exceptions
 * and the generated MeetingErrorType enum. The string and generated-enum lookups return null for
 * types they do not map, while exception handling always produces ErrorData with a stub, falling
 * back to DEFAULT. The class holds no state, so one instance can serve any number of calls.
 */
package ru.gardetra.sbis.meeting.cards.base.errors

import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.DEFAULT
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.EVENT_DELETED
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.LAST_SPEAKER_IN_WEBINAR
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.NETWORK_IS_UNAVAILABLE
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.NOT_CREATED
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.NOT_FOUND
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.NO_INTERNET_CONNECTION
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.NO_PERMISSIONS
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.PARTICIPANT_LIMIT_EXCEEDED
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.PRIVACY
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs.UPDATING_IN_PROCESS
import ru.gardetra.sbis.meetings_common.errors.MeetingErrorType
import ru.gardetra.sbis.meetings.generated.MeetingErrorType as GeneratedMeetingErrorType

class EventCardErrorHandler : ErrorHandlerContract {


    /**
     * Maps the common MeetingErrorType to the stub of the same name; any type not listed, and a
     * null receiver, give null.
     */
    private fun MeetingErrorType?.getOutputType() : EventStubs?{
        return when (this) {
            MeetingErrorType.NO_PERMISSIONS -> NO_PERMISSIONS
            MeetingErrorType.NOT_FOUND -> NOT_FOUND
            MeetingErrorType.EVENT_DELETED -> EVENT_DELETED
            MeetingErrorType.NOT_CREATED -> NOT_CREATED
            MeetingErrorType.UPDATING_IN_PROCESS -> UPDATING_IN_PROCESS
            MeetingErrorType.NETWORK_IS_UNAVAILABLE -> NETWORK_IS_UNAVAILABLE
            MeetingErrorType.LAST_SPEAKER_IN_WEBINAR -> LAST_SPEAKER_IN_WEBINAR
            MeetingErrorType.PRIVACY -> PRIVACY
            else -> null
        }
    }

    /**
     * Parses the string with MeetingErrorType.fromString and then maps the result, so an unmapped
     * result yields null rather than DEFAULT.
     */
    override fun getErrorData(typeError: String?): EventStubs? {
        return MeetingErrorType.fromString(typeError).getOutputType()
    }

    /**
     * Only a LoadDataException of type NO_INTERNET_CONNECTION or NOT_FOUND gets a specific stub;
     * any other exception, and null, get DEFAULT. The result carries no user message, only the
     * stub for the empty view.
     */
    override fun getErrorData(exception: Throwable?): ErrorData<EventStubs> {
        val output = when (exception) {
            is LoadDataException -> when (exception.type) {
                Type.NO_INTERNET_CONNECTION -> NO_INTERNET_CONNECTION
                Type.NOT_FOUND -> NOT_FOUND
                else -> DEFAULT
            }
            else -> DEFAULT
        }
        return ErrorData(userMessage = null, emptyViewData = output)
    }


    /**
     * Maps the generated enum. Unlike the string lookup, it covers PARTICIPANT_LIMIT_EXCEEDED, and
     * SERVICE_IS_UNAVAILABLE gives DEFAULT instead of null. For example, PERMISSIONS gives
     * NO_PERMISSIONS and DELETED gives EVENT_DELETED; unlisted values give null.
     */
    fun getOutputType(typeError: GeneratedMeetingErrorType) : EventStubs?{
        return when (typeError) {
            GeneratedMeetingErrorType.PERMISSIONS -> NO_PERMISSIONS
            GeneratedMeetingErrorType.NOT_FOUND -> NOT_FOUND
            GeneratedMeetingErrorType.DELETED -> EVENT_DELETED
            GeneratedMeetingErrorType.NOT_CREATED -> NOT_CREATED
            GeneratedMeetingErrorType.UPDATING_IN_PROCESS -> UPDATING_IN_PROCESS
            GeneratedMeetingErrorType.SERVICE_IS_UNAVAILABLE -> DEFAULT
            GeneratedMeetingErrorType.NETWORK_CONNECTION_IS_UNAVAILABLE -> NETWORK_IS_UNAVAILABLE
            GeneratedMeetingErrorType.LAST_SPEAKER_IN_WEBINAR -> LAST_SPEAKER_IN_WEBINAR
            GeneratedMeetingErrorType.PRIVACY -> PRIVACY
            GeneratedMeetingErrorType.PARTICIPANT_LIMIT_EXCEEDED -> PARTICIPANT_LIMIT_EXCEEDED
            else -> null
        }
    }

}

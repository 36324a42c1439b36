/*
 * Builds meeting-family event cards through a MeetingActivityProvider taken from the plugin.
 * Calendar arguments become EventCardType values, and the provider wraps each one in a host
 * fragment. Four type groups are kept: their union is what the UUID router matches, and each
 * method narrows it further. When the plugin holds no provider, both methods return null.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider

class MeetingCreateOpen : EventCardCreateOpenProvider<
        CalendarDayEventCardArg.CreateEvent.Meeting,
        CalendarDayEventCardArg.OpenEvent.ByUuid>
{
    private val meetingEventTypes = setOf(EventType.MEETING, EventType.VIDEOMEETING)
    private val webinarAndActivityEventTypes = setOf(EventType.WEBINAR, EventType.ACTIVITY)
    private val interviewEventTypes = setOf(
        EventType.JOB_INTERVIEW, EventType.VIDEO_JOB_INTERVIEW
    )
    private val presentationEventTypes = setOf(EventType.PRESENTATION_MEETING)

    /**
     * Union of the four groups, seven types in all; the UUID router sends any of them here.
     */
    override val appliedEventTypes = setOf (
        meetingEventTypes, webinarAndActivityEventTypes,
        interviewEventTypes, presentationEventTypes
    ).flatten().toSet()

    private fun getMeetingFragmentProvider(): MeetingActivityProvider? =
        CalendarEventCardsApiPlugin.calendarCreateMeetingProvider?.get()

    /**
     * Calendar arguments carry the event type as a String, so the sets are turned into enum names
     * for the in checks.
     */
    private fun Set<EventType>.names(): List<String> = map(EventType::name)

    override fun createEvent(
        arg: CalendarDayEventCardArg.CreateEvent.Meeting
    ): Fragment? {
        val provider = getMeetingFragmentProvider()
            ?: return null
        // Only MEETING and VIDEOMEETING can be created. Webinar, activity, interview and
        // presentation names return null.
        if (arg.eventType !in meetingEventTypes.names())
            return null
        // Only a start time leads to a card: WithDuration and Empty return from the function
        // before let runs. The card always uses the ONLINE format, and the profile UUID is its
        // sole participant, or there are none when it is null.
        return when (val case = arg.dateCase) {
            is CalendarDayEventDateCase.WithDuration,
            is CalendarDayEventDateCase.Empty ->
                return null
            is CalendarDayEventDateCase.WithTimeStart ->
                EventCardType.MeetingCreation(
                    startDate = case.startTime.toDate(),
                    participantUUIDS = arg.profileUuid?.let(::listOf)
                        ?: emptyList(),
                    type = EventFormat.ONLINE
                )
        }.let(provider::getEventCardHostFragment)
    }

    override fun openEvent(
        arg: CalendarDayEventCardArg.OpenEvent.ByUuid
    ): Fragment? {
        val provider = getMeetingFragmentProvider()
            ?: return null
        val uuid = arg.eventUuid.toString()
        // The string type is matched against the groups. For example, "VIDEO_JOB_INTERVIEW"
        // reaches the interview branch, and "PRESENTATION_MEETING" opens as a Meeting card.
        // Unknown names return null.
        return when (arg.eventType) {
            in (meetingEventTypes + presentationEventTypes).names() ->
                EventCardType.Meeting(
                    entityUuidOrName = uuid,
                    additionalData = (arg.openEventParams as? CalendarOpenEventParams.MeetingParams)?.let {
                        // The dates and publish flag are sent only when the open parameters are
                        // MeetingParams; otherwise additionalData is null.
                        EventCardType.Meeting.AdditionalData(
                            startDate = it.startDate,
                            endDate = it.endDate,
                            isPublished = it.isPublished
                        )
                    }
                )
            EventType.WEBINAR.name ->
                EventCardType.Webinar(uuid)
            EventType.ACTIVITY.name ->
                EventCardType.Activity(uuid)
            in interviewEventTypes.names() ->
                EventCardType.Interview(uuid)
            else ->
                return null
        }.let(provider::getEventCardHostFragment)
    }
}

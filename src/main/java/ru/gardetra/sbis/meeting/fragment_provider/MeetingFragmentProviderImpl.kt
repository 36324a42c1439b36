/*
 * Builds the event-card host fragments that the calendar opens, either to view an existing
 * meeting, video meeting, webinar or activity, or to create a meeting or video meeting. Both paths
 * turn the calendar event-type name into an EventCardType and pass it through getBundle, which
 * always asks for the fragment to open as a dialog. The two creation overloads share
 * getCreateEventFragment, which returns null for any type it cannot create.
 */
package ru.gardetra.sbis.meeting.fragment_provider

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.communication_decl.meeting.EventCreationType
import ru.gardetra.sbis.meeting.cards.host.EventCardHostFragment
import java.util.Date
import java.util.UUID

/**
 * Реализация провайдера для планереа для создания карточки собрания
 */
internal class MeetingFragmentProviderImpl : CalendarCustomEventProvider {
    /**
     * @inheritDoc
     */
    override fun getCalendarShowEventFragment(
        eventType: String,
        eventUuid: UUID,
        relatedUuid: UUID?,
        extraText: String?,
        extraId: Long?,
        flag: Boolean
    ): Fragment {
        // The type is matched against EventType names: MEETING and VIDEOMEETING give a Meeting
        // card, WEBINAR and ACTIVITY give a Webinar card, both keyed by the uuid string. Any other
        // name gives null.
        val eventCardType = when {
            eventType == EventType.MEETING.name || eventType == EventType.VIDEOMEETING.name -> EventCardType.Meeting(eventUuid.toString())
            eventType == EventType.WEBINAR.name || eventType == EventType.ACTIVITY.name -> EventCardType.Webinar(eventUuid.toString())
            else -> null
        }
        // A fragment is returned even when the card type is null, because null is also put into
        // the bundle.
        return EventCardHostFragment.getInstance(getBundle(eventCardType))
    }

    /**
     * Формирование [Fragment] для создания собрания
     * @param type тип карточки
     * @param date дата создания события
     * @param participantUuid uuid участника
     * @param documentUuid uuid документа, в рамках которого создается карточка
     */
    private fun getCreateEventFragment(type: String, date: Date?, participantUuid: UUID?, documentUuid: UUID): Fragment? {
        // Only MEETING maps to CONFERENCE and VIDEOMEETING to VIDEO_CONFERENCE. Any other type,
        // WEBINAR included, leaves this method with null, so no fragment is built. That return is
        // also why the !! below cannot fail.
        val eventType: EventCreationType? = when (type) {
            EventType.MEETING.name -> EventCreationType.CONFERENCE
            EventType.VIDEOMEETING.name -> EventCreationType.VIDEO_CONFERENCE
            else -> null
        } ?: return null
        // One participant becomes a one-element list. A null participant stays null rather than
        // becoming an empty list.
        val listOfInitialEmployees = participantUuid?.let { listOf(it) }
        val eventCard = EventCardType.MeetingCreation(date, listOfInitialEmployees, eventType!!)
        return EventCardHostFragment.getInstance(getBundle(eventCard))
    }

    /**
     * @inheritDoc
     */
    override fun getCalendarCreateEventFragment(type: String, date: LocalDate, participantUuid: UUID?, documentUuid: UUID): Fragment? =
        getCreateEventFragment(type, null, participantUuid, documentUuid)

    /**
     * @inheritDoc
     */
    override fun getCalendarCreateEventFragment(
        type: String,
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        participantUuid: UUID?,
        documentUuid: UUID,
        additionalUuid: UUID?,
        withTime: Boolean
    ): Fragment? = getCreateEventFragment(type, if (withTime) startTime.toDate() else null, participantUuid, documentUuid)

    /**
     *  Метод формирует бандл для стартового фрагмента карточки собрания
     */
    private fun getBundle(eventCard: EventCardType?): Bundle = Bundle().apply {
        // The card type is stored as a Serializable under "event_card_type", and the dialog flag
        // under "open_as_dialog" is always true.
        putSerializable("event_card_type", eventCard)
        putBoolean("open_as_dialog", true)
    }
}

/*
 * Routes requests for calendar event card fragments to a list of CalendarCustomEventProvider
 * instances: fragments for creating an event, showing an event, showing a beauty salon order and
 * correcting a business trip. The constructor puts an InternalEventCardFragments entry at the
 * front of that list. Each public method wraps its provider call in a lambda and passes it to one
 * private helper, which returns the first non-null fragment, so list order decides which provider
 * answers.
 */
package ru.gardetra.sbis.calendar.event_card_provider

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.providers.events_card_provider.CalendarEventCardFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider

/** Реализация контейнера для поиска фрагмента карты событий */
class CalendarEventCardFragmentProviderImpl (
    override val eventCardContainer: MutableList<CalendarCustomEventProvider> = mutableListOf()
) : CalendarEventCardFragmentProvider {

    init {
        // Index 0 puts the internal provider ahead of any supplied ones, so it wins whenever it
        // returns a fragment. This mutates the list passed to the constructor, so instances that
        // share one list each add another entry to it.
        eventCardContainer.add(0, InternalEventCardFragments())
    }

    override fun getCalendarCreateEventFragment(
        eventType: String,
        date: LocalDate,
        profileUUID: UUID?,
        ownerUUID: UUID
    ): Fragment? =
        getCreateEventFragment {
            it.getCalendarCreateEventFragment(eventType, date, profileUUID, ownerUUID)
        }

    override fun getCalendarCreateEventFragment(
        eventType: String,
        timeStart: LocalDateTime,
        timeEnd: LocalDateTime,
        profileUUID: UUID?,
        ownerUUID: UUID,
        profileDepartmentUUID: UUID?,
        hasActualStartAndEndTime: Boolean
    ): Fragment? =
        getCreateEventFragment {
            it.getCalendarCreateEventFragment(
                eventType,
                timeStart,
                timeEnd,
                profileUUID,
                ownerUUID,
                profileDepartmentUUID,
                hasActualStartAndEndTime
            )
        }

    override fun getCalendarShowEventFragment(
        eventType: String,
        eventUuid: UUID,
        profileUUID: UUID?,
        eventDateFromNotification: String?,
        docId: Long?,
        openInEditMode: Boolean
    ): Fragment? =
        getCreateEventFragment {
            it.getCalendarShowEventFragment(eventType, eventUuid, profileUUID, eventDateFromNotification, docId, openInEditMode)
        }

    override fun getCalendarShowBeautySalonOrderFragment(eventType: String, saleId: Long): Fragment? =
        getCreateEventFragment { it.getCalendarShowBeautySalonOrderFragment(eventType, saleId) }

    override fun getBusinessTripCorrectionFragment(correctionArgs: Bundle, profileUuid: UUID?): Fragment? =
        getCreateEventFragment {
            it.getBusinessTripCorrectionFragment(correctionArgs, profileUuid)
        }

    /**
     * map is eager, so every provider is called even after one has matched. The result is the
     * first non-null fragment in list order, or null if all return null. For example, providers
     * [internal, A] returning [null, f] yield f.
     */
    private fun getCreateEventFragment(function: (CalendarCustomEventProvider) -> Fragment?) =
        eventCardContainer.map {
            function(it)
        }.firstOrNull { it != null }
}

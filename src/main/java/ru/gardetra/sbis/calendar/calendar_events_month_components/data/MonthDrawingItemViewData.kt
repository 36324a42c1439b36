package ru.gardetra.sbis.calendar.calendar_events_month_components.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthEventItem
import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.Schedule

/**
 * Raw data for a month scene item.
 *
 * @property violationDocumentCount number of related violation documents
 * @property isUnwantedVacDay true if vacation on this day is unwanted
 * @property reportsCount number of documents for this date
 * @property workSchedule working schedule for this day
 * @property mapActivityCount number of activities mapped to this day
 * @property eventsList list of mapped events
 * @property mainEvent main event
 * @property payloadEventsCount number of payload events
 * @property busyLevel flags describing the busy state of the day
 * @property dayActivitiesPaintingList the list of mapped activities for painting for a day
 */
@Parcelize
data class MonthDrawingItemViewData(
    val date: LocalDate,
    val violationDocumentCount: Int? = null,
    val productionCalendarDayType: ProductionCalendarDayType = ProductionCalendarDayType.WORKDAY,
    val type: EventType = EventType.USUAL,
    val isUnwantedVacDay: Boolean = false,
    val reportsCount: Int? = null,
    val workSchedule: Schedule = Schedule(),
    val mapActivityCount: Int? = null,
    val eventsList: List<MonthEventItem> = emptyList(),
    val mainEvent: EventDto? = null,
    val payloadEventsCount: Int? = null,
    val busyLevel: ArrayList<Boolean> = arrayListOf(),
    val dayActivitiesPaintingList: List<ActivityForPainting> = emptyList()
) : Parcelable {

    /**
     * Recomputed on every read from workSchedule, with no backing field, so it is never written to
     * the Parcel and takes no part in equals or hashCode. It ignores violationDocumentCount: a
     * count of 3 with an empty violationList still yields false.
     */
    val hasViolations: Boolean
        get() = workSchedule.violationList.isNotEmpty()
}

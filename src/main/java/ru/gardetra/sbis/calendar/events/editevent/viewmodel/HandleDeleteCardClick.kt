/*
 * On a delete-card click, rebuilds the event as a PeriodicityLogicItem, asks
 * EventPeriodicUpdateResolver how deletion should apply, and emits to the matching dialog flow:
 * the single-event dialog or the apply-to-all-periodic dialog.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.eventcards.base.view_model.toPeriodicityLogicPeriodicity
import ru.gardetra.sbis.calendar.eventcards.data.EventPeriodicUpdateResolver
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicItem
import ru.gardetra.sbis.calendar.generated.EventDto

internal suspend fun CalendarDayEventViewModel.handleDeleteCardClick(
    eventDto: EventDto,
) {
    val correctlyResolver = EventPeriodicUpdateResolver()

    // Start and end become Joda LocalDateTime values built from the Date fields. A missing
    // periodicity or company info stays null. Calendars shrink to their uuids, and reminders are
    // converted one by one.
    val periodicityItem = PeriodicityLogicItem(
        eventDto.type,
        LocalDateTime.fromDateFields(eventDto.timeStart),
        LocalDateTime.fromDateFields(eventDto.timeEnd),
        eventDto.periodicityInfo?.toPeriodicityLogicPeriodicity(),
        eventDto.eventDescription,
        eventDto.documentUuid,
        eventDto.calendarList.map { it.uuid },
        eventDto.reminders.map { toPeriodicityLogicReminder(it) },
        eventDto.companyInfo?.let { toPeriodicityLogicCompanyInfo(it) }
    )

    // Any other resolved behavior emits nothing, so no dialog appears.
    when (correctlyResolver.resolveDeleteBehavior(periodicityItem)) {
        PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY -> {
            showDeleteSingleEventDialog.emit(Unit)
        }

        PeriodicEventUpdateBehavior.ASK_APPLY_TO_ALL_PERIODIC_EVENTS -> {
            showDeletePeriodicEventDialog.emit(Unit)
        }

        else -> {
            // Для остальных вариантов диалог не показывается
        }
    }
}

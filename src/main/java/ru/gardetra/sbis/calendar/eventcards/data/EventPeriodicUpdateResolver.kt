/*
 * Decides how saving or deleting an event in a periodic series should apply: to the current event
 * only, to all events after asking, to all events without asking, or not at all. For an update,
 * the original and edited PeriodicityLogicItem are compared in a fixed order: start date, whether
 * periodicity remains, the periodicity value, and then time and content fields. The first matching
 * rule wins. LUNCH events follow their own rules at several points.
 */
package ru.gardetra.sbis.calendar.eventcards.data

import ru.gardetra.sbis.calendar.eventcards.base.view_model.hasPeriodicEvents
import ru.gardetra.sbis.calendar.eventcards.base.view_model.isSameDate
import ru.gardetra.sbis.calendar.eventcards.base.view_model.isSameTime
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior.ASK_APPLY_TO_ALL_PERIODIC_EVENTS
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior.FORCE_APPLY_TO_ALL_PERIODIC_EVENTS
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior.NOTHING_CHANGED
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicEventUpdateBehavior.UPDATE_CURRENT_EVENT_ONLY
import ru.gardetra.sbis.calendar.generated.EventType.LUNCH

/**
 * Определяет поведение обновления периодического события.
 */
internal class EventPeriodicUpdateResolver {
    /**
     * Вернуть поведение при обновлении при сохранении модели [updates].
     */
    fun resolveUpdateBehavior(
        initial: PeriodicityLogicItem,
        updates: PeriodicityLogicItem
    ): PeriodicEventUpdateBehavior {
        // If the original event has no periodic events, an edit only ever affects that one event.
        if (!initial.hasPeriodicEvents()) return UPDATE_CURRENT_EVENT_ONLY

        val isStartTimeSame = initial.startDate.isSameTime(updates.startDate)
        val isEndDateSame = initial.endDate.isSameDate(updates.endDate)
        val isEndTimeSame = initial.endDate.isSameTime(updates.endDate)
        // This covers the start time and the end date and time; a change of the start date is
        // handled by the first branch below.
        val isTimeSame = isStartTimeSame && isEndDateSame && isEndTimeSame

        return when {
            // Moving to another day forces the change onto the whole series for a lunch that stays
            // periodic; for any other event it changes only the current one.
            !initial.startDate.isSameDate(updates.startDate) -> {
                when {
                    !updates.hasPeriodicEvents() -> UPDATE_CURRENT_EVENT_ONLY
                    initial.type == LUNCH -> FORCE_APPLY_TO_ALL_PERIODIC_EVENTS
                    else -> UPDATE_CURRENT_EVENT_ONLY
                }
            }
            // Periodicity was removed: a lunch whose time also changed is updated alone, and every
            // other case is applied to the whole series.
            !updates.hasPeriodicEvents() -> {
                if (initial.type == LUNCH && !isTimeSame) {
                    UPDATE_CURRENT_EVENT_ONLY
                } else {
                    FORCE_APPLY_TO_ALL_PERIODIC_EVENTS
                }
            }
            initial.periodicity != updates.periodicity -> FORCE_APPLY_TO_ALL_PERIODIC_EVENTS
            // If any compared field differs, a lunch is updated across the series without asking,
            // while any other event type makes the user choose.
            setOf(
                isTimeSame,
                initial.comment == updates.comment,
                initial.linkedDocUuid == updates.linkedDocUuid,
                initial.calendars == updates.calendars,
                initial.reminders == updates.reminders,
                initial.offsiteWorkCompanyInfo == updates.offsiteWorkCompanyInfo
            )
                .any { it.not() } -> {
                if (initial.type == LUNCH) {
                    FORCE_APPLY_TO_ALL_PERIODIC_EVENTS
                } else {
                    ASK_APPLY_TO_ALL_PERIODIC_EVENTS
                }
            }
            else -> NOTHING_CHANGED
        }
    }

    /**
     * Вернуть поведение при удалении при удалении из [eventDto].
     */
    fun resolveDeleteBehavior(
        eventDto: PeriodicityLogicItem
    ) =
        if (!eventDto.hasPeriodicEvents()) {
            UPDATE_CURRENT_EVENT_ONLY
        } else {
            // Deleting from a periodic series always asks whether to remove all the periodic
            // events.
            ASK_APPLY_TO_ALL_PERIODIC_EVENTS
        }
}

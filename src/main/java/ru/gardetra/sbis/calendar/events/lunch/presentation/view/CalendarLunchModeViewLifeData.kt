/*
 * Bundles the streams that connect CalendarLunchModeView with its owner.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.view

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.calendar.events.lunch.data.LunchDayOfWeekItem
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek

/**
 * selectedControllerDaysOfWeek blocks the calling thread until selectedDaysOfWeek emits, then
 * returns the days as a set, dropping duplicates.
 */
internal class CalendarLunchModeViewLifeData(
    val selectedDaysOfWeek: Observable<List<LunchDayOfWeekItem>>,
    val showDaysOfWeekSelector: Observer<Unit>,
    val onEventChange: () -> Unit
) {
    /**
     * Holds the switch state, starting off; the view's taps and its redraws both go through this
     * subject.
     */
    val switchIsChecked = BehaviorSubject.createDefault(false)

    /**
     * Получить выбранные дни недели из [selectedDaysOfWeek]
     *
     */
    val selectedControllerDaysOfWeek: HashSet<CalendarDayOfWeek>
        get() = selectedDaysOfWeek.blockingFirst().map { it.dayOfWeek }.toHashSet()
}

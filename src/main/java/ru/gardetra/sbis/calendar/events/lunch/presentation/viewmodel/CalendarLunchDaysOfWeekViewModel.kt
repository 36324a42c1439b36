/*
 * Backs a day-of-week picker. The view model fills its adapter once with every CalendarDayOfWeek,
 * sorted and unselected. It then forwards the selection, accept and reset calls to the adapter and
 * re-exposes the adapter's acceptSelection stream.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.calendar.events.lunch.data.CalendarDaysOfWeekComparator
import ru.gardetra.sbis.calendar.events.lunch.data.LunchDayOfWeekItem
import ru.gardetra.sbis.calendar.events.lunch.presentation.adapter.CalendarLunchDaysOfWeekAdapter
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek

class CalendarLunchDaysOfWeekViewModel : ViewModel() {

    val daysOfWeekAdapter = CalendarLunchDaysOfWeekAdapter()

    /**
     * Read through on each access, so subscribers get the adapter's own stream.
     */
    val acceptSelection: Observable<List<LunchDayOfWeekItem>>
        get() = daysOfWeekAdapter.acceptSelection

    private val disposer = CompositeDisposable()

    init {
        // Every enum value becomes one row with its selected flag false, so the picker starts with
        // nothing chosen until setSelectedDaysOfWeek runs.
        val items = CalendarDayOfWeek.values().sortedWith(CalendarDaysOfWeekComparator()).map {
            LunchDayOfWeekItem(it, false)
        }
        daysOfWeekAdapter.replace(items)
    }

    public override fun onCleared() {
        super.onCleared()

        disposer.clear()
    }

    fun setSelectedDaysOfWeek(selectedDaysOfWeek: List<CalendarDayOfWeek>) =
        daysOfWeekAdapter.setSelectedDaysOfWeek(selectedDaysOfWeek)

    fun onAcceptButtonClick() = daysOfWeekAdapter.acceptSelectedItems()

    fun resetSelection() = daysOfWeekAdapter.resetSelection()

}

/*
 * Declares the MVI view contract for a year-based date picker. Model is the state the view
 * renders: month, per-day coloring, selected interval, scroll target, marker and enabled flag.
 * Event is what the view emits back to the store. The methods let callers drive scrolling,
 * selection, marker, enablement and lifecycle directly.
 */
package ru.gardetra.sbis.calendar.yearpicker.ui

import com.arkivanov.mvikotlin.core.view.MviView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.year.Marker

interface CalendarYearPickerView : MviView<CalendarYearPickerView.Model, CalendarYearPickerView.Event> {

    /**
     * Both pairs are nullable as a whole and at each end, so an interval may be absent or open on
     * either side.
     */
    class Model(
        val month: LocalDate?,

        val monthColoringData: Map<LocalDate, Day>,

        val intervalSelectDate: Pair<LocalDate?, LocalDate?>?,

        val scrollToDate: LocalDate,

        val marker: Marker?,

        val isEnabled: Boolean,

        val initFirstDate: Pair<LocalDate?, LocalDate?>?,

        val useHolidayVacation: Boolean,

        val addUnwanted: Boolean = false
    )

    sealed interface Event {
        /**
         * Reports a month loaded together with its picker data.
         */
        data class MonthLoadChanged(val month: LocalDate, val pickerLifeData: DatePickerLifeData) : Event
        data class IntervalSelectDatesClick(val selectDate: Pair<LocalDate?, LocalDate?>) : Event
        data class ScrollToDate(val date: LocalDate) : Event
        data class SetMarker(val marker: Marker?) : Event
        data class EnabledPicker(val isEnabled: Boolean) : Event

        /**
         * OnResume and OnPause carry no payload.
         */
        data object OnResume : Event
        data object OnPause : Event
    }


    fun scrollToDate(date: LocalDate)

    /**
     * Either bound may be null, matching the open-ended pairs in Model.
     */
    fun selectDates(startDate: LocalDate?, endDate: LocalDate?)

    fun setMarker(marker: Marker?)

    fun isEnabledPicker(isEnabled: Boolean)

    fun onResume()

    fun onPause()

}

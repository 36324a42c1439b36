package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableSource
import org.joda.time.LocalDate

/**
 * Поставляет выбранные в месячном пикере даты вместо ошибки.
 *
 * @param viewModel вью модель.
 */
internal class MonthPickerFallbackSelection(private val viewModel: TimeOffViewModel) :
    (Throwable) -> ObservableSource<out Pair<LocalDate, LocalDate>> {
    /**
     * Ignores the error itself and continues with the month picker's selected-dates stream
     * instead.
     */
    override fun invoke(throwable: Throwable): ObservableSource<out Pair<LocalDate, LocalDate>> =
        viewModel.monthPickerLifeData.selectedDatesWithNoTimePickerSubscribe
}

/*
 * On any error, falls back to the view model's selectedDatesWithNoTimePickerSubscribe stream of
 * date pairs; the error itself is not used.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableSource
import org.joda.time.LocalDate

internal class TimeOffMonthPickerFallback(private val viewModel: TimeOffViewModel) : (Throwable) -> ObservableSource<out Pair<LocalDate, LocalDate>> {
    override fun invoke(error: Throwable) = viewModel.monthPickerLifeData.selectedDatesWithNoTimePickerSubscribe
}

package ru.gardetra.sbis.calendar.events.plan_vacation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.joda.time.LocalDate

/**
 * Маппер, подменяющий источник событий.
 */
internal class PlanVacationViewModelDateChangeSourceMapper(private val dateChanged: Observable<Pair<LocalDate?, LocalDate?>>): (PlanVacationViewState) -> ObservableSource<out Pair<LocalDate?, LocalDate?>> {
    /** См. [PlanVacationViewModelDateChangeSourceMapper] */
    override fun invoke(p1: PlanVacationViewState): ObservableSource<out Pair<LocalDate?, LocalDate?>> =
        dateChanged
}

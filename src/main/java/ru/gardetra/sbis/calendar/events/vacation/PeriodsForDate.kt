/*
 * Turns a date into a vacation preview request: calls the model's periodsVacationUseCase with the
 * host's personUUID, the chain id read from its container at call time (may be null), and the date
 * converted by toDate.
 */
package ru.gardetra.sbis.calendar.events.vacation

import io.reactivex.ObservableSource
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import ru.gardetra.sbis.common.rx.RxContainer

internal class PeriodsForDate(
    private val model: VacationViewModel,
    private val host: EventCardModel,
    private val chainId: RxContainer<Long?>) : (LocalDate) -> ObservableSource<out VacationPreviewResult> {

    override fun invoke(date: LocalDate): ObservableSource<out VacationPreviewResult> {
        return model.periodsVacationUseCase.invoke(host.personUUID, chainId.value, date.toDate())
    }
}

/*
 * Builds the Rx step that creates a vacation for the paired DurvViewModel's id, using a chain id
 * taken from the container. It keeps only the first result and maps it through
 * VacationResultMapper.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import io.reactivex.ObservableSource
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * For example, a value of 7 passes chain 7, -1 passes null, and a null value passes the event's
 * chainId. take(1) means later results from createVacation are ignored.
 */
internal class VacationCreateFunction(private val model: TimeRecordsDocumentsListViewModel,
                             private val pair: Pair<DurvViewModel, EventDto>): Function1<RxContainer<Long>, ObservableSource<out Pair<DurvViewModel, EventDto>>> {
    // -1 means "no chain", a missing value falls back to the event's chain
    override fun invoke(container: RxContainer<Long>): ObservableSource<out Pair<DurvViewModel, EventDto>>
            = model.createVacation(pair.first.id,
                                   if (container.value == -1L) null else container.value ?: pair.second.chainId)
            .take(1)
            .map(VacationResultMapper(model, pair))
}

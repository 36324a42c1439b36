/*
 * Turns a failure in a flow of CreateVSChangeResult into PlanVacationViewEvent.Failure, which is
 * sent to the view model's consumer.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Обработчик ошибки потока, передающий событие [PlanVacationViewEvent.Failure] потребителю событий вью-модели.
 */
internal class FailureEventHandler(private val viewModel: PlanVacationViewModel) : suspend (FlowCollector<CreateVSChangeResult>, Throwable) -> Unit {
    /**
     * The collector is never used, so nothing is emitted in place of the failed result.
     */
    override suspend fun invoke(collector: FlowCollector<CreateVSChangeResult>, e: Throwable) {
        viewModel.consumer.doEvent(PlanVacationViewEvent.Failure(e))
    }
}

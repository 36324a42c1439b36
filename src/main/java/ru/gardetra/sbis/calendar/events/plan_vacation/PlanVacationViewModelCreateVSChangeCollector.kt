/*
 * Turns each CreateVSChangeResult into view events on the model's consumer, branching on whether
 * schedule vacation is available when the value arrives.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewEvent.CreatePSVSuccess
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewEvent.Failure
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewEvent.Success
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

// region CreateVSChangeCollector
/**
 * Обработчик результата создания изменения графика отпусков: сообщает об успехе или ошибке,
 * либо открывает созданный документ.
 */
internal class PlanVacationViewModelCreateVSChangeCollector(private val model: PlanVacationViewModel, private val scope: CoroutineScope):
    FlowCollector<CreateVSChangeResult> {
    override suspend fun emit(value: CreateVSChangeResult) {
        if (model.isScheduleVacationAvailable) {
            // With docInfo present the whole result goes out as CreatePSVSuccess; without it,
            // Failure wraps errorMessage in an Exception.
            value.docInfo
                ?.let { model.consumer.doEvent(CreatePSVSuccess(value)) }
                ?: model.consumer.doEvent(Failure(Exception(value.errorMessage)))
        } else {
            // Here Success is sent even without docInfo; the uuid and type pair for opening is
            // emitted only when docInfo exists.
            value.docInfo?.let { model.clickOpenDoc.onNext(it.uuid to it.type) }
            model.consumer.doEvent(Success)
        }
    }
}
// endregion

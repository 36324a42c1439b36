/*
 * An error callback for a VacationDto flow, shaped like the action taken by Flow.catch. It logs
 * the failure message and republishes it as a push-informer label, emitting nothing into the
 * collector.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.ShowPushInformerMessage
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import timber.log.Timber

internal class ReadVacationErrorHandler(
    private val impl: ExecutorImpl
) : suspend FlowCollector<VacationDto>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VacationDto>, e: Throwable) {
        Timber.d("plan vacation error %s", e.message)
        // e.message may be null, and it is passed to the label unchanged.
        impl.publish(ShowPushInformerMessage(e.message))
    }
}

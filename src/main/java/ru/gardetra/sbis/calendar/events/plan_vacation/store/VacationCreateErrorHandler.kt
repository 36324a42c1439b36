/*
 * An error callback for the vacation-creation flow. It logs the failure tagged with workId, shows
 * a fixed create-error message and then closes the card. Nothing is emitted into the collector, so
 * the flow ends without a value.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.OnCloseCard
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.ShowPushInformerResMessage
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import timber.log.Timber

internal class VacationCreateErrorHandler(
    private val workId: Long,
    private val impl: ExecutorImpl
) : suspend FlowCollector<PlanVacationDto>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PlanVacationDto>, e: Throwable) {
        Timber.d("plan vacation error #$workId %s", e.message)
        // A fixed string resource is shown instead of e.message, so every failure gives the user
        // the same text.
        impl.publish(ShowPushInformerResMessage(R.string.calendar_design_error_create_vacation))
        // This is published after the message label, so the informer request goes out before the
        // close request.
        impl.publish(OnCloseCard)
    }
}

/*
 * Turns each CreateVSChange result into exactly one label published to the card. A result with
 * document info opens that document unless its action is STARTED, in which case the card is
 * closed. A result without document info shows its error message in a push informer.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import android.os.Parcelable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeAction
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Метод обработки результата CreateVSChange.
 */
class SubscriptionResultCollector internal constructor(
    coroutineScope: CoroutineScope,
    private val impl: ExecutorImpl
): FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(value: CreateVSChangeResult) {
        val docInfo = value.docInfo
        if (null != docInfo) {
            if (value.action != CreateVSChangeAction.STARTED) {
                // The first component of the executor's startEdoToUuid pair picks the open data.
                // True gives DocScheduleVacationShowPassage, and false wraps the pair's second
                // component in DocScheduleVacationSelfOpen.
                val openDocData: Parcelable = if (impl.startEdoToUuid.first) {
                    DocScheduleVacationShowPassage
                } else {
                    DocScheduleVacationSelfOpen(impl.startEdoToUuid.second)
                }
                impl.publish(
                    Label.OpenDoc(
                        docInfo.uuid,
                        docInfo.type,
                        openDocData
                    )
                )
            } else {
                impl.publish(Label.OnCloseCard)
            }
        } else {
            // The error message is passed through as it is, whatever its value.
            impl.publish(Label.ShowPushInformerMessage(value.errorMessage))
        }
    }
}

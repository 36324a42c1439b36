/*
 * Turns one result of a rules check, paired with an optional error, into a store action through
 * the executor. SUCCESS moves on to the phase change, any other state opens the rules dialog, and
 * a missing result falls back to the error's user message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

/**
 * Обработчик результата проверки правил.
 *
 * @property scope область жизни корутин.
 * @property executor исполнитель стора.
 * @property getState получения состояния стора.
 * @property rpDocument документ.
 *
 * @see CheckRulesResultCollector.emit
 */
private class CheckRulesResultCollector(
    private val scope: CoroutineScope,
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripDocumentStore.State,
    private val rpDocument: RpDocument
) : FlowCollector<Pair<CheckRulesResult?, ErrorInfo?>> {

    override suspend fun emit(value: Pair<CheckRulesResult?, ErrorInfo?>) {
        val rulesResult = value.first
        if (rulesResult != null) {
            when (rulesResult.checkRulesState) {
                CheckRulesState.SUCCESS -> {
                    // Passes on the getState lambda itself, not a state snapshot, together with
                    // the document given at construction.
                    executor.proceedToChangePhaseAfterRules(
                        getState = getState,
                        rpDocument = rpDocument
                    )
                }

                else -> {
                    // Every state other than SUCCESS lands here, and the whole result goes into
                    // the dialog label.
                    executor.publish(BusinessTripDocumentStore.Label.ShowDialogRules(checkRulesResult = rulesResult))
                }
            }
        } else {
            // Reached only when the result is null, so an error sent alongside a result is
            // ignored. If the error or its userMessage is null too, nothing is published.
            value.second?.userMessage?.let { message ->
                executor.publish(
                    label = BusinessTripDocumentStore.Label.ShowInformer(
                        text = PlatformSbisString.Value(string = message)
                    )
                )
            }
        }
    }
}

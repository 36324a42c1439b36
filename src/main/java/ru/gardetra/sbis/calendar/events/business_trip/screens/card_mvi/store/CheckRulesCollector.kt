/*
 * Routes each rule-check result pair by outcome: a result whose state is SUCCESS saves the
 * business trip through the executor, any other state publishes a dialog label carrying the
 * result, and a null result shows the pair's string as an error.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

/**
 * Callback сбора результата проверки правил
 */
internal class CheckRulesCollector(
    private val scope: CoroutineScope,
    private val impl: BusinessTripCardStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripCardStore.State
) : FlowCollector<Pair<CheckRulesResult?, String>> {

    override suspend fun emit(value: Pair<CheckRulesResult?, String>) {
        with(value) {
            val result = first
            if (result != null) {
                when (result.checkRulesState) {
                    CheckRulesState.SUCCESS -> impl.saveBusinessTrip(getState)
                    else -> impl.publish(BusinessTripCardStore.Label.ShowDialogRules(result))
                }
            } else {
                // The second element of the pair is read only on this branch, so its text matters
                // only when no result came back.
                impl.showError(PlatformSbisString.Value(second))
            }
        }
    }
}

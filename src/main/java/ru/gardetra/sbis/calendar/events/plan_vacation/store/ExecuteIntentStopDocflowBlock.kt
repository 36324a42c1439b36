/*
 * Stops the document flow of the current plan vacation through a passage controller created by the
 * executor's factory. If the stop succeeds, it launches a follow-up step on the executor's scope,
 * chosen by the state's action case. Errors thrown while stopping are passed to
 * handleExecuteIntentError on the main dispatcher.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationActionCase
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

internal class ExecuteIntentStopDocflowBlock(
        private val impl: ExecutorImpl,
        private val getState: () -> PlanVacationCardStore.State,
) {

    /**
     * Обработчик намерения остановить документооборот.
     */
    suspend operator fun invoke() {
        runCatching {
            // With no plan vacation, pvshInfo or document uuid, the block yields false, so nothing
            // is launched and no error is reported.
            getState().planVacation?.pvshInfo?.docUuid?.let { docUuid ->
                val passageController = impl.iPassageFactory.createController() as IPassage
                return@runCatching passageController.stopDocflow(docUuid, null)
            }
            return@runCatching false

        }.onSuccess { result ->
            if (result) {
                // State is read again here, after the stop call. CHANGE runs executeIntentChange,
                // and every other action case runs executeIntentDefault.
                when(getState().actionCase) {
                    PlanVacationActionCase.CHANGE ->
                        impl.scope.launch {
                            executeIntentChange(impl, getState)
                        }
                    else ->
                        impl.scope.launch {
                            executeIntentDefault(getState, impl)
                        }
                }
            }
        }.exceptionOrNull()?.let { error ->
            withContext(Dispatchers.Main) {
                handleExecuteIntentError(impl, error)
            }
        }

    }
}

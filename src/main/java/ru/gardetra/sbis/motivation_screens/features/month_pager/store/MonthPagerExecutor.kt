/*
 * Adapts MonthsRepository to the shared MVI executor for the month pager. When the base executor
 * asks for arguments, ActionArgs get this executor, the repository, the state getter and the
 * executor's scope. IntentArgs get only this executor and the state getter.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStore.State

class MonthPagerExecutor(
    private val repository: MonthsRepository
) : BaseExecutor<IntentArgs, ActionArgs, State, BaseMessage<State, State>, NotifyAboutChangeSelectedMonthLabel>() {

    override fun getActionArg(getState: () -> State): ActionArgs =
        ActionArgs(this@MonthPagerExecutor, repository, getState, scope)

    override fun getIntentArg(getState: () -> State): IntentArgs =
        IntentArgs(this@MonthPagerExecutor, getState)
}

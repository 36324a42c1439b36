/*
 * Builds the IntentArgs given to intents. Its accept passes a nested intent to executeIntent with
 * the same state getter, so a chained intent such as UpdatePeriod reads the same state.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

internal class KpiHostExecutor : BaseExecutor<IntentArgs, KpiHostExecutor, State, Message, Label>() {

    override fun getActionArg(getState: () -> State): KpiHostExecutor {
        return this
    }

    override fun getIntentArg(getState: () -> State): IntentArgs = IntentArgs(
        getState = getState,
        accept = { intent -> executeIntent(intent, getState) },
        publish = ::publish,
        dispatch = ::dispatch
    )
}

package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult

/**
 * Объект выполнения действий; аргументом для Action служит сам исполнитель, для Intent - [IntentArgs].
 *
 */
class RatingsListExecutor constructor(
    private val resultFactory: RatingsListSelectionResult.Factory
) : BaseExecutor<IntentArgs, RatingsListExecutor, State, BaseMessage<State, State>, Label>() {

    override fun getActionArg(getState: () -> State) = this // Аргументы для Action - this

    /**
     * Built anew on each call, bundling this executor, the state getter and the result factory.
     */
    override fun getIntentArg(getState: () -> State) = // Аргументы для Intent

        IntentArgs(this, getState, resultFactory)
}

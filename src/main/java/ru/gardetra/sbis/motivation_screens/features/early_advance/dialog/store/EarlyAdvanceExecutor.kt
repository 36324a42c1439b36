/*
 * Builds the argument bundles handed to the early advance dialog's intents and actions. Both
 * bundles carry this executor and the repository.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository

/**
 * Исполнитель стора диалога досрочного аванса.
 */
class EarlyAdvanceExecutor(
    private val repository: EarlyAdvanceRepository
) : BaseExecutor<IntentArgs, ActionArgs, EarlyAdvanceStore.State, Message, Label>() {

    /**
     * getState is called once here, so the intent works on the state as it was when its argument
     * was built.
     */
    override fun getIntentArg(getState: () -> EarlyAdvanceStore.State): IntentArgs = IntentArgs(this, getState(), repository)

    /**
     * The state supplier is ignored: actions get only the executor and the repository.
     */
    override fun getActionArg(getState: () -> EarlyAdvanceStore.State): ActionArgs = ActionArgs(this, repository)
}

/*
 * Runs the selector intents, handing each one IntentArgs built from this executor and the host
 * store; actions get Unit.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

/** See [BaseExecutor] */
internal class PivSelectorExecutor(
    private val hostStore: HostStore
) : BaseExecutor<IntentArgs, Unit, PivSelectorStore.State, Message, Label>() {

    /**
     * Order: mark the state as waiting, publish the label that moves the folder, then clear the
     * search.
     */
    fun changeFolderWithResetSearch(changeFolderLabel: Label) {
        dispatchMessage(Message.EnableWaitingMode)
        publishLabel(changeFolderLabel)
        executeIntent(
            Intent.StartSearchRequest(
                searchString = "",
                programmatically = true,
            )
        )
    }

    override fun getActionArg(getState: () -> PivSelectorStore.State) = Unit
    override fun getIntentArg(getState: () -> PivSelectorStore.State) = IntentArgs(this, hostStore)
}

/*
 * Subscribes to filter changes in the store scope. For each filter it updates the stub manager and
 * requests creation models when the group differs from the state's folder. It then stores the
 * group and default flag in state and re-checks stub suppression.
 */
package ru.gardetra.sbis.my_documents.store.intents

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Подписаться на обновления фильтра и обновлять соответствующим образом внутреннее состояние
 *
 * @see StoreDependencies.filterFlow
 */
internal data object SubscribeFilterChanges : Intent {

    /**
     * Each call launches another collector in runtime.scope, which runs until that scope is
     * cancelled, while handle itself returns at once.
     */
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        filterFlow.onEach { filter ->
            updateStubManagerFilter(filter)

            // The check uses state read before UpdateFilter is sent in this iteration, so with
            // folder 5 in state and group 7 in the filter, models load for 7.
            if (filter.groupId() != getState().folderId) {
                runtime.intent(LoadCreationModels(filter.groupId()))
            }

            runtime.message(
                Message.UpdateFilter(
                    folderId = filter.groupId(),
                    defaultFilter = filter.isDefault
                )
            )

            // Sent after the filter message, so every filter change ends with a suppression check.
            runtime.intent(SuppressStubIfRequired)
        }.launchIn(runtime.scope)
    }
}

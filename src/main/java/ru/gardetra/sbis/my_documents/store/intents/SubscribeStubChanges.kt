/*
 * Copies each emitted stub type into store state and, after every update, re-evaluates whether
 * stubs should be suppressed.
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
 * Подписаться на обновление стабов и обновлять соответствующим образом внутреннее состояние.
 *
 * @see StoreDependencies.stubTypeFlow
 * @see StoreDependencies.suppressStubsFlow
 */
internal data object SubscribeStubChanges : Intent {

    /**
     * Each call launches another collector in runtime.scope that lives until the scope is
     * cancelled.
     */
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ): Unit = with(dependencies) {
        stubTypeFlow.onEach { stubType ->
            runtime.message(
                Message.UpdateStub(
                    stub = stubType
                )
            )

            // Dispatched after UpdateStub, so the suppression check follows every stub change.
            runtime.intent(SuppressStubIfRequired)
        }.launchIn(runtime.scope)
    }
}

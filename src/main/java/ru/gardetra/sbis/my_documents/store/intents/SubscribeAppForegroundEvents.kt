/*
 * Starts a coroutine on the store runtime that watches the app foreground flow and sends a
 * registry refresh label when the reduced value becomes true. The first emission never triggers a
 * refresh because of drop(1).
 */
package ru.gardetra.sbis.my_documents.store.intents

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningReduce

import timber.log.Timber

import ru.gardetra.sbis.my_documents.store.Label
import ru.gardetra.sbis.my_documents.store.Message
import ru.gardetra.sbis.my_documents.store.MyDocumentsStore
import ru.gardetra.sbis.my_documents.store.StoreDependencies
import ru.gardetra.sbis.personal_documents_common.mvi.StoreRuntime

/**
 * Intent подписки на события перехода приложения между фоном и передним планом.
 */
@OptIn(FlowPreview::class)
internal object SubscribeAppForegroundEvents : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> MyDocumentsStore.State
    ) {
        // The subscription lives in a coroutine started by the runtime, so handle returns as soon
        // as it is started.
        runtime.launch {
            // The reduce compares against the previous reduced value, not the previous raw one.
            // For example, inputs false, true reduce to false, true; the first is dropped and true
            // passes the filter, which leads to one refresh.
            dependencies.appForegroundFlow
                .runningReduce { accumulator: Boolean, value: Boolean ->
                    !accumulator && value
                }
                .drop(1)
                .filter { it }
                .catch {
                    // The error is logged as a warning and the flow then completes, so this
                    // subscription sends no further refreshes.
                    Timber.Forest.w(it)
                }
                .collectLatest {
                    runtime.label(Label.RefreshRegistry)
                }
        }
    }
}

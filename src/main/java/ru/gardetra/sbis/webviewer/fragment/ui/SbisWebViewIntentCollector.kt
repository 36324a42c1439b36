/*
 * Lets a collector of store intents receive view events by turning each event into an intent
 * through the controller's toIntent.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore

/**
 * Преобразователь событий UI в интенты [SbisWebViewStore.Intent].
 */
internal class SbisWebViewIntentCollector(
    private val collector: FlowCollector<SbisWebViewStore.Intent>,
    private val controller: SbisWebViewController
) : FlowCollector<SbisWebViewMviView.Event> {


    override suspend fun emit(value: SbisWebViewMviView.Event) {
        // The intent is passed on only after emit resumes, so events keep their order.
        val newValue = controller.toIntent(value)
        collector.emit(newValue)
    }

}

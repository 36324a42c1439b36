/*
 * Presents a flow of view events as a flow of store intents. Each collect call collects the source
 * once through a new SbisWebViewIntentCollector.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore

/**
 * Поток интентов store, полученных из событий UI.
 */
internal class SbisWebViewIntentFlow(
    private val flow: Flow<SbisWebViewMviView.Event>,
    private val controller: SbisWebViewController
) : Flow<SbisWebViewStore.Intent> {

    override suspend fun collect(collector: FlowCollector<SbisWebViewStore.Intent>) {
        // Collection of the source begins only here and ends, normally or with an exception, when
        // the source ends.
        flow.collect(
            SbisWebViewIntentCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}

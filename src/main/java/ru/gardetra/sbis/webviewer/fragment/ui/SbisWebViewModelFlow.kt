/*
 * Presents a flow of store states as a flow of view models. Each collect call collects the source
 * once through a new SbisWebViewModelCollector.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore

/**
 * Поток для преобразования updates store в отображения.
 */
internal class SbisWebViewModelFlow(
    private val flow: Flow<SbisWebViewStore.State>,
    private val controller: SbisWebViewController
) : Flow<SbisWebViewMviView.Model> {

    override suspend fun collect(collector: FlowCollector<SbisWebViewMviView.Model>) {
        // Collection of the source begins only here and ends, normally or with an exception, when
        // the source ends.
        flow.collect(
            SbisWebViewModelCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}

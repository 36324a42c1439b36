package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState

/**
 * Обёртка для Flow из состояний экрана, которая фильтрует все [ScreenState], кроме [ScreenState.Alive.Content],
 * возвращая Flow из которого можно получить только [ScreenState.Alive.Content]
 */
internal class ContentFlow(
    private val upstream: Flow<ScreenState>
) : Flow<ScreenState.Alive.Content> {

    /**
     * Emits nothing until the first Content state. If upstream never reaches Content, collectors
     * suspend until it completes.
     */
    override suspend fun collect(collector: FlowCollector<ScreenState.Alive.Content>) {
        upstream.collect(NotNullCollector(collector))
    }
}

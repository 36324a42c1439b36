package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState

/**
 * Промежуточный коллектор для [ContentFlow], который обрабатывает пришедшие изменения состояния экрана.
 * В случае [ScreenState.Alive.Content] пробрасывает вниз, иначе ничего не делает.
 */
internal class NotNullCollector(
    private val collector: FlowCollector<ScreenState.Alive.Content>
) : FlowCollector<ScreenState> {

    /**
     * Loading, Stub and Cancelled are dropped, so downstream keeps its last filter list when
     * content disappears.
     */
    override suspend fun emit(value: ScreenState) {
        if (value is ScreenState.Alive.Content) collector.emit(value)
    }
}

package ru.gardetra.sbis.widget_player.converter.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterDispatcher
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterProvider
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetMutableFilter

/**
 * Управляет каналом синхронизации фильтров, позволяет изменять свои фильтры, отслеживать их изменения
 * и подключаться к потокам от других экземпляров.
 *
 * @property filter актуальное состояние фильтра, сохраненное в текущем экземпляре.
 */
internal class WidgetFilterManager(
    initialFilter: WidgetFilter = WidgetFilter.empty()
) : WidgetFilterProvider, WidgetFilterDispatcher {

    private val filterState: MutableStateFlow<WidgetFilter> = MutableStateFlow(initialFilter)

    override val filter: StateFlow<WidgetFilter> = filterState

    /**
     * Подключает фильтр к потоку другого фильтра по указанному [type] соединению.
     *
     * @param stream поток фильтра вышестоящего звена в иерархии.
     * @param type тип подключения к фильтру.
     */
    fun connectToStream(
        scope: CoroutineScope,
        type: WidgetFilterConnectionType,
        stream: WidgetFilterStream
    ) {
        // если указали, что подключаемся к потоку и его изменениям, синхронизируем фильтры
        if (type == WidgetFilterConnectionType.COLLECT_CHANGES) {
            // Mirrors the upstream filter into this instance. StateFlow ignores a value equal to
            // the one it already holds.
            scope.launch {
                stream.provider
                    .filter
                    .collect { filterState.emit(it) }
            }
        }

        scope.launch {
            when (type) {
                WidgetFilterConnectionType.COLLECT_STATE -> filterState
                // COLLECT_STATE sends the current value at once. COLLECT_CHANGES skips it and
                // sends only later values, including those mirrored from upstream.
                WidgetFilterConnectionType.COLLECT_CHANGES -> filterChanges
            }.collect { filter ->
                stream.dispatcher.dispatchFilterChanged {
                    putAll(filter)
                }
            }
        }
    }

    override fun dispatchFilterChanged(action: WidgetMutableFilter.() -> Unit) {
        // The action changes a copy of the current value, and the result is wrapped into a new
        // WidgetFilter before it is published.
        val filter = WidgetMutableFilter(filterState.value).apply(action)
        // On a MutableStateFlow, tryEmit always succeeds, so no change is lost to buffering.
        filterState.tryEmit(WidgetFilter(filter))
    }

    /** Отслеживает изменения фильтра. */
    override val filterChanges: Flow<WidgetFilter>
        // A StateFlow replays its current value to each new collector, and drop(1) discards that
        // replay.
        get() = filterState
            .asSharedFlow()
            .drop(1)

    fun openStream(): WidgetFilterStream {
        return WidgetFilterStream(this, this)
    }
}

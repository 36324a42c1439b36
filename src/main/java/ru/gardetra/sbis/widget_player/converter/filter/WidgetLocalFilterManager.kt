package ru.gardetra.sbis.widget_player.converter.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetMutableFilter
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilter
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilterDispatcher
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilterProvider
import ru.gardetra.sbis.toolbox_decl.widget.filter.local.WidgetLocalFilterStream

/**
 * Хранилище локальных фильтров виджетов, реализующее [WidgetLocalFilterProvider] и [WidgetLocalFilterDispatcher].
 *
 * Для каждого виджета по запросу открывается отдельный канал фильтрации [WidgetFilterStream], изменения всех
 * локальных фильтров доступны через [filterChanges].
 */
internal class WidgetLocalFilterManager:
    WidgetLocalFilterProvider,
    WidgetLocalFilterDispatcher
{
    // Каналы фильтрации по идентификатору виджета
    private val filterState = MutableStateFlow<Map<WidgetID, WidgetFilterStream>>(emptyMap())

    override val filter: StateFlow<Map<WidgetID, WidgetFilterStream>> = filterState

    override val filterChanges: Flow<WidgetLocalFilter> =
        filterState.mapToLocalFilter(WidgetFilterConnectionType.COLLECT_STATE)

    /**
     * Применяет входящее состояние к локальным фильтрам: текущие фильтры заменяются значениями из [state],
     * для отсутствующих виджетов открываются новые фильтры.
     * @param state текущее состояние
     */
    internal fun applyState(state: Map<WidgetID, WidgetFilterStream>) {
        // Existing filters are cleared and refilled, not removed, so a widget missing from state
        // keeps an empty filter and stays in the map.
        filterState.value.forEach { (widgetId, currentFilter) -> 
            currentFilter.dispatcher.dispatchFilterChanged {
                clear()
                state[widgetId]?.let {
                    putAll(it.provider.filter.value)
                }
            }
        }
        // Only widgets not yet in the map get a new filter here; the ones already present were
        // updated above.
        state.forEach { (widgetId, newFilter) ->
            if (!filterState.value.containsKey(widgetId)) {
                getLocalFilter(widgetId).dispatcher.dispatchFilterChanged {
                    putAll(newFilter.provider.filter.value)
                }
            }
        }
    }

    /**
     * Преобразует состояние локальных фильтров в общий поток [WidgetLocalFilter]
     */
    private fun StateFlow<Map<WidgetID, WidgetFilterStream>>.mapToLocalFilter(
        type: WidgetFilterConnectionType
    ): Flow<WidgetLocalFilter> = this.transformLatest { filters ->
        emitAll(
            if (filters.isEmpty()) {
                // An empty flow completes at once, and transformLatest then waits for the next
                // map.
                emptyFlow()
            } else {
                // Each new map cancels the previous merge and re-subscribes to every widget's
                // stream.
                filters.map { (widgetId, stream) ->
                    when (type) {
                        // A StateFlow replays its current value, so each restart re-emits the
                        // filter of every widget.
                        WidgetFilterConnectionType.COLLECT_STATE -> stream.provider.filter
                        WidgetFilterConnectionType.COLLECT_CHANGES -> stream.provider.filterChanges
                    }.map { data -> WidgetLocalFilter(widgetId, data) }
                }.merge()
            }
        )
    }

    /**
     * Подключение к каналу фильтрации
     * @param scope scope корутин, который должен контролировать подключение
     * @param type тип подключения
     * @param stream канал фильтрации с которым необходимо работать
     */
    fun connectToStream(
        scope: CoroutineScope,
        type: WidgetFilterConnectionType,
        stream: WidgetLocalFilterStream
    ) {
        // При сборе изменений состояние канала также применяется к локальным фильтрам
        if (type == WidgetFilterConnectionType.COLLECT_CHANGES) {
            // Runs in its own coroutine because collect never returns for a StateFlow and would
            // block the launch below.
            scope.launch {
                stream.provider.filter.collect {
                    applyState(it)
                }
            }
        }
        scope.launch {
            filterState.mapToLocalFilter(type).collect { localFilter ->
                stream.dispatcher.dispatchFilterChanged(localFilter.widgetId) {
                    putAll(localFilter.filter)
                }
            }
        }
    }

    // Opens the widget's filter first if it does not exist yet.
    override fun dispatchFilterChanged(widgetId: WidgetID, action: WidgetMutableFilter.() -> Unit) {
        getLocalFilter(widgetId).dispatcher.dispatchFilterChanged(action)
    }

    fun getLocalFilter(id: WidgetID): WidgetFilterStream {
        val value = filterState.value
        // Emitting a new map rather than mutating the old one lets StateFlow see a different value
        // and notify collectors.
        return value[id] ?: WidgetFilterManager().openStream().also {
            filterState.tryEmit(value + (id to it))
        }
    }

    // Both roles point to this manager, so every opened stream shares the same filters.
    fun openStream(): WidgetLocalFilterStream = WidgetLocalFilterStream(
        provider = this,
        dispatcher = this
    )
}

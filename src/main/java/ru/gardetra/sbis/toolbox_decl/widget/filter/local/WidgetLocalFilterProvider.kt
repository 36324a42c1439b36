package ru.gardetra.sbis.toolbox_decl.widget.filter.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream

/**
 * Локальный поставщик фильтра для виджета.
 *
 * @see WidgetLocalFilterDispatcher
 */
interface WidgetLocalFilterProvider {

    /**
     * Поток с фильтром для каждого виджета.
     *
     * @see WidgetFilterStream
     */
    val filter: StateFlow<Map<WidgetID, WidgetFilterStream>>

    /**
     * Поток изменений в фильтре для каждого виджета.
     */
    val filterChanges: Flow<WidgetLocalFilter>
}

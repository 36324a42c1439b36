package ru.gardetra.sbis.toolbox_decl.widget.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Поставщик фильтра виджета.
 *
 * @see WidgetFilterDispatcher
 */
interface WidgetFilterProvider {

    /** Актуальный фильтр. */
    val filter: StateFlow<WidgetFilter>

    /** Изменения фильтра, без текущего значения. */
    val filterChanges: Flow<WidgetFilter>
}

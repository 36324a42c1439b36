package ru.gardetra.sbis.toolbox_decl.widget.filter

import androidx.annotation.AnyThread

/**
 * Отправляет изменения фильтра виджета.
 *
 * @see WidgetFilterProvider
 */
interface WidgetFilterDispatcher {

    /** Изменить фильтр действием [action] над билдером [WidgetMutableFilter]. */
    @AnyThread
    fun dispatchFilterChanged(action: WidgetMutableFilter.() -> Unit)
}

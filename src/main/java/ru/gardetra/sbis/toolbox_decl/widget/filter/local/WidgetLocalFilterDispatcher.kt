package ru.gardetra.sbis.toolbox_decl.widget.filter.local

import androidx.annotation.AnyThread
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetMutableFilter

/**
 * Обработчик локальных сообщений с фильтром по виджету/виджетам для отправки фильтра.
 *
 * @see WidgetLocalFilterProvider
 */
interface WidgetLocalFilterDispatcher {

    /**
     * Отправка фильтра для виджета.
     *
     * @param widgetId Идентификатор виджета к которому применяется фильтр.
     * @param action Действие применение фильтра к билдеру [WidgetMutableFilter] для конкретного виджета.
     */
    @AnyThread
    fun dispatchFilterChanged(widgetId: WidgetID, action: WidgetMutableFilter.() -> Unit)
}

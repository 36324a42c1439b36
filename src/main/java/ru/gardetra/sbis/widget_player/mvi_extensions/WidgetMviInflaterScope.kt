package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Скоуп данных для реализации [WidgetMviInflater].
 * @param context контекст виджета.
 * @param eventDispatcher диспетчер событий.
 * @param eventProvider провайдер событий.
 */
class WidgetMviInflaterScope<EVENT : Any>(
    val context: WidgetContext,
    val eventDispatcher: WidgetViewEventDispatcher<EVENT>,
    val eventProvider: WidgetViewEventProvider<EVENT>
)

package ru.gardetra.sbis.toolbox_decl.widget.filter.local

/**
 * Обёртка локального фильтра для виджета.
 *
 * @see WidgetLocalFilterProvider
 * @see WidgetLocalFilterDispatcher
 */
class WidgetLocalFilterStream(
    val provider: WidgetLocalFilterProvider,
    val dispatcher: WidgetLocalFilterDispatcher
)

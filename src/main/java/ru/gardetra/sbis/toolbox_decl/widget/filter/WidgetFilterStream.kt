package ru.gardetra.sbis.toolbox_decl.widget.filter

/**
 * Обёртка фильтра для виджета.
 *
 * @see WidgetFilterProvider
 * @see WidgetFilterDispatcher
 */
class WidgetFilterStream(
    val provider: WidgetFilterProvider,
    val dispatcher: WidgetFilterDispatcher
)

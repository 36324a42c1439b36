package ru.gardetra.sbis.widget_player.widget.column.horizontal

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/** Элемент Player для [ColumnLayoutView] в строчной ориентации. */
internal class HorizontalColumnLayoutElement(
    tag: String,
    widgetAttributes: WidgetAttributes,
    resources: WidgetResources,
    val childrenWidthProportions: List<Int>
) : GroupWidgetElement(tag, widgetAttributes, resources)

package ru.gardetra.sbis.widget_player.widget.column.vertical

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/** Элемент Player для [ColumnLayoutView] в колоночной ориентации. */
internal class VerticalColumnLayoutElement(
    tag: String,
    widgetAttributes: WidgetAttributes,
    resources: WidgetResources,
    val childrenHeightProportions: List<Int>
) : GroupWidgetElement(tag, widgetAttributes, resources)

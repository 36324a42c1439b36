package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Базовая реализация элемента отображения виджета, представляющего по заданному источнику вставку из сторонних
 * сервисов/ресурсов.
 */
public class EmbedElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources)

package ru.gardetra.sbis.knowledge.articlelist.list.ui.view

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Пустой элемент представления-стаба для строки заголовка в листинге статей.
 *
 * @see ArticleHeaderStubWidgetComponent
 */
internal class ArticleHeaderStubElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources)

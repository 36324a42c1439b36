package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика создания элементов в зависимости от [EmbedChild].
 */
interface EmbedChildElementFactory {

    /**
     * Создаёт указанный [EmbedChild]  с данными [attributes].
     *
     * @return null, если не удалось найти фабрику элементов по [EmbedChild].
     */
    fun create(child: EmbedChild, attributes: WidgetAttributes, environment: WidgetEnvironment): WidgetElement?
}

/*
 * Creates an embed's child element. It asks the initializer to supply the widget component for the
 * given EmbedChild, then builds the element with that component's element factory. Element
 * factories are kept per tag and reused on later calls, so a component is built from the options
 * only on first use. The element is created inside the builder callback, so a result needs the
 * initializer to call widget before initialize returns.
 */
package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Реализация [EmbedChildElementFactory], возвращающая существующие в кеше экземпляры фабрик элементов для соответствующих
 * [EmbedChild].
 */
internal class EmbedChildCachedElementFactory(
    private val componentInitializer: EmbedChildComponentInitializer,
    private val options: WidgetOptions
) : EmbedChildElementFactory {

    /**
     * Sized to the number of EmbedChild values, but keyed by the first tag the component reports,
     * not by EmbedChild.
     */
    private val cache = HashMap<String, WidgetElementFactory<*>>(EmbedChild.entries.size)

    override fun create(
        child: EmbedChild,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): WidgetElement? {
        // Инициализация компонента виджета для соответствующей виджету вставки, если ещё не был проинициализирован
        var element: WidgetElement? = null
        componentInitializer.initialize(child, object : WidgetStoreBuilder {
            override fun widget(tag: Array<out String>, component: WidgetComponentFactory) {
                val widgetTag = tag.first()
                val elementFactory = cache.getOrPut(widgetTag) {
                    val widgetComponent = with(component) { options.create() }
                    widgetComponent.elementFactory
                }
                // If widget is called several times, the last element created is returned. If it
                // is never called, create returns null.
                element = elementFactory.create(widgetTag, attributes, environment)
            }
        })
        return element
    }
}

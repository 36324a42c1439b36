package ru.gardetra.sbis.widget_player.contract

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.config.WidgetStore
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Собирает [WidgetStore] из компонентов, зарегистрированных по тегам.
 *
 * @param options Настройки, с которыми создаются компоненты.
 */
class WidgetStoreBuilder(private val options: WidgetOptions) {

    private val components = mutableMapOf<String, WidgetComponent<WidgetElement>>()

    /**
     * Зарегистрировать компонент для тега [tag].
     */
    fun widget(tag: String, component: WidgetComponentFactory) {
        widget(arrayOf(tag), component)
    }

    /**
     * Зарегистрировать один компонент для всех тегов [tags].
     */
    fun widget(tags: Array<String>, component: WidgetComponentFactory) {
        val created = with(component) { options.create() }
        tags.forEach { components[it] = created }
    }

    /**
     * Собрать набор компонентов.
     */
    fun build(): WidgetStore = WidgetStore(components.toMap())
}

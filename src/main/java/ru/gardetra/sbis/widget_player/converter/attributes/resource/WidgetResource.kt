package ru.gardetra.sbis.widget_player.converter.attributes.resource

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Ссылка на ресурс виджетной разметки вместе с атрибутами ресурса.
 *
 * @see WidgetResourceFactory
 */
interface WidgetResource : AttributesStore {

    /** Значение ссылки. */
    val value: ResourceValue

    /** Атрибуты ресурса. */
    val attributes: AttributesStore
        get() = this
}

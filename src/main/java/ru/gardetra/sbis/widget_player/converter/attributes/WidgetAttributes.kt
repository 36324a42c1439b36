package ru.gardetra.sbis.widget_player.converter.attributes

import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.style.WidgetStyleAttributes
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment

/**
 * Лист атрибутов виджетной разметки. Примеры: id, style и т.п.
 *
 * @property indent отступ виджета.
 * @property isEmptyHidden признак скрытия пустого виджета.
 * @property resource ресурс виджета.
 * @property alignment выравнивание контента.
 *
 * @see AttributesStore
 */
interface WidgetAttributes: AttributesStore {
    /**
     * WidgetMapAttributes reads this from INDENT and uses 0 when the attribute is missing.
     */
    val indent: Int
    val isEmptyHidden: Boolean
    val resource: WidgetResource?
    val style: WidgetStyleAttributes
    val alignment: TextAlignment?

    /**
     * Ключи атрибутов.
     */
    companion object KeyContract {
        const val ID = "id"
        // The leading dot is part of the key, and style lookups in WidgetMapAttributes use this
        // exact string.
        const val STYLE = ".style"
        const val INDENT = "indent"
        const val EMPTY_HIDDEN = "emptyHidden"
        const val ALIGN = "align"
    }
}

package ru.gardetra.sbis.widget_player.converter.attributes.style

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition

/**
 * Интерфейс, предоставляющий доступ к стилевому атрибутам виджета.
 * Наследуется от [AttributesStore] для быстрого доступа к сырым данным.
 */
interface WidgetStyleAttributes : AttributesStore {

    /**
     * Ширина виджета.
     */
    val width: String?

    /**
     * Высота виджета.
     */
    val height: String?

    /**
     * Позиция плавающего виджета.
     */
    val floatPosition: FloatPosition?
}

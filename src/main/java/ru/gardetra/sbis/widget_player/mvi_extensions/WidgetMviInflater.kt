package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget

/**
 * Реализует создание класса [Widget] для отображения в иерархии плеера.
 * @param ELEMENT тип виджета для отображения.
 * @param EVENT тип событий, рассылаемых из вью виджета.
 *
 * @see Widget
 */
interface WidgetMviInflater<ELEMENT : WidgetElement, EVENT : Any> {

    /**
     * Раздуть вью виджета.
     */
    fun WidgetMviInflaterScope<EVENT>.inflate(): Widget<ELEMENT>
}

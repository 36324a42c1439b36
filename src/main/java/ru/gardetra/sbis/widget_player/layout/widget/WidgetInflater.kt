package ru.gardetra.sbis.widget_player.layout.widget

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Создаёт новый экземпляр [Widget].
 */
fun interface WidgetInflater<out ELEMENT : WidgetElement> {

    /**
     * Создать виджет в контексте [context].
     */
    fun inflate(context: WidgetContext): Widget<ELEMENT>
}

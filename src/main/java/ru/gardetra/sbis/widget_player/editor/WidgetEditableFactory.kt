package ru.gardetra.sbis.widget_player.editor

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика создающая [EditableType]
 *
 * @param ELEMENT тип элемента на котором фабрика должна отработать
 */
fun interface WidgetEditableFactory<ELEMENT : WidgetElement> {

    /**
     * Возвращает [EditableType] в зависимости от [element]
     */
    fun createType(element: ELEMENT): EditableType
}

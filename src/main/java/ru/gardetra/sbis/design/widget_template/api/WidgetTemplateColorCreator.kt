package ru.gardetra.sbis.design.widget_template.api

import kotlin.enums.EnumEntries

/**
 * Базовый класс создателя цветов для Enum классов.
 *
 * @param COLOR цветовой enum-класс
 * @property entries Enum значения цвета
 * @property propertyName Лямбда возвращающая свойство, по которому производится поиск цвета
 */
abstract class WidgetTemplateColorCreator<COLOR : Enum<COLOR>>(
    private val entries: EnumEntries<COLOR>,
    private val propertyName: COLOR.() -> String
) {

    /**
     * Находит цвет по строковому аттрибуту
     *
     * @param name строковое значение свойства цвета
     * @return возвращает соответствующий цвет. Может быть null.
     */
    fun fromProperty(name: String): COLOR? {
        // Entries are checked in declaration order with an exact, case-sensitive match. If two
        // entries share a key, the first declared wins.
        return entries.find { it.propertyName() == name }
    }
}

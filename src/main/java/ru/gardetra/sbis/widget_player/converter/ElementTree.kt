package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Дерево элементов разметки.
 *
 * @property root Корневой элемент.
 */
class ElementTree(val root: GroupWidgetElement)

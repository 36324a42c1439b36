package ru.gardetra.sbis.widget_player.editor

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget

/**
 * Редактируемый элемент рендереннного представления [WidgetElement].
 * Содержит тип элемента [EditableType] для идентификации,
 * саму [виджет][widget] и элемент создавший [виджет][widget][element]
 *
 * @property widget редактируемый виджет
 * @property type тип отображения виджета в редакторе
 * @property element элемент лежащий в основе виджета
 */
class EditableBlock(
    val widget: Widget<WidgetElement>,
    val type: EditableType,
    val element: WidgetElement
)

package ru.gardetra.sbis.widget_player.editor

import android.graphics.Paint

/**
 * Тип отображения виджета [WidgetElement]
 * * [Text] - текст в виде [android.text.Spanned]
 * * [ViewWidget] - виджет являющийся [View]
 * * [VirtualContainer] - группа контейнер, которая в момент отображения не являет [ViewGroup]
 * * [NestedEditableContainer] - группа контейнер, которая в момент отображения может являть [ViewGroup]
 * , но содержит вложенный виджеты в [WidgetEditor]
 */
sealed interface EditableType {

    /**
     * [Text] для [Spannable]
     *
     * @property text сам текст на котором расположен тип
     * @property paint используется для отображения [Text]
     */
    class Text(val text: CharSequence, val paint: Paint) : EditableType

    /**
     * Виджет, попадает под данный тип, если сам
     * является [View]
     */
    data object ViewWidget : EditableType

    /**
     * Виджет, попадает под данный тип, если сам
     * не является [ViewGroup]. Этот тип суммирует все типы,
     * который [EditableType] представлять не может, например,
     * линии, encoded картинки и тд.
     */
    data object VirtualContainer : EditableType

    /**
     * Виджет, попадает под данный тип, если сам
     * является [ViewGroup], но имеет в качестве дочерних View,
     * разные виджеты, привязанные к [EditableBlock].
     */
    data object NestedEditableContainer : EditableType
}

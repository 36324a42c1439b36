package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Рендерер группы, который размещает view дочернего виджета под узлом своего дерева.
 */
interface TreeWidgetRenderer<ELEMENT : GroupWidgetElement> : GroupWidgetRenderer<ELEMENT> {

    /**
     * Добавить view дочернего виджета под узел элемента [parentElement].
     */
    fun addChild(parentElement: GroupWidgetElement, child: View)
}

package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Рендерер [GroupWidget]: его [view] держит в себе view дочерних виджетов. По умолчанию [view] -
 * это [ViewGroup], в который они и добавляются.
 */
interface GroupWidgetRenderer<ELEMENT : GroupWidgetElement> : WidgetRenderer<ELEMENT> {

    /**
     * Контейнер, в который добавляются view дочерних виджетов.
     */
    val childrenContainer: ViewGroup get() = view as ViewGroup

    /**
     * Добавить view дочернего виджета.
     */
    fun addChild(child: View) {
        childrenContainer.addView(child)
    }

    /**
     * Удалить view дочернего виджета.
     */
    fun removeChild(child: View) {
        childrenContainer.removeView(child)
    }

    /**
     * Удалить view дочернего виджета с позиции [index].
     */
    fun removeChildAt(index: Int, child: View) {
        childrenContainer.removeViewAt(index)
    }
}

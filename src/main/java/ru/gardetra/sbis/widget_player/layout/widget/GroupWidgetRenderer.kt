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
     * Добавить view дочернего виджета.
     */
    fun addChild(child: View) {
        (view as ViewGroup).addView(child)
    }

    /**
     * Удалить view дочернего виджета.
     */
    fun removeChild(child: View) {
        (view as ViewGroup).removeView(child)
    }

    /**
     * Удалить view дочернего виджета с позиции [index].
     */
    fun removeChildAt(index: Int, child: View) {
        (view as ViewGroup).removeViewAt(index)
    }
}

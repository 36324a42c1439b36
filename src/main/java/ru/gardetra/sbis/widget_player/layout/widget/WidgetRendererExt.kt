package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Рендерер, который только показывает созданное [createView] view и ничего не отрисовывает.
 */
inline fun <ELEMENT : WidgetElement> viewRenderer(createView: () -> View): WidgetRenderer<ELEMENT> {
    val createdView = createView()
    return object : WidgetRenderer<ELEMENT> {
        override val view: View = createdView
        override fun render(element: ELEMENT) {}
    }
}

/**
 * Рендерер группы, который только держит дочерние view в созданном [createView] контейнере.
 */
inline fun <ELEMENT : GroupWidgetElement> viewGroupRenderer(createView: () -> ViewGroup): GroupWidgetRenderer<ELEMENT> {
    val createdView = createView()
    return object : GroupWidgetRenderer<ELEMENT> {
        override val view: View = createdView
        override fun render(element: ELEMENT) {}
    }
}

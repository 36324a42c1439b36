package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Рендерер виджета, у которого есть своё [View].
 */
interface WidgetRenderer<ELEMENT : WidgetElement> : BaseWidgetRenderer<ELEMENT> {

    /**
     * View виджета.
     */
    val view: View
}

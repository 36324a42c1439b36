/*
 * Supplies a VerticalBlockLayout with default widget layout params as the view of a text block
 * group widget.
 */
package ru.gardetra.sbis.widget_player.widget.textlayout

import android.view.View
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * View-компонент вертикального текстового блока.
 */
class TextLayoutWidgetRenderer(
    context: WidgetContext
) : GroupWidgetRenderer<TextLayoutElement> {

    /**
     * The view is created once, when the renderer is constructed.
     */
    override val view: View = VerticalBlockLayout(context)
        .apply { setDefaultWidgetLayoutParams() }

    /**
     * Leaves the view unchanged for every element.
     */
    override fun render(element: TextLayoutElement) {}
}

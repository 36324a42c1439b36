/*
 * Builds the container view for a simple vertical column, a vertical block layout whose top
 * margin, bottom margin and gap between children come from ColumnLayoutOptions. Each value is
 * converted to pixels against the widget context.
 */
package ru.gardetra.sbis.widget_player.widget.column.vertical_simple

import android.view.View

import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutOptions

internal class VerticalSimpleColumnLayoutRenderer(
    context: WidgetContext,
    options: ColumnLayoutOptions
) : GroupWidgetRenderer<VerticalSimpleColumnLayoutElement> {

    override val view: View = VerticalBlockLayout(context).apply {
        setDefaultWidgetLayoutParams().apply {
            topMargin = options.marginTop.getValuePx(context)
            bottomMargin = options.marginBottom.getValuePx(context)
        }

        setGapSize(options.gapSize.getValuePx(context))
    }

    /**
     * All view settings are fixed once the renderer is built, so rendering an element changes
     * nothing.
     */
    override fun render(element: VerticalSimpleColumnLayoutElement) = Unit

}

/*
 * Applies a header level's margins and optional bottom line to an InlineHeaderView, looking up the
 * level in HeaderOptions on every render.
 */
package ru.gardetra.sbis.widget_player.widget.header

import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

internal class HeaderRenderer(
    context: WidgetContext,
    private val options: HeaderOptions
) : GroupWidgetRenderer<HeaderElement> {

    override val view = InlineHeaderView(context)

    init {
        view.setDefaultWidgetLayoutParams()
    }

    override fun render(element: HeaderElement) {
        // An unknown level returns here and leaves the view's earlier line, padding and margins as
        // they were.
        val levelOptions = options.levelOptions[element.level] ?: return

        val context = view.context

        // The provider is called with the view context on each render, and linePadding becomes the
        // view's bottom padding.
        val paintProvider = levelOptions.bottomLinePaintProvider
        if (paintProvider != null) {
            view.setBottomLine(
                levelOptions.linePadding.getValuePx(context),
                paintProvider.invoke(context)
            )
        } else {
            // Clears any line from an earlier render and sets the bottom padding back to zero.
            view.setBottomLine(lineSpacing = 0, paint = null)
        }

        view.updateTopMargin(levelOptions.topMargin.getValuePx(context))
        view.updateBottomMargin(levelOptions.bottomMargin.getValuePx(context))
    }
}

/*
 * Adapts a plain view to WidgetRenderer. The view is created once at construction and wrapped into
 * a card, which is exposed as view, while render runs the callback on the inner view, not on the
 * card.
 */
package ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.motivation_widgets.features.common.wrapToCard
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer

class CardRenderer<VIEW : View, ELEMENT : WidgetElement>(
    viewFactory: () -> VIEW,
    private val renderCallback: VIEW.(ELEMENT) -> Unit,
) : WidgetRenderer<ELEMENT> {

    private val rawView = viewFactory()
    override val view: ViewGroup = wrapToCard(rawView.context, rawView)

    override fun render(element: ELEMENT) {
        rawView.renderCallback(element)
    }
}

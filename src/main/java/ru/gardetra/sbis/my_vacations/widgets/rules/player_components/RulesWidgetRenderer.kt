/*
 * Draws the rules view from the element and turns clicks on it into WidgetClicked events for the
 * controller.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_vacations.widgets.rules.RulesWidgetView
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRenderer

/**
 * Рендерер виджета.
 */
@ExcludeFromCoverageGenerated
class RulesWidgetRenderer(context: WidgetContext) :
    BaseWidgetRenderer<RulesWidgetElement, RulesWidgetEvent>() {

    /**
     * The click listener is set once, when the renderer is built, so every click dispatches the
     * same event.
     */
    override val view: RulesWidgetView = RulesWidgetView(context).apply {
        setOnClickListener { dispatch(RulesWidgetEvent.WidgetClicked) }
    }

    override fun render(element: RulesWidgetElement) {
        view.bindData(element.rules)
    }
}

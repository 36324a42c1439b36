package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetState

/**
 * Состояние виджета спойлера.
 */
internal class InlineSpoilerState : WidgetState() {

    /**
     * Флаг, скрывает ли виджет контент.
     */
    var isContentHidden: Boolean = true
}

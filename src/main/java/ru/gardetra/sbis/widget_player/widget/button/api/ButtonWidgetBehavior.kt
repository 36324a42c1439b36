package ru.gardetra.sbis.widget_player.widget.button.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Контроллер кнопки.
 *
 */
interface ButtonWidgetBehavior {

    /** Слушатель событий. */
    val eventHandler: ButtonWidgetEventHandler

    /** Текущее состояние кнопки. */
    val state: StateFlow<ButtonWidgetState>
}

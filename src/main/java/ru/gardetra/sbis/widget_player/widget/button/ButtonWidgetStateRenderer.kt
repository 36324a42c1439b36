package ru.gardetra.sbis.widget_player.widget.button

/**
 * Рендерер состояния.
 */
interface ButtonWidgetStateRenderer<STATE : Any> {

    /**
     * Отрендерить состояние.
     *
     * @param newState новое состояние.
     */
    fun renderState(newState: STATE)
}

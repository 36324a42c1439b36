package ru.gardetra.sbis.widget_player.layout

/**
 * Обработчик появления view на экране пользователя и её ухода с него.
 */
abstract class AttachDetachScreenViewHandler {

    /** View появилась на экране пользователя. */
    abstract fun onAttachToUserScreen()

    /** View ушла с экрана пользователя. */
    abstract fun onDetachFromUserScreen()
}

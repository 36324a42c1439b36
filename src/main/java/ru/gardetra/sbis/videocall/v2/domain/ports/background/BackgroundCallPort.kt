/*
 * Declares the background-call contract: three UI controller commands, picture-in-picture changes
 * and a reset.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.background

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

/**
 * Порт фонового звонка: обрабатывает UI-команды и изменения режима PiP.
 */
interface BackgroundCallPort {
    /**
     * Kotlin picks among these handle overloads by the command's static type, so a caller must
     * narrow a general ControllerCommand first.
     */
    fun handle(command: ControllerCommand.Ui.ShowCallScreen)
    fun handle(command: ControllerCommand.Ui.ShowParallelCall)
    fun handle(command: ControllerCommand.Ui.UpdateCall)
    fun onPictureInPictureChanged(isInPip: Boolean)
    fun reset()
}

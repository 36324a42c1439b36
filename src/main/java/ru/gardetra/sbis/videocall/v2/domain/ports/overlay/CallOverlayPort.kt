/*
 * Takes three kinds of controller UI commands (an alert, a phone-call method choice and a parallel
 * call) through overloaded handle methods, plus a reset.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.overlay

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

interface CallOverlayPort {

    /**
     * Each overload is picked at compile time from the command's declared type.
     */
    fun handle(command: ControllerCommand.Ui.ShowAlert)

    fun handle(command: ControllerCommand.Ui.ShowPhoneCallMethodSelection)

    fun handle(command: ControllerCommand.Ui.ShowParallelCall)

    fun reset()
}

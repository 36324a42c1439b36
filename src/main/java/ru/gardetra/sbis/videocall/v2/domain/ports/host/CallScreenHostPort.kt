/*
 * Declares how the call screen is shown when a controller UI command asks for it.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.host

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

interface CallScreenHostPort {

    fun handle(command: ControllerCommand.Ui.ShowCallScreen)
}

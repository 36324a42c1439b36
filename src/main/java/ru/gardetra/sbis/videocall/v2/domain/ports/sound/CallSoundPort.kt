/*
 * Takes controller sound commands for the call and can be reset.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.sound

import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

interface CallSoundPort {

    fun handle(command: ControllerCommand.Sound)

    fun reset()
}

/*
 * The setup, event and start-call helpers each wrap their argument in a ControllerRequest and pass
 * it to handle(request), which implementers supply; outgoing commands go to the handler set
 * separately.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

interface ControllerPort {

    fun setup() = handle(ControllerRequest.Setup)

    fun handle(event: ControllerEvent) = handle(ControllerRequest.Notify(event))

    fun handle(config: StartCallConfig) = handle(ControllerRequest.StartCallNew(config))

    fun handle(request: ControllerRequest)

    fun setCommandHandler(handler: ((ControllerCommand) -> Unit)?)
}

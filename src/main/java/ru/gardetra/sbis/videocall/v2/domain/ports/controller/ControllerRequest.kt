/*
 * Closed set of requests accepted by ControllerPort.handle; Terminate has no helper method and
 * must be sent directly.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

sealed interface ControllerRequest {
    data object Setup : ControllerRequest
    data class StartCallNew(val config: StartCallConfig) : ControllerRequest
    data class Notify(val event: ControllerEvent) : ControllerRequest
    data object Terminate : ControllerRequest
}

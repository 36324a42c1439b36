/*
 * Lists the commands a camera port accepts, as a sealed interface, so a `when` over them can be
 * exhaustive without an else branch.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.camera

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Поддерживаемые входящие команды камерного контроллера.
 */
sealed interface CameraCommand {
    data class SetEnabled(val shouldEnable: Boolean) : CameraCommand
    /**
     * Leaving out background passes null, so callers can switch the preview on or off with one
     * argument.
     */
    data class SetPreview(
        val enabled: Boolean,
        val background: VirtualBackground? = null
    ) : CameraCommand
    data class SetVirtualBackground(val background: VirtualBackground?) : CameraCommand
    data object Switch : CameraCommand
    data class ChangeVideoOrientation(val orientation: Int) : CameraCommand
}

/*
 * Turns preview-source calls into CameraCommand values sent to the CallScreenSession, while
 * SessionPreview renders what the session emits. Enabling the camera carries the selected virtual
 * background. Disabling the camera and release both send SetPreview(false).
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.content.Context
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.session.CallScreenSession
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreview
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Источник превью, управляющий камерой текущей [session][session].
 */
internal class SessionPreviewSource(
    private val session: CallScreenSession,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder
) : VirtualBackgroundPreviewSource {

    override fun createPreview(context: Context, isFrontCamera: Boolean): VirtualBackgroundPreview {
        return SessionPreview(context, isFrontCamera, session)
    }

    override fun release() = session.handleCamera(CameraCommand.SetPreview(false))

    override fun setCameraEnabled(isEnable: Boolean) {
        val previewCommand = if (isEnable) {
            // The background is read from the state holder each time the camera is enabled.
            CameraCommand.SetPreview(true, backgroundsStateHolder.getSelectedVirtualBackground())
        } else {
            CameraCommand.SetPreview(false)
        }
        session.handleCamera(previewCommand)
    }

    override fun switchCamera() = session.handleCamera(CameraCommand.Switch)

    /**
     * Selections are not forwarded here. The next setCameraEnabled(true) picks up whatever the
     * holder has selected at that moment.
     */
    override fun onBackgroundSelected(background: VirtualBackground?) = Unit
}

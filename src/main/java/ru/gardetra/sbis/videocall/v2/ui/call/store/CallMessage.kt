/*
 * Messages that CallReducer turns into new call-screen state: title and whole-screen updates,
 * entering or leaving full-screen video, and picture-in-picture permission.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenModel

sealed interface CallMessage {

    data class UpdateTitle(val title: String) : CallMessage

    data class UpdateScreen(val screen: CallScreenModel) : CallMessage

    /**
     * The reducer copies all five fields into a visible full-screen state and sets its last flag
     * to false.
     */
    data class EnterFullScreen(
        val panelId: String,
        val trackHolderId: String,
        val memberUuid: String,
        val trackId: String,
        val isScreenCast: Boolean,
    ) : CallMessage

    data class ExitFullScreen(val panelId: String) : CallMessage

    data class ChangePipAllowed(val shouldEnable: Boolean) : CallMessage
}

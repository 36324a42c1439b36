/*
 * Applies the executor's messages to the tube state: it stores the resolved media or the resource
 * id of the permission denial text.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeMessage
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState

internal class SbisTubeReducer : Reducer<SbisTubeState, SbisTubeMessage> {

    /**
     * MediaResolved clears any earlier denial text, so a successful retry after a denial no longer
     * shows the error.
     */
    override fun SbisTubeState.reduce(msg: SbisTubeMessage): SbisTubeState = when (msg) {
        is SbisTubeMessage.MediaResolved -> copy(mediaInfo = msg.mediaInfo, permissionDeniedMessageResId = null)
        is SbisTubeMessage.PermissionDenied -> copy(permissionDeniedMessageResId = msg.messageResId)
    }
}

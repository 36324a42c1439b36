/*
 * Passes rid lists from a command to the peer connection to change which video encodings are
 * active.
 */
package ru.gardetra.sbis.videocall.data.commands.executors

import ru.gardetra.sbis.videocall.data.model.peer.JitsiPeerConnection
import timber.log.Timber

internal class ChangeSimulcastLayersCommandExecutor(
    private val peerConnection: () -> JitsiPeerConnection?
) {

    operator fun invoke(rids: ArrayList<String>?) {
        if (rids.isNullOrEmpty()) {
            Timber.w("rids is empty!")
            return
        }
        // The connection is read on each call, and a null one drops the rids silently.
        peerConnection()?.changeActiveVideoEncodings(rids)
    }

}

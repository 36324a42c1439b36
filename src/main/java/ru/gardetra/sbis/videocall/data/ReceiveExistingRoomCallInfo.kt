/*
 * Maps the socket-connected flag to a call info request for an incoming call, which emits the
 * room. If the socket is not connected, it returns an Observable that fails with
 * VideoCallException.
 */
package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.ObservableSource

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

private class ReceiveExistingRoomCallInfo(
    private val callConfig: CallType.Incoming,
    private val client: WebRtcClient
) : (Boolean) -> ObservableSource<out CallRoom> {

    override fun invoke(isSocketConnected: Boolean): ObservableSource<out CallRoom> =
        if (isSocketConnected) {
            // isVideoConference must imply an IncomingMeeting config; otherwise the cast throws
            // ClassCastException.
            if (callConfig.isVideoConference()) {
                client.getCallInfo((callConfig as CallType.IncomingMeeting))
            } else {
                client.getCallInfo(callConfig)
            }
        } else {
            Observable.error(VideoCallException("Socket not connected"))
        }
}

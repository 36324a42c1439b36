package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Получение информации о существующей комнате после подключения сокета.
 *
 * @param callConfig конфигурация входящего вызова
 * @param client {@link WebRtcClient}
 */
internal class ExistingRoomReceiver(private val callConfig: CallType.Incoming,
                           private val client: WebRtcClient) : (Boolean) -> ObservableSource<out CallRoom> {
    override fun invoke(b: Boolean): ObservableSource<out CallRoom> {
        // False means the socket is not connected and yields an error instead of a room.
        return if (!b) {
            Observable.error(VideoCallException("Socket not connected"))
        } else if (callConfig.isVideoConference()) {
            // A config flagged as a video conference must be a CallType.IncomingMeeting, or the
            // cast throws.
            client.getCallInfo(callConfig as CallType.IncomingMeeting)
        } else {
            client.getCallInfo(callConfig)
        }
    }
}

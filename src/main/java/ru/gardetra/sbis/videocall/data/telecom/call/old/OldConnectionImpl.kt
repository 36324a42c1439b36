/*
 * Forwards call-connection actions straight to the WebRTC client. Accepting either sends the
 * accept for a given room, or looks the room up by conversation id, accepts it and opens the
 * incoming call activity. Showing the incoming UI sets up the call, starts the ringtone and
 * vibration and launches the activity. The disposable from that launch is kept so that
 * onCallTerminated can dispose it.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.old

import android.content.Context

import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection

import timber.log.Timber

/**
 * Реализация [CallConnection], которая напрямую пересылает действия в [WebRtcClient].
 */
internal class OldConnectionImpl(
    private val context: Context,
    override val callType: CallType,
    private val rtcClient: WebRtcClient
) : CallConnection {

    /**
     * set disposes any earlier value, so repeated onShowIncomingCallUi calls keep only the latest
     * launch.
     */
    private val showIncomingUiDisposable: SerialDisposable = SerialDisposable()

    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        Timber.d("%s: acceptCall(%b)", OldConnectionImpl::class.java.name, videoEnabled)

        rtcClient.sendAccept(room, videoEnabled)
    }

    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        val (className, videoEnabledCall) = "${OldConnectionImpl::class.java.name}" to videoEnabled
        Timber.d("%s: acceptCallWithStartActivity(%b)", className, videoEnabledCall)
        // If the client has no room for this conversation, nothing is accepted and no activity is
        // opened.
        val room = rtcClient.getRoom(conversationId) ?: return

        // A PARALLEL room is accepted while the current room is held; any other room is sent the
        // accept and then joined, in that order.
        if (room.state == RoomState.PARALLEL) {
            // Принимаем в параллельной комнате.
            rtcClient.acceptCallAndHoldCurrentRoom(room)
        } else {
            rtcClient.sendAccept(room, videoEnabled)
            rtcClient.joinToRoom(room)
        }

        // Открываем активити после начала попытки поднятия трубки.
        CallConnection.launchIncomingCallActivity(context = context)
    }

    override fun onCallTerminated() {
        // Once disposed, the holder disposes anything set on it later at once, so a later
        // onShowIncomingCallUi on this object cannot keep its launch alive.
        showIncomingUiDisposable.dispose()
    }

    override fun onShowIncomingCallUi() {
        Timber.d("%s: onShowIncomingCallUi", OldConnectionImpl::class.java.name)
        rtcClient.setupIncomingCall(callType.conversationId)
        rtcClient.playIncomingCallRingtoneVibration()

        showIncomingUiDisposable.set(CallConnection.launchIncomingCallActivity(
            context = context,
            rtcClient = rtcClient,
        ))
    }
}

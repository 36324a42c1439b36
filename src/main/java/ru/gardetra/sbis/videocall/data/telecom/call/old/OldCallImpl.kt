/*
 * Routes call actions to a stored CallConnection and hands new incoming-call connections to the
 * connection service listener. When an incoming call connects, the listener receives an
 * OldConnectionImpl, and the connection instance later arrives through one of two callbacks and is
 * kept in callConnection. Accepting and terminating a call are forwarded to it only once it has
 * arrived; until then the forwarding is skipped.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.old

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.telecom.call.BaseCallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection

import timber.log.Timber

internal class OldCallImpl(context: Context, client: WebRtcClient, userActivityService: UserActivityService?) : BaseCallProcessor(context.applicationContext, client, userActivityService) {

    /**
     * Null until either receive callback runs; each later callback replaces the previous instance.
     */
    private var callConnection: CallConnection? = null

    /**
     * The connection is only told once a connection instance has been received.
     */
    override fun acceptCall(conversation: CallRoom, withVideo: Boolean) {
        super.acceptCall(conversation, withVideo)
        callConnection?.acceptCall(conversation, withVideo)
    }

    /**
     * Unlike acceptCall, the base class is not involved here, so without a stored connection
     * nothing happens.
     */
    override fun acceptCallWithStartActivity(conversationId: UUID, withVideo: Boolean) {
        callConnection?.acceptCallWithStartActivity(conversationId, withVideo)
    }

    override fun launchOutgoingCallService(callType: CallType.Outgoing) {
        // Outgoing calls skip the connection service; the client starts them directly.
        client.startOutgoingCall(callType)
    }

    override fun onIncomingCallConnected(callType: CallType.Incoming, name: String) {
        Timber.d("${OldCallImpl::class.java.name}: onIncomingCallConnected")
        connectionServiceListener?.onCreateIncomingConnection(OldConnectionImpl(appContext, callType, client))
    }

    override fun onIncomingCallConnectionFailed(callType: CallType.Incoming, message: String?, doRetry: Boolean) {
        Timber.d("${OldCallImpl::class.java.name}: onIncomingCallConnectionFailed")
        // The class name stands in for a missing message, and doRetry is ignored, so false is
        // always passed.
        connectionServiceListener?.onCreateIncomingConnectionFailed(message ?: OldCallImpl::class.java.name, false)
    }

    override fun onReceiveConnectionInstanceForIncoming(callConnection: CallConnection) {
        Timber.d("${OldCallImpl::class.java.name}: onReceiveConnectionInstance")
        this.callConnection = callConnection
        // Only the incoming path asks the connection to show the incoming call UI.
        callConnection.onShowIncomingCallUi()
    }

    override fun onReceiveConnectionInstanceForOutgoing(callConnection: CallConnection) {
        Timber.d("${OldCallImpl::class.java.name}: onReceiveConnectionInstance")
        this.callConnection = callConnection
    }

    override fun terminateCall() {
        Timber.d("${OldCallImpl::class.java.name}: terminateCall")
        // Base cleanup runs before the connection is told that the call has ended.
        super.terminateCall()
        callConnection?.onCallTerminated()
    }
}

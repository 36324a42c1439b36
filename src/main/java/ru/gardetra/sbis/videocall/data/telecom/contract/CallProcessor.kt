/*
 * Declares what drives a call: the app context and WebRTC client, receiving CallConnection
 * instances for incoming and outgoing calls, and starting incoming, outgoing and parallel calls.
 * It also covers accepting or terminating a call and holding one nullable
 * ConnectionServiceListener.
 */
package ru.gardetra.sbis.videocall.data.telecom.contract

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

interface CallProcessor {
    val appContext: Context
    val client: WebRtcClient

    fun onReceiveConnectionInstanceForIncoming(connection: CallConnection)
    fun onReceiveConnectionInstanceForOutgoing(connection: CallConnection)

    fun setListener(listener: ConnectionServiceListener?)
    fun startIncomingCall(callType: CallType.Incoming)
    fun startOutgoingCall(callType: CallType)

    fun startParallelCall(callType: CallType.Incoming)

    fun terminateCall()

    fun acceptCall(room: CallRoom, videoEnabled: Boolean)
    fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)
    fun launchOutgoingCallService(callType: CallType.Outgoing)
}

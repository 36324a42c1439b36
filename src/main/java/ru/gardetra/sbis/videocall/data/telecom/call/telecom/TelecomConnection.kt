/*
 * Connects the Android Telecom callbacks of a self-managed call to the WebRtcClient, and records
 * every callback both in the room's optional CallReport and in telemetry. Answering goes through
 * processAnswerInternal. It finds the room and either accepts it while holding the current room
 * (PARALLEL state), or calls processAnswer and then joins the room. After that it cancels the
 * fallback notification and opens the call activity. Abort, reject and disconnect all end in
 * rtcClient.terminate(). The incoming-UI callback rings and launches the activity, and
 * onCallTerminated disposes of that launch.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.VideoProfile

import androidx.annotation.RequiresApi

import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.background.IncomingCallFallbackNotification
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.generated.ReportEventStatus

import timber.log.Timber

/**
 * Self-managed connections and PROPERTY_SELF_MANAGED need API 26 (O), so the class cannot be
 * created on older devices.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class TelecomConnection(
    private val context: Context,
    override val callType: CallType,
    private val rtcClient: WebRtcClient,
) : Connection(), CallConnection {

    /**
     * Read once, when the connection is built. If there is no active room or server at that
     * moment, every report event below is skipped for the whole life of this connection, even if a
     * room appears later.
     */
    private val report: CallReport? = rtcClient.getActiveRoom()?.server?.report
    /**
     * Holds only the most recent activity-launch subscription made by onShowIncomingCallUi.
     * Calling set() disposes of any previous one, and onCallTerminated disposes of the current
     * one.
     */
    private val showIncomingUiDisposable = SerialDisposable()

    /**
     * A self-managed connection draws its own call UI instead of the system dialer's.
     * audioModeIsVoip asks Telecom to use the VoIP audio mode.
     */
    init {
        connectionProperties = PROPERTY_SELF_MANAGED
        audioModeIsVoip = true
    }

    /**
     * When a parallel call is pending, the system answer goes to that call and not to this
     * connection's own conversation. For example, with parallel uuid B and own conversationId A,
     * room B is answered.
     */
    override fun onAnswer(videoState: Int) {
        Timber.d(String.format("%s: onAnswer(%d)", TelecomConnection::class.java.name, videoState))
        val parallelCall = rtcClient.getParallelCall()
        val uuid = parallelCall?.uuid ?: callType.conversationId
        processAnswerInternal(uuid, videoState)
    }

    /**
     * An answer with no video state is treated as audio-only.
     */
    override fun onAnswer() {
        Timber.d(String.format("%s: onAnswer", TelecomConnection::class.java.name))
        onAnswer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /**
     * The caller already holds the room, so this path only sends the accept and marks the
     * connection active. Unlike processAnswerInternal, it does not join the room, cancel the
     * notification or open the activity. The report event here gets the plain string and not a
     * map.
     */
    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        Timber.d(String.format("%s: acceptCall(%b)", TelecomConnection::class.java.name, videoEnabled))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                EVENT_ACCEPT_CALL
            )
        }
        sendTelemetryEvent(EVENT_ACCEPT_CALL)
        // true maps to STATE_BIDIRECTIONAL and false to STATE_AUDIO_ONLY. processAnswer turns this
        // back into a boolean.
        val videoState: Int = if (videoEnabled) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY
        processAnswer(room, videoState)
    }

    /**
     * Takes the full answer path: room lookup, accept or hold, join, then the activity launch.
     */
    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        Timber.d(String.format("%s: acceptCallWithStartActivity", TelecomConnection::class.java.name))
        val videoState: Int = if (videoEnabled) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY
        processAnswerInternal(conversationId, videoState)
    }

    private fun processAnswerInternal(conversationId: UUID, videoState: Int) {
        Timber.d(String.format("%s: processAnswerInternal(%d)",
            TelecomConnection::class.java.name, videoState))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_PROCESS_ANSWER_INTERNAL) }
            )
        }
        sendTelemetryEvent(EVENT_PROCESS_ANSWER_INTERNAL)

        // If no room matches the id, the method returns after logging. Nothing is accepted, the
        // fallback notification stays, and no activity is started.
        val room = rtcClient.getRoom(conversationId)
        if (room == null) {
            return
        }
        // A parallel room is accepted while the current room is put on hold. In this branch
        // videoState is ignored and setActive() is not called.
        if (room.state == RoomState.PARALLEL) {
            rtcClient.acceptCallAndHoldCurrentRoom(room)
        } else {
            // The accept is sent before the join, so the server sees the answer before the client
            // enters the room.
            processAnswer(room, videoState)
            rtcClient.joinToRoom(room)
        }

        // The call has been answered at this point, so the fallback notification is removed. The
        // disposable returned by the launch is not kept here, unlike in onShowIncomingCallUi.
        IncomingCallFallbackNotification.cancel(context)
        CallConnection.launchIncomingCallActivity(context, rtcClient)
    }

    private fun processAnswer(room: CallRoom, videoState: Int) {
        Timber.d(String.format("%s: processAnswer(%d)",
            TelecomConnection::class.java.name, videoState))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_PROCESS_ANSWER) }
            )
        }
        sendTelemetryEvent(EVENT_PROCESS_ANSWER)

        // Any video state other than audio-only counts as video. For example, STATE_TX_ONLY gives
        // true.
        rtcClient.sendAccept(room, videoState != VideoProfile.STATE_AUDIO_ONLY)
        // Moves the Telecom connection to STATE_ACTIVE, which onStateChanged then reports as
        // "ACTIVE".
        setActive()
    }

    override fun onAbort() {
        Timber.d(String.format("%s: onAbort", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_ABORT) }
            )
        }
        sendTelemetryEvent(EVENT_ON_ABORT)
        // Abort, reject and disconnect differ only in the event they log. All three tear the call
        // down through terminate().
        rtcClient.terminate()
    }

    override fun onReject() {
        Timber.d(String.format("%s: onReject", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_REJECT) }
            )
        }
        sendTelemetryEvent(EVENT_ON_REJECT)
        rtcClient.terminate()
    }

    override fun onDisconnect() {
        Timber.d(String.format("%s: onDisconnect", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_DISCONNECT) }
            )
        }
        sendTelemetryEvent(EVENT_ON_DISCONNECT)
        rtcClient.terminate()
    }

    /**
     * Called through CallConnection and not by Telecom. It stops a pending incoming-activity
     * launch and removes the fallback notification, without touching the rtcClient.
     */
    override fun onCallTerminated() {
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_CALL_TERMINATED) }
            )
        }
        sendTelemetryEvent(EVENT_ON_CALL_TERMINATED)

        showIncomingUiDisposable.dispose()
        IncomingCallFallbackNotification.cancel(context)
    }

    /**
     * Hold and unhold are only logged. This class changes no media or room state for them.
     */
    override fun onHold() {
        Timber.d(String.format("%s: onHold", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_HOLD) }
            )
        }
        sendTelemetryEvent(EVENT_ON_HOLD)
    }

    override fun onUnhold() {
        Timber.d(String.format("%s: onUnhold", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", EVENT_ON_UNHOLD) }
            )
        }
        sendTelemetryEvent(EVENT_ON_UNHOLD)
    }

    /**
     * state may be null, in which case the message reads "onCallAudioStateChanged: null".
     */
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        Timber.d(String.format("%s: onCallAudioStateChanged", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply {
                    put("data", String.format("onCallAudioStateChanged: %s", state?.toString()))
                }
            )
        }
        sendTelemetryEvent(String.format("onCallAudioStateChanged: %s", state?.toString()))
    }

    /**
     * The room for this connection's conversation is set up before the ringtone and the activity
     * launch. This event is the only one sent with SUCCESS status; the others use INFO.
     */
    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        Timber.d(String.format("%s: onShowIncomingCallUi", TelecomConnection::class.java.name))
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                EVENT_ON_SHOW_INCOMING_CALL_UI
            )
        }
        sendTelemetryEvent(EVENT_ON_SHOW_INCOMING_CALL_UI, ReportEventStatus.SUCCESS)

        rtcClient.setupIncomingCall(callType.conversationId)

        rtcClient.playIncomingCallRingtoneVibration()

        val disposable = CallConnection.launchIncomingCallActivity(context, rtcClient)
        // Kept so that onCallTerminated can cancel the launch if the call ends first.
        showIncomingUiDisposable.set(disposable)
    }

    /**
     * event and extras are nullable and are formatted as "null" when absent.
     */
    override fun onCallEvent(event: String?, extras: Bundle?) {
        super.onCallEvent(event, extras)
        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply {
                    put("data", String.format("onCallEvent: %s, bundle: %s", event, extras?.toString()))
                }
            )
        }
        sendTelemetryEvent(String.format("onCallEvent: %s, bundle: %s", event, extras?.toString()))
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)

        // Maps Connection state constants to readable names. An unexpected value keeps its number,
        // e.g. "Unknown state: 9".
        val stateString = when (state) {
            STATE_INITIALIZING -> "INITIALIZING"
            STATE_NEW -> "NEW"
            STATE_RINGING -> "RINGING"
            STATE_DIALING -> "DIALING"
            STATE_ACTIVE -> "ACTIVE"
            STATE_HOLDING -> "HOLDING"
            STATE_DISCONNECTED -> "DISCONNECTED"
            STATE_PULLING_CALL -> "PULLING_CALL"
            else -> "Unknown state: $state"
        }

        report?.let { report->
            report.newEvent(
                ReportEventType.TELECOM_SERVICE_EVENT,
                null,
                HashMap<String, String>().apply { put("data", "onStateChanged: $stateString") }
            )
        }
        sendTelemetryEvent("onStateChanged: $stateString")

    }

    /**
     * Every event is tagged with callType.conversationId, even when onAnswer answered a parallel
     * call with a different uuid.
     */
    private fun sendTelemetryEvent(
        message: String,
        status: ReportEventStatus = ReportEventStatus.INFO
    ) {
        VideoCallPlugin.videocallSingletonComponent.telemetryController.invoke(
            TelemetryEventFactory.makeNativeServiceEvent(
                callId = callType.conversationId,
                status = status,
                message = message
            )
        )

    }

    /**
     * Each constant is used both as the report's "data" value and as the telemetry message, so the
     * two logs match.
     */
    companion object {
        private const val EVENT_ACCEPT_CALL = "acceptCall"
        private const val EVENT_PROCESS_ANSWER_INTERNAL = "processAnswerInternal"
        private const val EVENT_PROCESS_ANSWER = "processAnswer"
        private const val EVENT_ON_ABORT = "onAbort"
        private const val EVENT_ON_REJECT = "onReject"
        private const val EVENT_ON_DISCONNECT = "onDisconnect"
        private const val EVENT_ON_CALL_TERMINATED = "onCallTerminated"
        private const val EVENT_ON_HOLD = "onHold"
        private const val EVENT_ON_UNHOLD = "onUnhold"
        private const val EVENT_ON_SHOW_INCOMING_CALL_UI = "onShowIncomingCallUi"
    }
}

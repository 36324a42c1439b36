/*
 * Converts the domain ControllerEvent variants into the generated VideocallUiEvent container. The
 * public toUiEvent dispatches each variant to a private overload of the same name. Each overload
 * builds a fresh VideocallUiEvent, sets its storedType tag and fills the one matching payload
 * field. Private extension functions at the bottom translate WebRTC and domain enums, booleans and
 * track fields into their generated counterparts. The object holds no state, so calls can happen
 * in any order and from any thread.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp.mappers

import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import ru.gardetra.sbis.videocall.generated.ActionItemTappedEvent
import ru.gardetra.sbis.videocall.generated.AppStateChangedEvent
import ru.gardetra.sbis.videocall.generated.AudioOutputChangedEvent
import ru.gardetra.sbis.videocall.generated.CallScreenActionsPanelItem
import ru.gardetra.sbis.videocall.generated.CallScreenTitleRightButtonTappedEvent
import ru.gardetra.sbis.videocall.generated.CallSelectedResultEvent
import ru.gardetra.sbis.videocall.generated.CameraSystemInterruptionEvent
import ru.gardetra.sbis.videocall.generated.CameraTypeChangedEvent
import ru.gardetra.sbis.videocall.generated.CreateSdpResultEvent
import ru.gardetra.sbis.videocall.generated.DisplayModeChangedEvent
import ru.gardetra.sbis.videocall.generated.ErrorSourceType
import ru.gardetra.sbis.videocall.generated.IncomingCallPushEvent
import ru.gardetra.sbis.videocall.generated.LocalTrackCreatedEvent
import ru.gardetra.sbis.videocall.generated.MediaTrackInfo
import ru.gardetra.sbis.videocall.generated.MediaTrackType
import ru.gardetra.sbis.videocall.generated.NativeCallRegistrationResultEvent
import ru.gardetra.sbis.videocall.generated.OnServiceErrorEvent
import ru.gardetra.sbis.videocall.generated.OnShowIncomingCallUiEvent
import ru.gardetra.sbis.videocall.generated.ParticipantsSelectedForInviteEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionIceConnectionStateChangedEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionIceGatheringCompleteEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionShouldNegotiateEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionSignalingStateChangedEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionStateChangedEvent
import ru.gardetra.sbis.videocall.generated.PeerConnectionTrackAddedEvent
import ru.gardetra.sbis.videocall.generated.PermissionStatusEvent
import ru.gardetra.sbis.videocall.generated.PipStartEvent
import ru.gardetra.sbis.videocall.generated.PipStopEvent
import ru.gardetra.sbis.videocall.generated.ProcessSdpResultEvent
import ru.gardetra.sbis.videocall.generated.ProximityStateChangedEvent
import ru.gardetra.sbis.videocall.generated.ResultStatus
import ru.gardetra.sbis.videocall.generated.RtcIceConnectionState
import ru.gardetra.sbis.videocall.generated.RtcPeerConnectionState
import ru.gardetra.sbis.videocall.generated.RtcSdp
import ru.gardetra.sbis.videocall.generated.RtcSdpType
import ru.gardetra.sbis.videocall.generated.RtcSignalingState
import ru.gardetra.sbis.videocall.generated.SetLocalSdpResultEvent
import ru.gardetra.sbis.videocall.generated.SipCallTransferEvent
import ru.gardetra.sbis.videocall.generated.StatisticCollectedEvent
import ru.gardetra.sbis.videocall.generated.VideocallUiEvent
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource
import java.util.ArrayList

/**
 * A stateless singleton, so every call depends only on its argument. Each overload pairs one fixed
 * storedType with one payload field, and no two overloads use the same storedType value.
 */
object ControllerEventMapper {

    /**
     * Returns null only for CreateSdpResult and IceGatheringComplete events whose SDP cannot be
     * expressed as an RtcSdp. Callers must treat null as "nothing to forward". Every other variant
     * always yields a non-null event.
     */
    fun toUiEvent(event: ControllerEvent): VideocallUiEvent? {
        // The when has no else branch, so ControllerEvent must be sealed, and adding a variant
        // stops compilation until a branch is added here. Inside each branch the smart cast picks
        // the matching private overload. If that overload were removed, the call would bind back
        // to this method and recurse until the stack overflows.
        return when (event) {
            is ControllerEvent.StatisticCollected -> toUiEvent(event)
            is ControllerEvent.CreateSdpResult -> toUiEvent(event)
            is ControllerEvent.ShouldNegotiate -> toUiEvent(event)
            is ControllerEvent.PeerConnectionStateChanged -> toUiEvent(event)
            is ControllerEvent.IceConnectionStateChanged -> toUiEvent(event)
            is ControllerEvent.IceGatheringComplete -> toUiEvent(event)
            is ControllerEvent.SignalingStateChanged -> toUiEvent(event)
            is ControllerEvent.TrackAdded -> toUiEvent(event)
            is ControllerEvent.LocalTrackCreated -> toUiEvent(event)
            is ControllerEvent.ActionItemTapped -> toUiEvent(event)
            is ControllerEvent.CallScreenTitleRightButtonTapped -> toUiEvent(event)
            is ControllerEvent.ProximityStateChanged -> toUiEvent(event)
            is ControllerEvent.AudioOutputChanged -> toUiEvent(event)
            is ControllerEvent.AppStateChanged -> toUiEvent(event)
            is ControllerEvent.DisplayModeChanged -> toUiEvent(event)
            is ControllerEvent.PipStarted -> toUiEvent(event)
            is ControllerEvent.PipStopped -> toUiEvent(event)
            is ControllerEvent.IncomingCallPush -> toUiEvent(event)
            is ControllerEvent.PermissionStatusChanged -> toUiEvent(event)
            is ControllerEvent.CameraSystemInterruption -> toUiEvent(event)
            is ControllerEvent.CameraTypeChanged -> toUiEvent(event)
            is ControllerEvent.ParticipantsSelectedForInvite -> toUiEvent(event)
            is ControllerEvent.SipCallTransfer -> toUiEvent(event)
            is ControllerEvent.CallSelectedResult -> toUiEvent(event)
            is ControllerEvent.NativeCallRegistrationResult -> toUiEvent(event)
            is ControllerEvent.OnShowIncomingCallUi -> toUiEvent(event)
            is ControllerEvent.ProcessSdpResult -> toUiEvent(event)
            is ControllerEvent.SetLocalSdpResult -> toUiEvent(event)
            is ControllerEvent.OnServiceError -> toUiEvent(event)
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.StatisticCollected
    ): VideocallUiEvent {
        // Passes the statistic payload through unchanged. Only the wrapping and the tag are added
        // here.
        return VideocallUiEvent().apply {
            storedType = 0
            fieldStatisticCollectedEvent = (StatisticCollectedEvent(source.statistic))
        }
    }

    /**
     * Builds the SDP only for successful results. A failed result is still emitted, with a null
     * SDP, an ERROR status and the original message.
     */
    private fun toUiEvent(
        source: ControllerEvent.CreateSdpResult
    ): VideocallUiEvent? {
        // Example: success=true with type OFFER and a non-null sdp gives RtcSdp(OFFER, sdp). With
        // type PRANSWER, or a null type or sdp, the whole method returns null and no event is
        // produced.
        val sdp = if (source.success) {
            // The elvis return exits toUiEvent itself, not just this if branch. So a success with
            // a missing or unmapped type drops the event rather than sending a success without
            // SDP.
            val type = source.type?.toRtc() ?: return null
            // A success that carries no description text is dropped the same way as a missing
            // type.
            val description = source.sdp ?: return null
            RtcSdp(type, description)
        } else {
            // On failure, any type and sdp fields are ignored, even if they are present.
            null
        }

        // Whether the SDP is present still follows the success flag: SUCCESS always carries an SDP
        // and ERROR never does.
        return VideocallUiEvent().apply {
            storedType = 24
            fieldCreateSdpResultEvent = (
                CreateSdpResultEvent(
                    sdp,
                    source.success.toResultStatus(),
                    source.message,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.ShouldNegotiate
    ): VideocallUiEvent {
        // Forwards only the peer and call identifiers. The event has no other payload.
        return VideocallUiEvent().apply {
            storedType = 1
            fieldPeerConnectionShouldNegotiateEvent = (
                PeerConnectionShouldNegotiateEvent(
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.PeerConnectionStateChanged
    ): VideocallUiEvent {
        // The WebRTC peer connection state is translated with the exhaustive toRtc below, so this
        // builder never returns null.
        return VideocallUiEvent().apply {
            storedType = 2
            fieldPeerConnectionStateChangedEvent = (
                PeerConnectionStateChangedEvent(
                    source.state.toRtc(),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    /**
     * Unlike CreateSdpResult, there is no success flag here. The SDP text is used as given, and
     * only the type can cause the event to be dropped.
     */
    private fun toUiEvent(
        source: ControllerEvent.IceGatheringComplete
    ): VideocallUiEvent? {
        // Example: an OFFER or ANSWER gathering result becomes an event. Any other
        // SessionDescription type makes toRtc return null, and this overload returns null.
        val type = source.type.toRtc() ?: return null
        return VideocallUiEvent().apply {
            storedType = 4
            fieldPeerConnectionIceGatheringCompleteEvent = (
                PeerConnectionIceGatheringCompleteEvent(
                    RtcSdp(type, source.sdp),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    /**
     * Built the same way as the peer connection state event, but with the ICE enum mapping. Its
     * storedType value is not in declaration order relative to IceGatheringComplete, so keep each
     * tag attached to its field rather than renumbering by position.
     */
    private fun toUiEvent(
        source: ControllerEvent.IceConnectionStateChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 3
            fieldPeerConnectionIceConnectionStateChangedEvent = (
                PeerConnectionIceConnectionStateChangedEvent(
                    source.state.toRtc(),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.SignalingStateChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 5
            fieldPeerConnectionSignalingStateChangedEvent = (
                PeerConnectionSignalingStateChangedEvent(
                    source.state.toRtc(),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.TrackAdded
    ): VideocallUiEvent {
        // The mid is passed through next to a MediaTrackInfo built from the three track fields.
        return VideocallUiEvent().apply {
            storedType = 6
            fieldPeerConnectionTrackAddedEvent = (
                PeerConnectionTrackAddedEvent(
                    source.mid,
                    toMediaTrackInfo(source.trackId, source.isVideo, source.streamId),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.LocalTrackCreated
    ): VideocallUiEvent {
        // Shares toMediaTrackInfo with TrackAdded, so both local and remote tracks describe their
        // kind the same way.
        return VideocallUiEvent().apply {
            storedType = 7
            fieldLocalTrackCreatedEvent = (
                LocalTrackCreatedEvent(
                    toMediaTrackInfo(source.trackId, source.isVideo, source.streamId),
                    source.peerId,
                    source.callId,
                )
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.ActionItemTapped
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 8
            // The domain action is converted by the exhaustive CallScreenAction mapping below, so
            // every domain action has a generated counterpart.
            fieldActionItemTappedEvent = (ActionItemTappedEvent(source.action.toGenerated()))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.CallScreenTitleRightButtonTapped
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 9
            fieldCallScreenTitleRightButtonTappedEvent = (
                CallScreenTitleRightButtonTappedEvent(source.button)
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.ProximityStateChanged
    ): VideocallUiEvent {
        // The proximity state value is passed through without conversion.
        return VideocallUiEvent().apply {
            storedType = 10
            fieldProximityStateChangedEvent = (ProximityStateChangedEvent(source.proximityState))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.AudioOutputChanged
    ): VideocallUiEvent {
        // The audio output type is passed through as is. Unlike the action panel items, it gets no
        // enum mapping here.
        return VideocallUiEvent().apply {
            storedType = 11
            fieldAudioOutputChangedEvent = (AudioOutputChangedEvent(source.audioOutputType))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.AppStateChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 12
            fieldAppStateChangedEvent = (AppStateChangedEvent(source.appIsActive))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.DisplayModeChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 13
            fieldDisplayModeChangedEvent = (DisplayModeChangedEvent(source.mode))
        }
    }

    private fun toUiEvent(
        @Suppress("UNUSED_PARAMETER")
        source: ControllerEvent.PipStarted
    ): VideocallUiEvent {
        // The parameter exists only so the dispatcher's smart cast can pick this overload. A PiP
        // start carries no data, so an empty PipStartEvent is sent.
        return VideocallUiEvent().apply {
            storedType = 30
            fieldPipStartEvent = (PipStartEvent())
        }
    }

    private fun toUiEvent(
        @Suppress("UNUSED_PARAMETER")
        source: ControllerEvent.PipStopped
    ): VideocallUiEvent {
        // Same as PipStarted: the parameter only selects the overload, and the payload is an empty
        // PipStopEvent.
        return VideocallUiEvent().apply {
            storedType = 31
            fieldPipStopEvent = (PipStopEvent())
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.IncomingCallPush
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 14
            // The push content is forwarded as the raw JSON text. It is not parsed or checked
            // here.
            fieldIncomingCallPushEvent = (IncomingCallPushEvent(source.pushContentJson))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.PermissionStatusChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 16
            fieldPermissionStatusEvent = (PermissionStatusEvent(source.permissionInfo))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.CameraSystemInterruption
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 17
            fieldCameraSystemInterruptionEvent = (CameraSystemInterruptionEvent(source.isInterrupted))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.CameraTypeChanged
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 18
            fieldCameraTypeChangedEvent = (CameraTypeChangedEvent(source.cameraType))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.ParticipantsSelectedForInvite
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 19
            // Copies the ids into a new java.util.ArrayList, so the generated event holds its own
            // list instance rather than the collection owned by the domain event.
            fieldParticipantsSelectedForInviteEvent = (
                ParticipantsSelectedForInviteEvent(ArrayList(source.participantIds))
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.SipCallTransfer
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 27
            fieldSipCallTransferEvent = (SipCallTransferEvent(source.phone))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.CallSelectedResult
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 20
            fieldCallSelectedResultEvent = (CallSelectedResultEvent(source.phoneCallMethod))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.NativeCallRegistrationResult
    ): VideocallUiEvent {
        // The boolean success flag becomes a ResultStatus, and the message is forwarded whether or
        // not the call succeeded.
        return VideocallUiEvent().apply {
            storedType = 21
            fieldNativeCallRegistrationResultEvent = (
                NativeCallRegistrationResultEvent(source.success.toResultStatus(), source.message)
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.OnShowIncomingCallUi
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 23
            fieldOnShowIncomingCallUiEvent = (OnShowIncomingCallUiEvent(source.callId))
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.ProcessSdpResult
    ): VideocallUiEvent {
        // Same success-to-status conversion as the other result events. No SDP is attached, unlike
        // CreateSdpResult.
        return VideocallUiEvent().apply {
            storedType = 25
            fieldProcessSdpResultEvent = (
                ProcessSdpResultEvent(source.success.toResultStatus(), source.message)
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.SetLocalSdpResult
    ): VideocallUiEvent {
        // Reports the outcome of setting the local description as status plus message only.
        return VideocallUiEvent().apply {
            storedType = 26
            fieldSetLocalSdpResultEvent = (
                SetLocalSdpResultEvent(source.success.toResultStatus(), source.message)
            )
        }
    }

    private fun toUiEvent(
        source: ControllerEvent.OnServiceError
    ): VideocallUiEvent {
        return VideocallUiEvent().apply {
            storedType = 22
            // The domain event's own source field, an error origin, is translated through
            // ServiceErrorSource.toGenerated.
            fieldOnServiceErrorEvent = (
                OnServiceErrorEvent(source.source.toGenerated(), source.message)
            )
        }
    }

    /**
     * Maps each of the four error origins one-to-one. Because the when is exhaustive, adding a
     * ServiceErrorSource constant requires a matching branch.
     */
    private fun ServiceErrorSource.toGenerated(): ErrorSourceType {
        return when (this) {
            ServiceErrorSource.MIC -> ErrorSourceType.MIC
            ServiceErrorSource.CAMERA -> ErrorSourceType.CAMERA
            ServiceErrorSource.NATIVE_SERVICE -> ErrorSourceType.NATIVE_SERVICE
            ServiceErrorSource.WEBRTC -> ErrorSourceType.WEBRTC
        }
    }

    /**
     * Example: isVideo=true gives MediaTrackType.VIDEO, and false gives AUDIO. Every non-video
     * track is reported as audio, and the ids keep their order.
     */
    private fun toMediaTrackInfo(trackId: String, isVideo: Boolean, streamId: String): MediaTrackInfo {
        return MediaTrackInfo(
            trackId,
            if (isVideo) MediaTrackType.VIDEO else MediaTrackType.AUDIO,
            streamId,
        )
    }

    /**
     * Example: true gives SUCCESS and false gives ERROR. No third status can come from this
     * conversion.
     */
    private fun Boolean.toResultStatus(): ResultStatus {
        return if (this) ResultStatus.SUCCESS else ResultStatus.ERROR
    }

    /**
     * A one-to-one, name-for-name mapping with no else. A new CallScreenAction constant will not
     * compile until it is added here.
     */
    private fun CallScreenAction.toGenerated(): CallScreenActionsPanelItem {
        return when (this) {
            CallScreenAction.ADD_PARTICIPANTS -> CallScreenActionsPanelItem.ADD_PARTICIPANTS
            CallScreenAction.MIC_IS_ON -> CallScreenActionsPanelItem.MIC_IS_ON
            CallScreenAction.MIC_IS_OFF -> CallScreenActionsPanelItem.MIC_IS_OFF
            CallScreenAction.CAMERA_IS_ON -> CallScreenActionsPanelItem.CAMERA_IS_ON
            CallScreenAction.CAMERA_IS_OFF -> CallScreenActionsPanelItem.CAMERA_IS_OFF
            CallScreenAction.SPEAKER_INTERNAL -> CallScreenActionsPanelItem.SPEAKER_INTERNAL
            CallScreenAction.SPEAKER_EXTERNAL -> CallScreenActionsPanelItem.SPEAKER_EXTERNAL
            CallScreenAction.CAR_AUDIO -> CallScreenActionsPanelItem.CAR_AUDIO
            CallScreenAction.BLUETOOTH -> CallScreenActionsPanelItem.BLUETOOTH
            CallScreenAction.HEADPHONES -> CallScreenActionsPanelItem.HEADPHONES
            CallScreenAction.HANG_UP -> CallScreenActionsPanelItem.HANG_UP
            CallScreenAction.MESSAGE -> CallScreenActionsPanelItem.MESSAGE
            CallScreenAction.BACKDROP -> CallScreenActionsPanelItem.BACKDROP
            CallScreenAction.KEYBOARD -> CallScreenActionsPanelItem.KEYBOARD
            CallScreenAction.HOLD -> CallScreenActionsPanelItem.HOLD
            CallScreenAction.UNHOLD -> CallScreenActionsPanelItem.UNHOLD
            CallScreenAction.HIDE_VIDEO_PARTICIPANTS -> CallScreenActionsPanelItem.HIDE_VIDEO_PARTICIPANTS
            CallScreenAction.SHOW_VIDEO_PARTICIPANTS -> CallScreenActionsPanelItem.SHOW_VIDEO_PARTICIPANTS
            CallScreenAction.MORE -> CallScreenActionsPanelItem.MORE
            CallScreenAction.SIP_TRANSFER -> CallScreenActionsPanelItem.SIP_TRANSFER
            CallScreenAction.ACCEPT_VIDEO -> CallScreenActionsPanelItem.ACCEPT_VIDEO
            CallScreenAction.ACCEPT -> CallScreenActionsPanelItem.ACCEPT
            CallScreenAction.REJECT_MESSAGE -> CallScreenActionsPanelItem.REJECT_MESSAGE
            CallScreenAction.REJECT -> CallScreenActionsPanelItem.REJECT
            CallScreenAction.MERGE_CALL -> CallScreenActionsPanelItem.MERGE_CALL
        }
    }

    /**
     * Covers every WebRTC peer connection state, so the result is never null, unlike the SDP type
     * mapping.
     */
    private fun PeerConnection.PeerConnectionState.toRtc(): RtcPeerConnectionState {
        return when (this) {
            PeerConnection.PeerConnectionState.NEW -> RtcPeerConnectionState.NEW
            PeerConnection.PeerConnectionState.CONNECTING -> RtcPeerConnectionState.CONNECTING
            PeerConnection.PeerConnectionState.CONNECTED -> RtcPeerConnectionState.CONNECTED
            PeerConnection.PeerConnectionState.DISCONNECTED -> RtcPeerConnectionState.DISCONNECTED
            PeerConnection.PeerConnectionState.FAILED -> RtcPeerConnectionState.FAILED
            PeerConnection.PeerConnectionState.CLOSED -> RtcPeerConnectionState.CLOSED
        }
    }

    /**
     * Each of the seven ICE connection states maps to the constant of the same name.
     */
    private fun PeerConnection.IceConnectionState.toRtc(): RtcIceConnectionState {
        return when (this) {
            PeerConnection.IceConnectionState.NEW -> RtcIceConnectionState.NEW
            PeerConnection.IceConnectionState.CHECKING -> RtcIceConnectionState.CHECKING
            PeerConnection.IceConnectionState.CONNECTED -> RtcIceConnectionState.CONNECTED
            PeerConnection.IceConnectionState.COMPLETED -> RtcIceConnectionState.COMPLETED
            PeerConnection.IceConnectionState.FAILED -> RtcIceConnectionState.FAILED
            PeerConnection.IceConnectionState.DISCONNECTED -> RtcIceConnectionState.DISCONNECTED
            PeerConnection.IceConnectionState.CLOSED -> RtcIceConnectionState.CLOSED
        }
    }

    /**
     * The names match except for the provisional-answer states, which are spelled PR_ANSWER on the
     * generated side.
     */
    private fun PeerConnection.SignalingState.toRtc(): RtcSignalingState {
        return when (this) {
            PeerConnection.SignalingState.STABLE -> RtcSignalingState.STABLE
            PeerConnection.SignalingState.HAVE_LOCAL_OFFER -> RtcSignalingState.HAVE_LOCAL_OFFER
            PeerConnection.SignalingState.HAVE_REMOTE_OFFER -> RtcSignalingState.HAVE_REMOTE_OFFER
            // The WebRTC constant HAVE_LOCAL_PRANSWER has no underscore before ANSWER, but the
            // generated one does.
            PeerConnection.SignalingState.HAVE_LOCAL_PRANSWER -> RtcSignalingState.HAVE_LOCAL_PR_ANSWER
            PeerConnection.SignalingState.HAVE_REMOTE_PRANSWER -> RtcSignalingState.HAVE_REMOTE_PR_ANSWER
            PeerConnection.SignalingState.CLOSED -> RtcSignalingState.CLOSED
        }
    }

    // Only offers and answers are mapped; other SDP types yield no event
    private fun SessionDescription.Type.toRtc(): RtcSdpType? {
        // The null result is what makes both SDP-carrying overloads return null instead of
        // emitting an event.
        return when (this) {
            SessionDescription.Type.OFFER -> RtcSdpType.OFFER
            SessionDescription.Type.ANSWER -> RtcSdpType.ANSWER
            else -> null
        }
    }
}

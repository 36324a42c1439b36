/*
 * Bridges WebRTC's callbacks for creating a local SDP to an RxJava Single. A report event for
 * offer or answer creation is opened when the callback is constructed. On success or failure the
 * result is sent through the peer's SDP event sender, logged against that event, and then passed
 * to the emitter.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import io.reactivex.SingleEmitter
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Колбэк создания локального SDP(offer/answer).
 *
 * @property peerConnection обертка над [PeerConnection].
 * @property isOffer true если создаётся offer, иначе answer.
 * @property emitter эмиттер для уведомления о результате создания SDP.
 *
 */
internal class CreateSdpCallback(
    private val peerConnection: PeerConnectionBase,
    private val isOffer: Boolean,
    private val emitter: SingleEmitter<SessionDescription>
) : SdpObserver {
    /**
     * Opened at construction, so the event spans the time until a create callback closes it;
     * isOffer picks the event type and the peer id is the destination.
     */
    private val createSdpEvent: ReportEvent =
        peerConnection.server.report.newEvent(
            if (isOffer) ReportEventType.CREATE_OFFER else ReportEventType.CREATE_ANSWER,
            dst = peerConnection.id
        )
    
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        peerConnection.sdpEventsSender.sendCreateSdpEndEvent(sessionDescription.type, sessionDescription.description, true)
        peerConnection.logSdpCreateSuccess(sessionDescription, createSdpEvent)
        // Emitted last, after the end event is sent and logged.
        emitter.onSuccess(sessionDescription)
    }
    
    /**
     * Set results are ignored; only create results complete the emitter.
     */
    override fun onSetSuccess() = Unit
    
    override fun onCreateFailure(error: String) {
        // No description exists on failure, so the type comes from isOffer and the content is
        // empty.
        peerConnection.sdpEventsSender.sendCreateSdpEndEvent(
            sdpType = if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER,
            sdpContent = "",
            isSuccess = false,
            message = error
        )
        peerConnection.logSdpCreateFailure(
            sdpType = if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER,
            eventToClose = createSdpEvent,
            errorMessage = error
        )
        // The Single fails with the WebRTC error text wrapped in VideoCallException.
        emitter.onError(VideoCallException(error))
    }
    
    override fun onSetFailure(error: String) = Unit
}

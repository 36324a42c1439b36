/*
 * Builds JSON requests for the call signalling server and sends them through one channel that all
 * instances share through the companion object. Each public method fills a payload with buildJson
 * and wraps it in one of two ways: executeRequest nests it under "_data" and adds "_type", while
 * prepareRequest adds "_type" to an object that already holds "_data". Both then go through
 * request, which opens a report event on subscription and closes it on response or error, emitting
 * only the response payload. JSON failures in the wrapping steps become report error events, a log
 * line and an error Observable. The constructor or openChanel must create the channel before
 * requests can be sent; the companion's static methods open, close and observe it.
 */
package ru.gardetra.sbis.videocall.data.network

import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.ChangeMediaOption
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.network.chanel.ControllerChanelImpl
import ru.gardetra.sbis.videocall.data.network.chanel.ServerResponse
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import timber.log.Timber

/**
 * Реализация работы с сервером
 */
class RtcServer(
    controller: IVideocallcontroller,
    networkUtils: NetworkUtils,
    errorConsumer: CallErrorHandler,
    roomId: UUID,
    val report: CallReport,
) {

    /**
     * The reasonName string is sent as the "reason" field of the LEFT request built by
     * leftRequest.
     */
    enum class LeftRequestReason(val reasonName: String) {
        CHANGE_ROOM("change_room"),
        HANG_UP("hang_up")
    }

    /**
     * Holds join parameters; toJSON turns them into the join body, and joinRequest then adds
     * roomId and eventId to that body.
     */
    data class JoinData(
            private val memberId: String,
            private val ignoreAnotherClient: Boolean,
            private val memberIDsToInvite: Array<String>,
            private val isJitsiMobile: Boolean,
            private val sessionId: String,
            private val sipPhoneNumberToInvite: String?,
            private val biddenId: String?,
            private val audioTrackInfo: VideoCallTrackInfo?,
            private val videoTrackInfo: VideoCallTrackInfo?,
            private val documentInfo: VideocallDocumentInfo?,
    ) {

        /**
         * isMobile and availableToMerge are always written as true; each optional field is written
         * only when it is set.
         */
        @Throws(JSONException::class)
        fun toJSON(): JSONObject = JSONObject().apply {
            put("uuid", memberId)
            put("isMobile", true)
            // Exactly one of the two flags is written: isJitsiMobile when the option is set,
            // otherwise isPhoneCall.
            if (isJitsiMobile) put("isJitsiMobile", true) else put("isPhoneCall", true)
            put("availableToMerge", true)
            put("sessionId", sessionId)
            put("ignoreAnotherClient", ignoreAnotherClient)

            if (audioTrackInfo != null) {
                put("audioTrackMeta", audioTrackInfo.json)
            }

            if (videoTrackInfo != null) {
                put("videoTrackMeta", videoTrackInfo.json)
            }

            // documentInfo contributes both fields together, and docGUID takes the string form of
            // its UUID.
            if (documentInfo != null) {
                put("isMeeting", documentInfo.isMeeting)
                put("docGUID", documentInfo.docUUID.toString())
            }

            if (biddenId != null) {
                put("biddenId", biddenId)
            }

            // A non-blank SIP number takes precedence and memberIDsToInvite is then ignored. For
            // example, phone "123" with members ["a"] gives toInvite [{"phoneNumber":"123"}]. A
            // null phone with ["a","b"] gives ["a","b"], and a null phone with an empty array
            // writes no toInvite at all.
            if (!sipPhoneNumberToInvite.isNullOrBlank()) {
                val invites = JSONArray()
                        .put(JSONObject().put("phoneNumber", sipPhoneNumberToInvite))
                put("toInvite", invites)
            } else {
                if (memberIDsToInvite.isNotEmpty()) {
                    put("toInvite", JSONArray(memberIDsToInvite))
                }
            }
        }
    }

    /**
     * Every request body that carries roomId uses this lowercased string of the constructor's
     * UUID, except getMeetingInfo, which takes its own roomId argument.
     */
    val conversationId: String = roomId.toString().lowercase(Locale.getDefault())

    /**
     * The channel is a static field, so only the first RtcServer or openChanel call creates it.
     * Later instances reuse it and their own controller, networkUtils and errorConsumer go unused.
     * The report is initialised with this shared channel.
     */
    init {
        if (serverChanel == null) {
            serverChanel = ControllerChanelImpl(controller, networkUtils, errorConsumer)
        }
        report.init(serverChanel!!)
    }

    /**
     * Runs block with a fresh JSONObject as its receiver. This method catches nothing, so a
     * JSONException from a put inside the block goes straight to the caller of the public method.
     */
    private fun buildJson(block: JSONObject.() -> Unit): JSONObject {
        return JSONObject().apply(block)
    }

    /**
     * Produces the envelope {"_data": data, "_type": requestName}. If a put fails, the result is
     * an error Observable from processException rather than a thrown exception.
     */
    private fun executeRequest(requestType: RtcRequestType, data: JSONObject): Observable<JSONObject> {
        val _data = JSONObject()
        try {
            _data.put("_data", data)
            _data.put("_type", requestType.requestName)
        } catch (e: JSONException) {
            return processException(e, requestType)
        }

        return request(requestType, _data)
    }

    /**
     * Does nothing when no event was opened, for example when the failure came before
     * subscription. Otherwise it closes the event as WARNING with the request type and error text.
     */
    private fun logRequestError(reportEventId: UUID?, commandType: RtcRequestType, errorText: String) {
        reportEventId ?: return
        report.closePendingEvent(
            reportEventId,
            hashMapOf(
                "request_type" to commandType.requestName,
                "error" to errorText
            ),
            EventErrorType.WARNING,
        )
    }

    /**
     * Closes the pending event as NO_ERROR and stores the full response text, before the payload
     * is extracted.
     */
    private fun logResponse(reportEventId: UUID?, response: ServerResponse) {
        reportEventId ?: return
        report.closePendingEvent(
            reportEventId,
            hashMapOf("response" to response.toString()),
            EventErrorType.NO_ERROR
        )
    }

    /**
     * Shared by the hold and unhold requests, which differ only in requestType.
     */
    private fun phoneCallHoldUnHoldRequest(
            requestType: RtcRequestType,
            memberTo: String,
            sdp: String,
            sessionId: String
    ) = executeRequest(requestType,
        buildJson(PhoneCallHoldUnHoldRequestLambda(sdp, this, sessionId, memberTo))
    )

    /**
     * Unlike executeRequest, the caller must already have put "_data" into data. This method adds
     * "_type" to that same object, changing it in place.
     */
    private fun prepareRequest(commandType: RtcRequestType, data: JSONObject): Observable<JSONObject> {
        try {
            data.put("_type", commandType.requestName)
        } catch (e: JSONException) {
            return processException(e, commandType)
        }

        return request(commandType, data)
    }

    /**
     * The type parameter lets the same error path serve Observables of any element type. It
     * records an error event, logs the error and emits only the error.
     */
    private fun <T> processException(ex: JSONException, requestType: RtcRequestType): Observable<T> {
        report.newErrorEvent(
            hashMapOf(
                "request_type" to requestType.requestName,
                "error" to AppRTCUtils.throwableToString(ex)
            )
        )
        writeLog(AppRTCUtils.throwableToString(ex))
        return Observable.error(ex)
    }

    private fun request(
        requestType: RtcRequestType,
        requestData: JSONObject,
    ): Observable<JSONObject> {

        // Without a channel the request fails at once, and no report event is created.
        val chanel = serverChanel ?: return Observable.error(VideoCallException("not initialized"))

        val data = hashMapOf<String, Any?>("request" to requestData.toString())
        // Set only in doOnSubscribe, so a SEND_DATA event exists only once someone subscribes. A
        // second subscription overwrites this one shared id.
        var reportEventId: UUID? = null

        // doOnNext runs before map, so the full ServerResponse is logged. doOnError comes last, so
        // it also sees failures from the map step.
        return chanel.sendMessage(requestData)
            .doOnSubscribe { reportEventId = report.newEvent(ReportEventType.SEND_DATA, content = data).id }
            .doOnNext { logResponse(reportEventId, it) }
            .map { it.payload }
            .doOnError { logRequestError(reportEventId, requestType, AppRTCUtils.throwableToString(it)) }
    }

    /**
     * Used by the three state-change senders and by sendNegotiationNeeded, which passes null for
     * both keyName and stateName.
     */
    private fun sendRtcStateChangedInfo(
        requestType: RtcRequestType,
        destination: String,
        keyName: String?,
        stateName: String?
    ) = executeRequest(requestType,
        buildJson(SendRtcStateChangedInfoLambda(keyName, this, destination, stateName))
    )

    /**
     * Creates a CHANGE_MEDIA report event while the payload is being built, before the request is
     * subscribed. The result looks like
     * {"to":dst,"roomId":id,"data":{"mediaOptions":{"audio":true},"eventId":…}}.
     */
    @Throws(JSONException::class)
    private fun toJsonPayload(mediaOption: ChangeMediaOption) : JSONObject = JSONObject().apply {
        put("to", mediaOption.destination)
        put("roomId", conversationId)

        put("data", JSONObject().apply {
            put("mediaOptions", JSONObject().apply {
                // Any media type other than AUDIO is sent under the key "video".
                val mediaTypeName = if (mediaOption.mediaType == VideoCallTrackInfo.MediaType.AUDIO) "audio" else "video"
                put(mediaTypeName, mediaOption.isMediaEnabled)
            })
            // At this point content is the inner data object holding only mediaOptions, because
            // eventId is added to it afterwards.
            val eventId = report.newEvent(ReportEventType.CHANGE_MEDIA, content = this, dst = mediaOption.destination).id
            put("eventId", eventId)
        })
    }

    /**
     * Conferences use MEETING_ACCEPT and all other calls use ACCEPT. meetingId is sent only for a
     * conference with a non-null id.
     */
    fun acceptRequest(
        withVideo: Boolean,
        isVideoConference: Boolean = false,
        meetingId: UUID? = null
    ): Observable<JSONObject> {
        val requestType = when {
            isVideoConference -> RtcRequestType.MEETING_ACCEPT
            else -> RtcRequestType.ACCEPT
        }
        return executeRequest(requestType,
            buildJson {
                put("roomId", conversationId)
                if (isVideoConference && meetingId != null) {
                    put("meetingId", meetingId)
                }
                put("video", withVideo)
                put("alwaysNewWindow", true)
            }
        )
    }

    fun cancelInviteRequest(memberUuid: String?) =
            executeRequest(RtcRequestType.CANCEL_INVITE,
                buildJson(CancelInviteRequestLambda(memberUuid, this))
            )

    fun cancelPhoneInviteRequest(phoneNumber: String) =
            executeRequest(RtcRequestType.CANCEL_PHONE_INVITE,
                buildJson(CancelPhoneInviteRequestLambda(phoneNumber, this))
            )

    /**
     * Builds the "_data" envelope here and sends it through prepareRequest, so toJsonPayload's
     * JSONException is reported rather than thrown.
     */
    fun changeMediaRequest(mediaOption: ChangeMediaOption) =
        prepareRequest(
                commandType = RtcRequestType.CHANGE_MEDIA,
                data = JSONObject().apply {
                    put("_data", toJsonPayload(mediaOption = mediaOption))
                }
        )

    /**
     * runCatching catches any Throwable while the body is built. A non-JSON error is wrapped in a
     * JSONException with the text "ClassName: message" so processException can report it. On
     * success, each response goes through ParseCallInfoFunction, and a null result fails the `!!`
     * check, which turns into an onError for the subscriber.
     */
    fun getCallInfo(isMeeting: Boolean, meetingId: UUID? = null): Observable<CallInfoResponse> =
        runCatching {
                JSONObject().apply {
                    put("_data", buildJson(GetCallInfoRequestLambda(this@RtcServer, isMeeting, meetingId)))
                }
            }
            .fold(
                onSuccess = { prepareRequest(RtcRequestType.GET_CALL_INFO, it).map { ParseCallInfoFunction()(it)!! } },
                onFailure = {
                    processException(it as? JSONException ?: JSONException("${it::class.java.simpleName}: ${it.message}"), RtcRequestType.GET_CALL_INFO)
                }
            )

    /**
     * Uses the roomId argument rather than conversationId. Each response is turned by
     * MeetingInfoParser into a pair of UUIDs.
     */
    fun getMeetingInfo(roomId: UUID, meetingId: UUID): Observable<Pair<UUID, UUID>> {
        val _data = JSONObject()
        try {
            val data = JSONObject().apply {
                put("roomId", roomId)
                put("meetingId", meetingId)
            }
            _data.put("_data", data)
        } catch (jsonException: JSONException) {
            return processException(jsonException, RtcRequestType.GET_MEETING_INFO)
        }
        return prepareRequest(RtcRequestType.GET_MEETING_INFO, _data)
            .map(MeetingInfoParser)
    }

    fun holdRequest(sessionId: String): Observable<JSONObject> {
        return executeRequest(RtcRequestType.HOLD,
            buildJson {
                put("roomId", conversationId)
                put("sessionId", sessionId)
            }
        )
    }

    /**
     * The request body comes from InviteRequestLambda; eventId may be null.
     */
    fun inviteRequest(inviteeId: String, eventId: UUID?) =
            executeRequest(RtcRequestType.INVITE,
                buildJson(InviteRequestLambda(inviteeId, eventId, this))
            )

    /**
     * The ObjectRef lets the error and success handlers below read the JOIN report event that is
     * created inside the try block.
     */
    fun joinRequest(data: JoinData, isOutgoing: Boolean): Observable<JoinResponse> {

        val _data = JSONObject()
        val reportEvent = Ref.ObjectRef<ReportEvent?>()

        try {
            val joinData = data.toJSON()
            joinData.put("roomId", conversationId)

            // The JOIN event is opened while the body is built, and its id is then put into the
            // body as eventId.
            val reportEv = report.newEvent(ReportEventType.JOIN, content = joinData)
            reportEvent.element = reportEv
            joinData.put("eventId", reportEv.id)

            _data.put("_data", joinData)
        } catch (e: JSONException) {
            return processException(e, RtcRequestType.JOIN)
        }

        // doOnError sits before map, so it sees only send errors; a parse failure or null from
        // JoinResponseParser skips it. JoinResponseHandler runs for each parsed response.
        return prepareRequest(RtcRequestType.JOIN, _data)
            .doOnError(JoinRequestErrorHandler(reportEvent, this))
            .map { JoinResponseParser(isOutgoing)(it)!! }
            .doOnNext(JoinResponseHandler(reportEvent, this))
    }

    /**
     * A LEFT report event is created whenever this request is built, even if it is never
     * subscribed.
     */
    fun leftRequest(reason: LeftRequestReason, sessionId: String) =
            executeRequest(RtcRequestType.LEFT,
                buildJson {
                    val reportEvent = report.newEvent(ReportEventType.LEFT)
                    put("roomId", conversationId)
                    put("reason", reason.reasonName)
                    put("sessionId", sessionId)
                    put("eventId", reportEvent.id)
                }
            )

    fun limitedModeRequest(destination: String, state: Boolean) =
            executeRequest(RtcRequestType.LIMITED_MODE,
                buildJson(LimitedModeRequestLambda(destination, this, state))
            )

    fun mergeWithRoomRequest() =
            executeRequest(RtcRequestType.MERGE_WITH_ROOM,
                buildJson { put("roomId", conversationId) }
            )

    /**
     * Here roomId is nested rather than top-level: {"data":{"roomId":id,"data":{"digit":d}}}.
     */
    fun phoneCallDigitPressedRequest(digit: Char) =
            executeRequest(RtcRequestType.PHONE_CALL_DIGIT_PRESSED,
                buildJson {
                    put("data", JSONObject().apply {
                        put("roomId", conversationId)
                        put("data", JSONObject().apply { put("digit", digit) })
                    })
                }
            )

    fun phoneCallHoldRequest(memberTo: String, sdp: String, sessionId: String) =
            phoneCallHoldUnHoldRequest(RtcRequestType.PHONE_CALL_HOLD, memberTo, sdp, sessionId)

    fun phoneCallUnHoldRequest(memberTo: String, sdp: String, sessionId: String) =
            phoneCallHoldUnHoldRequest(RtcRequestType.PHONE_CALL_UNHOLD, memberTo, sdp, sessionId)

    fun phoneInviteRequest(phoneNumber: String, inviteeId: String, eventId: UUID?) =
            executeRequest(RtcRequestType.INVITE_PHONE,
                buildJson(PhoneInviteRequestLambda(inviteeId, phoneNumber, this, eventId))
            )

    fun pongRequest(isJoined: Boolean) =
            executeRequest(RtcRequestType.PONG,
                buildJson(PongRequestLambda(isJoined, this))
            )

    /**
     * Meetings use MEETING_REJECT. meetingId is sent only for a meeting with a non-null id, and
     * message only when it is not blank.
     */
    fun rejectRequest(rejectMessage: String?, isMeeting: Boolean, meetingId: UUID? = null): Observable<JSONObject> {
        val data = JSONObject()
        val requestType = when {
            isMeeting -> RtcRequestType.MEETING_REJECT
            else -> RtcRequestType.REJECT
        }
        return executeRequest(requestType,
            buildJson {
                put("roomId", conversationId)
                if (isMeeting && meetingId != null) {
                    put("meetingId", meetingId)
                }
                if (!rejectMessage.isNullOrBlank()) {
                    put("message", rejectMessage)
                }
            }
        )
    }

    fun sendConnectionStateChangedInfo(destination: String, stateName: String) =
            sendRtcStateChangedInfo(RtcRequestType.ON_CONNECTION_STATE_CHANGE, destination, "connectionState", stateName)

    fun sendCreateLocalTrack(destination: String, trackInfo: VideoCallTrackInfo) =
            executeRequest(RtcRequestType.CREATE_LOCAL_TRACK,
                buildJson(SendCreateLocalTrackLambda(trackInfo, this, destination))
            )

    /**
     * All candidates in the list go into one ICE_CANDIDATES request to the destination.
     */
    fun sendIce(destination: String, iceCandidates: List<IceCandidate>) =
            executeRequest(RtcRequestType.ICE_CANDIDATES,
                buildJson(SendIceLambda(destination, this, iceCandidates))
            )

    fun sendIceConnectionStateChangedInfo(destination: String, stateName: String) =
            sendRtcStateChangedInfo(RtcRequestType.ON_ICE_CONNECTION_STATE_CHANGE, destination, "iceConnectionState", stateName)

    fun sendNegotiationNeeded(destination: String) =
            sendRtcStateChangedInfo(RtcRequestType.ON_NEGOTIATION_NEEDED, destination, null, null)

    /**
     * Only OFFER maps to an OFFER request with a SEND_OFFER event. Every other SDP type is sent as
     * ANSWER with SEND_ANSWER.
     */
    fun sendSdp(destination: String,
                sessionId: String,
                sdpType: SessionDescription.Type,
                sdp: String,
                calleePhoneNumber: String?): Observable<JSONObject> {
        val eventType: ReportEventType
        val requestType: RtcRequestType

        when (sdpType) {
            SessionDescription.Type.OFFER -> {
                eventType = ReportEventType.SEND_OFFER
                requestType = RtcRequestType.OFFER
            }
            else -> {
                eventType = ReportEventType.SEND_ANSWER
                requestType = RtcRequestType.ANSWER
            }
        }

        return executeRequest(requestType,
            buildJson(SendSdpLambda(destination, this, sdpType, sdp, sessionId, calleePhoneNumber, eventType))
        )
    }

    fun sendSignalingStateChangedInfo(destination: String, stateName: String) =
            sendRtcStateChangedInfo(RtcRequestType.ON_SIGNALING_STATE_CHANGE, destination, "signalingState", stateName)

    fun sendTrackInfo(destination: String, mid: String, mediaType: String, trackId: String) =
            executeRequest(RtcRequestType.ON_TRACK,
                buildJson(SendTrackInfoLambda(mid, mediaType, trackId, this, destination))
            )

    /**
     * Unlike the other senders, the "to" value is a fixed id here rather than a parameter.
     */
    fun sendWaitTrackResult(jid: String, trackSourceName: String, hasTrack: Boolean, isMuted: Boolean) =
            executeRequest(RtcRequestType.WAIT_TRACK_RESULT,
                buildJson {
                    put("roomId", conversationId)
                    put("to", "00000000-0000-0000-0000-000000000001")
                    put("data", buildJson(SendWaitTrackResultLambda(jid, trackSourceName, hasTrack, isMuted)))
                }
            )

    /**
     * Sent with the same INVITE type as inviteRequest; only the body builder differs, and it also
     * takes the phone number and isCompany.
     */
    fun sipInviteRequest(
        inviteeId: String,
        eventId: UUID?,
        phoneNumber: String,
        isCompany: Boolean = false,
    ) = executeRequest(RtcRequestType.INVITE,
        buildJson(SipInviteRequestBuilder(inviteeId, eventId, this, isCompany, phoneNumber))
    )

    companion object {

        // One channel per process. It is created lazily and never reset to null here, so
        // closeChanel keeps the instance and a later openChanel reopens that same object.
        private var serverChanel: ControllerChanelImpl? = null

        private fun writeLog(message: String) = Timber.d("RTC-SERVER: %s", message)

        fun closeChanel() {
            serverChanel?.close()
        }

        // Returns false when no channel exists yet.
        fun isOpened() = serverChanel?.isAvailable() == true

        // Without a channel, subscribers get an immediate error instead of the message stream; the
        // same holds for onSocketError.
        fun observeMessages(): Flowable<SocketMessage> = serverChanel?.getMessage() ?: Flowable.error(VideoCallException("not initialized"))

        fun onSocketError(): Observable<String> = serverChanel?.onError() ?: Observable.error(VideoCallException("not initialized"))

        // Creates the channel only if none exists, so the arguments are ignored once it does. It
        // then returns the result of opening that channel.
        fun openChanel(controller: IVideocallcontroller, networkUtils: NetworkUtils, errorConsumer: CallErrorHandler) : Observable<Boolean> {
            if (serverChanel == null) {
                serverChanel = ControllerChanelImpl(controller, networkUtils, errorConsumer)
            }

            return serverChanel!!.open()
        }
    }
}

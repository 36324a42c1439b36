package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.utils.RetryWithDelay
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.push.notification.MissedCallNotification
import ru.gardetra.sbis.videocall.ui.UserActionsListener

class WebRtcClient : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract,
                     UserActionsListener, RoomsCallbacks {

    override var factory: Factory? = null

    /**  Обработчик ошибок звонка */
    internal lateinit var errorConsumer: CallErrorHandler

    internal lateinit var rooms: RoomsImpl

    /** Очередь композитных запросов */
    internal val requestDisposables = CompositeDisposable()

    private var checkNetworkAvailabilityDisposable = SerialDisposable()

    private val inviteTimeoutDisposables: MutableMap<String, Disposable> =
        HashMap()

    private var socketMessageDisposable = SerialDisposable()
    private var socketErrorDisposable = SerialDisposable()
    private var callConnectionDisposable = SerialDisposable()

    internal lateinit var eventsSubjectWrapper: CallEventsSubjectWrapper

    /**
     * Отмена текущего звонка
     * @param room комната, котороую отменяем
     */
    private fun cancelNotification(room: CallRoom, reason: RtcCancelMsg.CancelReason) {
        log("cancelNotification room: $room reason = $reason")
        // Only a hang-up during an unfinished outgoing dial takes this branch. Every other state
        // or reason is handled in the else below.
        if (callState == CallState.OUTGOING_DIAL_TO_USER && reason == RtcCancelMsg.CancelReason.HANG_UP) {
            // случай незавершенного исходящего дозвона телефонного номера
            if (room.isOutgoingSipCall && isNewSip()) {
                // For a new-SIP phone dial the invite is cancelled on the server first. The room
                // is left only when that succeeds, but terminateInternal runs on both paths, so
                // the client is torn down even if the cancel request fails.
                room.server.notNull().cancelPhoneInviteRequest(room.callType.memberToInviteSIPPhoneNumber().notNull())
                    .subscribe({
                        rooms.leftRoom(room)
                        terminateInternal()
                    }, {
                        terminateInternal()
                        errorConsumer.accept(it)
                    }).storeIn(requestDisposables)
            } else {
                terminateInternal()
            }
        } else {
            // Only an incoming call that is still ringing or connecting and not joined (isJoined
            // false or null) is dropped here. Otherwise the client just returns to SPEAKING.
            if (listOf(
                    CallState.INCOMING_CONNECTING_TO_ROOM,
                    CallState.INCOMING_SHOW_NOTIFICATION
                ).contains(callState) && room.isJoined != true
            ) {
                stopSoundNotification()
                val configuration = VideoCallPlugin.customizationOptions.configuration

                if (reason === RtcCancelMsg.CancelReason.HANG_UP
                    && (configuration.shouldShowMissedTelephonyCallNotification || configuration.shouldShowMissedVideoCallNotification)
                    && callState != CallState.INCOMING_CONNECTING_TO_USER
                ) {
                    // нужно пропустить зхвонок и показать соответсвующиее уведомление
                    val caller = room.bidden
                    // Guests and callers without a known room bidder get no missed-call
                    // notification.
                    if (caller != null && !caller.isGuest) {
                        MissedCallNotification.showMissed(
                            appContext,
                            caller.name
                        )
                    }
                }
                rooms.leftRoom(room) // сброс комнаты
                eventsSubjectWrapper.cancelNotification(room.uuid)
                // SPEAKING is restored only if the client is still running and another room
                // remains.
                if (!isNotRunning() && !rooms.isEmpty()) setClientState(CallState.SPEAKING)
            } else {
                setClientState(CallState.SPEAKING)
            }
        }
    }

    /** Проверка доступности интернета у пользователя.
     * Повторный запрос осуществляется 15 раз с интервалом 3 секунды. */
    private fun checkNetworkAvailabilityWithRetry() {
        log("checkNetworkAvailabilityWithRetry")
        // retryWhen sits before flatMap, so only the availability request is retried: 15 retries
        // 3000 ms apart wait about 45 s. A failure in openServerChanel is not retried and goes
        // straight to the error handler.
        networkAvailabilityRequest().toObservable() // Требуем интернет
            .retryWhen(RetryWithDelay(15, 3000))
            .flatMap {
                openServerChanel()
            } // открытие сокета на один из серверов
            .subscribe({
                writeLog("Establish connection")

                factory?.let {
                    val clientPeer =
                        it.get("00000000-0000-0000-0000-000000000001")
                    if (clientPeer != null && !clientPeer.isIceConnected) {
                        activeRoom?.server?.apply {
                            sendIceConnectionStateChangedInfo(
                                "00000000-0000-0000-0000-000000000001",
                                "FAILED".toLowerCase(Locale.getDefault())
                            )?.subscribe(
                                { },
                                { error -> errorConsumer.accept(error) }
                            )?.storeIn(requestDisposables)
                        }
                    }
                }
            }, {
                writeLog("Network establish connection failed.")
                log("checkNetworkAvailabilityWithRetry throw: $it")
                establishConnectionFailed()
                terminateInternal()

            }).storeIn(checkNetworkAvailabilityDisposable)
    }

    private fun clearInviteTimeout(memberUuid: String) {
        // The pending timeout is disposed so it cannot fire after removal. An unknown uuid does
        // nothing.
        inviteTimeoutDisposables[memberUuid]?.dispose()
        inviteTimeoutDisposables.remove(memberUuid)
    }

    /** Закрытие сокет серверов и их отписка от сообщений */
    internal fun closeSocket() {
        log("closeSocket")
        // A disposed SerialDisposable also disposes any subscription set into it later, so these
        // instances cannot be reused for a new socket.
        socketMessageDisposable.dispose()
        socketErrorDisposable.dispose()
        activeRoom?.server?.report?.newEvent(ReportEventType.CLOSE_SOCKET)
        RtcServer.closeChanel()
    }

    /** Подключение к уже существующей комнате с медиа-конферений */
    private fun connectToExistingRoom(callConfig: CallType.Incoming): Observable<CallRoom> {
        log("connectToExistingRoom")

        val cr = getRoom(callConfig.conversationId)
        var event: ReportEvent? = null
        val report = cr?.server?.report
        report?.apply {
            event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
        }
        startVideoCallService()

        return receiveExistingRoom(callConfig)
            .doOnNext {
                val incomingConnectionProcess =
                    callState == CallState.INCOMING_CONNECTING_TO_ROOM

                // If the state changed while the room was loading, check throws
                // IllegalStateException. The stream then errors, and doOnError below still closes
                // the report event.
                check(incomingConnectionProcess) {
                    String.format(
                        "Wrong client state during process incoming call: %s",
                        callState.name
                    )
                }

                // The report event is closed on both success and error, so it is not left open.
                event?.let { report?.close(it) }
            }
            .doOnError {
                event?.let { report?.close(it) }
            }
    }

     private fun connectToMeetingCall(callConfig: CallType.OutgoingMeeting) {
         log("connectToMeetingCall callConfig$callConfig")
         // The state is set before the channel is opened so that the check in the callback can
         // tell if the call was interrupted.
         setClientState(CallState.OUTGOING_CONNECTING_TO_USER)

         val room = activeRoom
         var event: ReportEvent? = null
         val report = room?.server?.report
         report?.apply {
             event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
         }

         startVideoCallService()

         openServerChanel()
             .subscribe({
                 // The channel opens asynchronously, so the result is ignored if the state or the
                 // active room changed meanwhile.
                 if (callState != CallState.OUTGOING_CONNECTING_TO_USER) {
                     log("connectToMeetingCall ignored: wrong client state ${callState.name}")
                     return@subscribe
                 }
                 if (activeRoom == null) {
                     log ("connectToMeetingCall ignored: activeRoom not found")
                     return@subscribe
                 }
                 event?.let { report?.close(it) }
                 // A meeting call passes no member list.
                 performCall(callConfig.conversationId, emptyList())
             }, { error ->
                 event?.let { report?.close(it) }
                 errorConsumer.accept(error)
             })
             .storeIn(callConnectionDisposable)
     }

    /** Исходящий звонок: загрузка участников, открытие канала и дозвон */
    private fun connectToOutgoingSimpleCall(callType: CallType) {
        log("connectToOutgoingSimpleCall callType$callType")
        // Meeting and incoming types are rejected with IllegalArgumentException carrying the class
        // name.
        require(!(callType is CallType.OutgoingMeeting || callType is CallType.Incoming)) { callType.javaClass.name }

        // activeRoom must already be set; otherwise this throws NullPointerException before
        // anything starts.
        val room = activeRoom!!
        var event: ReportEvent? = null

        val report = room.server?.report
        report?.apply {
            event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
        }

        startVideoCallService()

        val members = loadMembers(callType)
            .doOnNext { loaded ->
                event?.let { report?.close(it) }
                log("connectToOutgoingSimpleCall members loaded: ${loaded.size}")
            }

        // zip emits only after both the members and the channel have produced a value. The
        // channel's Boolean is dropped, and an error from either goes to the error handler. This
        // method does not set OUTGOING_DIAL_TO_USER itself; the callback requires that state.
        Observable.zip(
            members, openServerChanel(),
            BiFunction<List<Member>, Boolean, List<Member>> { mem, _ -> mem }
        ).observeOn(
            Schedulers.io()
        )
            .subscribe({ list ->
                if (callState != CallState.OUTGOING_DIAL_TO_USER) {
                    log("connectToOutgoingSimpleCall ignored: wrong client state $callState")
                    return@subscribe
                }
                if (activeRoom == null) {
                    log ("connectToOutgoingSimpleCall ignored: activeRoom not found")
                    return@subscribe
                }
                performCall(callType.conversationId, list)
            }, { error ->
                event?.let { report?.close(it) }
                errorConsumer.accept(error)
            })
            .storeIn(callConnectionDisposable)
    }

    companion object {
    }

}

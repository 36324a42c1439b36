/*
 * Forwards client events to UI callbacks. At construction it subscribes once to the given event
 * stream. For each event it calls the one WebRtcClientCallbacks method that matches the event's
 * type, passing that event's fields as arguments. The subscription is kept in a SerialDisposable
 * field, and only dispose() ends it; until then callbacks fire for as long as the stream emits. No
 * scheduler is applied here, so each callback runs on whatever thread the upstream observable
 * delivers the event on. An event whose type matches no branch of the dispatch is dropped with no
 * effect.
 */
package ru.gardetra.sbis.videocall.ui

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.videocall.data.contract.WebRtcClientCallbacks
import ru.gardetra.sbis.videocall.data.events.AddedMemberEvent
import ru.gardetra.sbis.videocall.data.events.CallFinishedEvent
import ru.gardetra.sbis.videocall.data.events.CallNotificationEvent
import ru.gardetra.sbis.videocall.data.events.CallPausedEvent
import ru.gardetra.sbis.videocall.data.events.CallRecordingEvent
import ru.gardetra.sbis.videocall.data.events.CallResumedEvent
import ru.gardetra.sbis.videocall.data.events.CancelNotification
import ru.gardetra.sbis.videocall.data.events.ChangeOwnMediaStateEvent
import ru.gardetra.sbis.videocall.data.events.ChangeRemoteMediaEvent
import ru.gardetra.sbis.videocall.data.events.ClientEvent
import ru.gardetra.sbis.videocall.data.events.ClientStateChangedEvent
import ru.gardetra.sbis.videocall.data.events.ConnectingToUserTimeoutEvent
import ru.gardetra.sbis.videocall.data.events.DevcePolicyUpdated
import ru.gardetra.sbis.videocall.data.events.EstablishConnectedFailedEvent
import ru.gardetra.sbis.videocall.data.events.HideMedia
import ru.gardetra.sbis.videocall.data.events.IceConnectionFailedEvent
import ru.gardetra.sbis.videocall.data.events.JoinFailedEvent
import ru.gardetra.sbis.videocall.data.events.JoinedEvent
import ru.gardetra.sbis.videocall.data.events.LeftEvent
import ru.gardetra.sbis.videocall.data.events.MemberConnectedEvent
import ru.gardetra.sbis.videocall.data.events.MemberConnectionFailedEvent
import ru.gardetra.sbis.videocall.data.events.MemberDisconnectedEvent
import ru.gardetra.sbis.videocall.data.events.MemberHoldEvent
import ru.gardetra.sbis.videocall.data.events.MemberIsTalkingEvent
import ru.gardetra.sbis.videocall.data.events.MemberLimitedModeStateChangedEvent
import ru.gardetra.sbis.videocall.data.events.MemberNotAliveEvent
import ru.gardetra.sbis.videocall.data.events.MemberUnholdEvent
import ru.gardetra.sbis.videocall.data.events.NewMemberEvent
import ru.gardetra.sbis.videocall.data.events.OnAudioErrorEvent
import ru.gardetra.sbis.videocall.data.events.OnCameraErrorEvent
import ru.gardetra.sbis.videocall.data.events.OnHoldedRoomIsEmpty
import ru.gardetra.sbis.videocall.data.events.OnInternetConnectionLostEvent
import ru.gardetra.sbis.videocall.data.events.OnInternetConnectionSuccessEvent
import ru.gardetra.sbis.videocall.data.events.OnInviteEvent
import ru.gardetra.sbis.videocall.data.events.OutgoingCallAcceptedEvent
import ru.gardetra.sbis.videocall.data.events.RejectEvent
import ru.gardetra.sbis.videocall.data.events.RemoteRemoveMemberEvent
import ru.gardetra.sbis.videocall.data.events.RemoteRemoveYourselfEvent
import ru.gardetra.sbis.videocall.data.events.RemovedMemberEvent
import ru.gardetra.sbis.videocall.data.events.RoomStateChanged
import ru.gardetra.sbis.videocall.data.events.ShowAlertMessage
import ru.gardetra.sbis.videocall.data.events.ShowDialerSuggest
import ru.gardetra.sbis.videocall.data.events.SwitchCameraEvent
import ru.gardetra.sbis.videocall.data.events.UpdateActiveRoom
import ru.gardetra.sbis.videocall.data.events.UpdateTimerEvent

/** Делегат для подписки на события клиента, касательно обновления UI состояния */
internal class ClientEventsDelegate(observerEvents: Observable<ClientEvent>, private val callback: WebRtcClientCallbacks) {

    /**
     * Holds the one subscription created in init. It is never reassigned, so dispose() always
     * reaches the same container. A disposed SerialDisposable also disposes anything set into it
     * afterwards, so a disposed delegate cannot be restarted, and a new instance is needed to
     * listen again.
     */
    private var clientsEventsDisposable: SerialDisposable = SerialDisposable()

    /**
     * Subscribing in the initializer means events can reach the callback as soon as the delegate
     * is constructed, so the callback object must be ready to receive calls before this
     * constructor runs.
     */
    init {
        // Local alias of the holder that the finished subscription is placed into below.
        val scope = clientsEventsDisposable
        // Only an onNext handler is supplied. Each event is matched top to bottom against the type
        // branches, and at most one branch runs. For ChangeOwnMediaStateEvent, the nested when
        // checks its nullable fields in the fixed order video, audio, output device, limited mode,
        // and reports only the first non-null one. An event carrying isVideoEnabled = false and
        // isAudioEnabled = true triggers onChangeOwnVideoState(false) alone, and one with all four
        // fields null triggers nothing.
        val subscribe = observerEvents.subscribe { event ->
            when (event) {
                is UpdateTimerEvent -> callback.onUpdateTime(event.speakingTime)
                is CallResumedEvent -> callback.onCallResumed()
                is CallPausedEvent -> callback.onCallPaused()
                is CallFinishedEvent -> callback.onCallFinished()
                is OutgoingCallAcceptedEvent -> callback.onOutgoingCallAccepted()
                is EstablishConnectedFailedEvent -> callback.onEstablishConnectionFailed()
                is OnInternetConnectionLostEvent -> callback.onInternetConnectionLost()
                is OnInternetConnectionSuccessEvent -> callback.onInternetConnectionSuccess()
                is OnCameraErrorEvent -> callback.onCameraError()
                is OnAudioErrorEvent -> callback.onAudioError()
                is ConnectingToUserTimeoutEvent -> callback.connectingToUserTimeout()
                is OnInviteEvent -> callback.onInvite(event.member, event.resultError)
                is MemberHoldEvent -> callback.onMemberHold(event.memberFrom, event.roomId)
                is MemberUnholdEvent -> callback.onMemberUnhold(event.memberFrom, event.roomId)
                is JoinFailedEvent -> callback.onJoinFailed(event.reason)
                is JoinedEvent -> callback.onJoined(event.room, event.memberInfo)
                is CallNotificationEvent -> callback.showCallNotification(event.roomId)
                is NewMemberEvent -> callback.onNewMember(event.newMemberInfo, event.biddenInfo)
                is IceConnectionFailedEvent -> callback.onIceConnectionFailed()
                is MemberConnectedEvent -> callback.onMemberConnected(event.member)
                is MemberDisconnectedEvent -> callback.onMemberDisconnected(event.disconnectedMember)
                is MemberConnectionFailedEvent -> callback.onMemberConnectionFailed(event.room, event.memberInfo)
                is MemberNotAliveEvent -> callback.onMemberNotAlive(event.memberInfo)
                is MemberLimitedModeStateChangedEvent -> callback.onMemberLimitedModeState(event.memberInfo, event.isInLimitedMode)
                is SwitchCameraEvent -> callback.onSwitchCamera(event.cameraType)
                is LeftEvent -> callback.onLeft(event.memberInfo, event.reason, event.room)
                is RejectEvent -> callback.onReject(event.room, event.memberInfo, event.message)
                is RemoteRemoveYourselfEvent -> callback.onRemoteRemoveYourself(event.memberInfo)
                is RemoteRemoveMemberEvent -> callback.onRemoteRemoveMember(event.whoIsRemove, event.whoWasRemoved)
                is CallRecordingEvent -> callback.onCallRecording(event.member, event.state)
                is ChangeRemoteMediaEvent -> callback.onChangeMedia(event.roomId, event.memberInfo, event.changeMediaState)
                is ChangeOwnMediaStateEvent -> when {
                    (event.isVideoEnabled != null) -> callback.onChangeOwnVideoState(event.isVideoEnabled)
                    (event.isAudioEnabled != null) -> callback.onChangeOwnAudioState(event.isAudioEnabled)
                    (event.outputAudioDevice != null) -> callback.onChangeOutputAudioDevice(event.outputAudioDevice)
                    (event.isLimitedModeON != null) -> callback.onChangeOwnLimitedMode(event.isLimitedModeON)
                }
                is ClientStateChangedEvent -> callback.onClientStateChanged(event.oldState, event.newState)
                is MemberIsTalkingEvent -> callback.onInviteMemberIsTalking(event.member)
                is UpdateActiveRoom -> callback.updateActiveRoom(event.room)
                is RoomStateChanged -> callback.onRoomStateChanged(event.room, event.newState)
                is OnHoldedRoomIsEmpty -> callback.holdedRoomIsEmpty(event.room)
                is AddedMemberEvent -> callback.onAddedMember(event.member, event.roomSize)
                is RemovedMemberEvent -> callback.onRemovedMember(event.memberId, event.roomSize)
                is CancelNotification -> callback.cancelNotification(event.roomId)
                is ShowDialerSuggest -> callback.onShowOutgoingDialerSuggest(event.member)
                is DevcePolicyUpdated -> callback.devicePolicyHasUpdated()
                is ShowAlertMessage -> callback.showMessage(event.msg)
                is HideMedia -> callback.disableMedia(event.muteData)
            }
        }
        // Until the subscription is stored here, dispose() has nothing to cancel; because this
        // runs inside the constructor, callers never observe that gap.
        scope.set(subscribe)
    }

    /**
     * Stops delivery of further events to the callback, and repeat calls have no extra effect.
     * Until this is called, the subscribing lambda keeps the callback referenced for as long as
     * the stream holds its observer.
     */
    fun dispose() {
        // Disposing the container also disposes the subscription stored in it.
        clientsEventsDisposable.dispose()
    }

}

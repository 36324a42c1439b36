/*
 * Backs the parallel-call screen with data read once at construction from the WebRtcClient behind
 * the call manager: the parallel room's document name, member photos, member names and member
 * count. Each user action (accept and hold, merge, reject) sends a telemetry end event for the
 * parallel call, passes the action to the client, then fires finishActivityEvent. The same event
 * also fires when the client reports a CancelNotification for this roomId. That subscription is
 * kept in a SerialDisposable and disposed in onCleared.
 */
package ru.gardetra.sbis.videocall.ui.parallel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.events.CancelNotification
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.ui.Utils.toLineNames
import ru.gardetra.sbis.videocall.ui.Utils.toPhotoDataList

/** Вью-модель экрана параллельного звонка. */
internal class ParallelCallViewModel(
    private val callManager: VideoCallManager,
    val personViewPool: PersonCollageLineViewPool,
    private val roomId: UUID
) : ViewModel() {

    /**
     * Both rooms are read once here, so the texts below and the merge check reflect these rooms as
     * they were when the ViewModel was created.
     */
    private val parallelRoom: CallRoom? = getClient().getParallelCall()
    private val activeRoom: CallRoom? = getClient().getActiveRoom()

    private val members: List<Member>? = parallelRoom?.members()?.toList()

    val docInfoText: String = parallelRoom?.getDocInfo()?.docName.orEmpty()
    val personDataList: List<PhotoData> = members?.toPhotoDataList().orEmpty()
    /**
     * The nullable list is passed as is, so toLineNames also covers the case where there is no
     * parallel room.
     */
    val memberNamesText: String = members.toLineNames()
    val totalCountPersons = personDataList.size

    /**
     * This is the same client seen through RtcClientContract, resolved on first use.
     */
    private val actions: RtcClientContract by lazy { getClient() }

    val finishActivityEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val clientEventsDisposable = SerialDisposable()

    init {
        getClient().getClientEvents().subscribe { event ->
            when (event) {
                is CancelNotification ->
                    if (event.roomId == roomId) {
                        finishActivityEvent.value = Unit
                    }
            }
        }.storeIn(clientEventsDisposable)
    }

    private fun getClient(): WebRtcClient =
        callManager.rtcClient as WebRtcClient

    private fun sendReportEvent(action: String) {
        with(getClient()) {
            // This reads the client's current parallel call, not the cached one, so no event is
            // sent if that call or its uuid is gone by now.
            getParallelCall()?.uuid?.let { callUuid ->
                telemetryIncomingCallNotification.sendEndEvent(callUuid, action)
            }
        }
    }

    /** Принять вызов и перевести текущую комнату в режим удержания. */
    fun acceptCallAndHoldCurrentRoom() {
        sendReportEvent("Accept call and hold current room")
        // If the parallel call has already disappeared, nothing is sent to the client, but the
        // screen still closes.
        getClient().getParallelCall()?.let { actions.acceptCallAndHoldCurrentRoom(it) }
        finishActivityEvent.value = Unit
    }

    /**
     * Возможно ли объединение вызовов.
     * `true`, в том случае если ни текущая, ни параллельная комната, ни комната на удержание не находятся в режиме SIP.
     */
    fun isMergeAvailable(): Boolean =
        !(activeRoom?.isSipCall() == true
            || parallelRoom?.isSipCall() == true
            || getClient().getHoldRoom()?.isSipCall() == true)

    /** Объединить параллельный звонок с текущим. */
    fun mergeWithActiveCall() {
        sendReportEvent("Merge with active call")
        actions.mergeWithActiveCall(roomId)
        finishActivityEvent.value = Unit
    }

    public override fun onCleared() {
        super.onCleared()
        // Ends the client-events subscription, so a late CancelNotification no longer sets
        // finishActivityEvent after the ViewModel is cleared.
        clientEventsDisposable.dispose()
    }

    /** Отклонить параллельный звонок. */
    fun rejectParallelCall() {
        sendReportEvent("Reject parallel call")
        actions.rejectParallelCall(roomId)
        finishActivityEvent.value = Unit
    }
}

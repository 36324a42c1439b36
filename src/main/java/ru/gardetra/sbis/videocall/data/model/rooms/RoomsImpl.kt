/*
 * Keeps a registry of call rooms keyed by UUID, creates each room with its own RTC server and call
 * report, and tears rooms down when leaving. Every room shares one BehaviorSubject of room events,
 * and the subscription made in init passes state and member changes to RoomsCallbacks and leaves a
 * room when it reports no members. Leaving removes the room from the map first. Cleanup then
 * either waits for the server's left request or runs at once. Joining a room clears the joined
 * flag on the others and starts a one-second timer that reports talk time.
 */
package ru.gardetra.sbis.videocall.data.model.rooms

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller

class RoomsImpl(
    private val controller: DependencyProvider<IVideocallcontroller>,
    private val reportController: DependencyProvider<IVideocallReportController>,
    private val errorConsumer: CallErrorHandler,
    private val networkUtils: NetworkUtils,
    private val roomsCallbacks: RoomsCallbacks
) : Iterable<CallRoom> {
    /**
     * Guards every read and write of rooms here, so snapshots and lookup-then-remove steps see one
     * consistent map.
     */
    private val lock = Object()
    /**
     * Passed to every CallRoom, so events from any room reach the single subscription in init.
     */
    private val stateChangeEvent: BehaviorSubject<RoomEvent> = BehaviorSubject.create()
    private val requestDisposables = SerialDisposable()
    private val roomsDisposables = SerialDisposable()
    /**
     * A var because a disposed SerialDisposable disposes anything set into it later, so
     * startSpeakingTimer must swap in a fresh one after destroy.
     */
    private var timerDisposables = SerialDisposable()
    private val rooms: MutableMap<UUID, CallRoom> = ConcurrentHashMap()

    init {
        // A NotMembers event leaves that room with the default HANG_UP reason, which goes through
        // the full leave path below.
        stateChangeEvent.subscribe {
            when (it) {
                is RoomStateEvent -> roomsCallbacks.onRoomStateChanged(it.callRoom, it.newState)
                is NotMembers -> leftRoom(it.room)
                is MemberAdded -> roomsCallbacks.onMemberAddedToRoom(it.member, it.newMembersCount)
                is MemberLeft -> roomsCallbacks.onMemberLeftFromRoom(it.memberId, it.newMembersCount)
            }
        }.storeIn(roomsDisposables)
    }

    private fun addInRooms(room: CallRoom) {
        rooms[room.uuid] = room
    }

    /** Проверка на наличие активной комнаты. */
    private fun hasActiveRoom(): Boolean =
        getActiveRoom() != null

    /** Проверка на наличие комнаты на удержании [CallRoom.state]. */
    private fun hasHoldRoom(): Boolean =
        getRoomOnHold() != null

    private fun removeFromRooms(room: CallRoom) {
        rooms.remove(room.uuid)
    }

    private fun sendLeftRoomRequest(
        room: CallRoom,
        reason: RtcServer.LeftRequestReason,
        action: (() -> Unit)? = null
    ) {
        // The server is only absent for rooms not built by createRoom. The action runs on each
        // emission of the left request.
        val observable = room.server!!.leftRequest(reason, room.sessionId)
        observable.subscribe { action?.invoke() }.storeIn(requestDisposables)
    }

    /** Очищает список комнат. */
    fun clear() {
        synchronized(lock) {
            rooms.clear()
        }
    }

    /** Создает и возвращает комнату. Добавляет в список. */
    @Suppress("SameParameterValue")
    fun createRoom(
        callType: CallType,
        myUuid: String,
        state: RoomState = RoomState.ACTIVE
    ): CallRoom {
        // Built first so the same report instance goes into the RtcServer and is also driven
        // directly below.
        val report = CallReport(
            reportController.get(),
            controller.get(),
            callType.conversationId,
            myUuid
        )
        val callRoom = CallRoom(
            callType,
            RtcServer(controller.get(), networkUtils, errorConsumer, callType.conversationId, report),
            stateChangeEvent,
            state,
            selfId = myUuid
        )
        // The creation event is reported only for new rooms, and before reporting starts.
        if (callRoom.isNewRoom) report.reportCreateNewConversation()
        report.startReporting()
        synchronized(lock) { addInRooms(callRoom) }
        return callRoom
    }

    /** Останавливает таймер разговора и очищает набор комнат. */
    fun destroy() {
        timerDisposables.dispose()
        clear()
    }

    /** Возвращает комнату из набора комнат по переданному [roomId]. */
    fun get(roomId: UUID?): CallRoom? {
        // A null id returns at once without taking the lock.
        if (roomId == null) return null
        synchronized(lock) {
            return rooms[roomId]
        }
    }

    /** Возвращает активную комнату, а при её отсутствии - параллельную. */
    fun getActiveRoom(): CallRoom? = snapshotRooms().let { snapshotRooms ->
        snapshotRooms.firstOrNull { it.state == RoomState.ACTIVE }
            ?: snapshotRooms.firstOrNull { it.state == RoomState.PARALLEL }
    }

    fun getParallelRoom(): CallRoom? {
        return snapshotRooms().firstOrNull { it.state == RoomState.PARALLEL }
    }

    fun getRoomOnHold(): CallRoom? =
        snapshotRooms().firstOrNull { it.state == RoomState.HOLD }

    /**
     * Counts only rooms whose flag is true; null and false both fail this check.
     */
    fun hasRoomIsJoined() = snapshotRooms().any { it.isJoined == true }

    /** Пуст ли набор комнат. */
    fun isEmpty(): Boolean {
        synchronized(lock) {
            return rooms.isEmpty()
        }
    }

    /** Обходит снимок набора комнат. */
    override fun iterator(): Iterator<CallRoom> = snapshotRooms().iterator()

    /** Выходит из всех комнат, освобождая ресурсы. */
    fun leftAllRooms() {
        val snapshotRooms = snapshotRooms()
        for (room in snapshotRooms) {
            // The terminate event is logged on each room's report before that room is left and its
            // reporting stopped.
            room.server?.report?.newEvent(ReportEventType.TERMINATE_CALL)
            leftRoom(room)
        }
    }

    /** Выходит из комнаты по [roomId], освобождает ресурсы. */
    fun leftRoom(
        roomId: UUID,
        reason: RtcServer.LeftRequestReason = RtcServer.LeftRequestReason.HANG_UP
    ) {
        val room = synchronized(lock) {
            rooms[roomId]
        }
        // An unknown id yields a null room, which makes the overload below return without doing
        // anything.
        leftRoom(room, reason)
    }

    /**
     * Очищает комнату и удаляет её из списка.
     * @return Null если не было этой комнаты в списке.
     * */
    fun removeRoom(roomId: UUID): Unit? = synchronized(lock) {
        // Skips the left request and calls the after-leave callbacks directly with
        // dontKillPeerConnection false. Yields null when the id is unknown and Unit otherwise.
        rooms[roomId]?.also { removeFromRooms(it) }
    }?.let { actionAfterLeftRoom(it, false) }

    /**
     * Отмечает комнату присоединённой или нет.
     * При присоединении с остальных комнат отметка снимается и запускается таймер разговора.
     * @param roomId [UUID] комнаты.
     * @param state присоединена ли комната.
     * */
    fun setJoined(roomId: UUID, state: Boolean) {
        // The snapshot and the target are read under one lock so they come from the same map
        // state.
        val (snapshotRooms, room) = synchronized(lock) {
            rooms.values.toList() to rooms[roomId]
        }
        when (state) {
            true -> {
                // The target room may be in this list; it is reset here and set back to true just
                // below.
                snapshotRooms.filter { it.isJoined == true }.forEach { it.isJoined = false }
                room?.apply {
                    isJoined = true
                    startSpeakingTimer(this)
                }
            }
            else -> room?.isJoined = false
        }
    }

    /**
     * Выходит из переданной комнаты.
     * @param room [CallRoom] из которой нужно выйти. LeftRequest сам зовется.
     * @param reason причина выхода из комнаты (используется в LeftRequest в rtc_server).
     * @param dontKillPeerConnection не убивать PeerConnection.
     * @param actionAfterRequest действие после выхода из комнаты (после ответа на LeftRequest, если он отправлялся).
     * */
    fun leftRoom(
        room: CallRoom?,
        reason: RtcServer.LeftRequestReason = RtcServer.LeftRequestReason.HANG_UP,
        dontKillPeerConnection: Boolean = false,
        actionAfterRequest: (() -> Unit)? = null
    ) {
        // Removing first means actionAfterLeftRoom no longer counts this room when it checks for
        // active and held rooms.
        synchronized(lock) { room?.let { removeFromRooms(it) } }
        if (room == null) return
        val closeRoom: () -> Unit = {
            room.isJoined = false
            actionAfterRequest?.invoke()
            actionAfterLeftRoom(room, dontKillPeerConnection)
        }
        // A room whose joined flag was never set (null), or any room while offline, is closed at
        // once. Otherwise closing waits for the left request to emit.
        when (room.isJoined != null && networkUtils.isConnected()) {
            true -> sendLeftRoomRequest(room, reason, closeRoom)
            else -> closeRoom()
        }
    }

    private fun actionAfterLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean) {
        roomsCallbacks.onLeftRoom(room, dontKillPeerConnection)
        // For example, leaving the only ACTIVE room while another is on HOLD calls
        // onNoMoreActiveRooms(true, uuid).
        if (!hasActiveRoom()) {
            roomsCallbacks.onNoMoreActiveRooms(hasHoldRoom(), room.uuid)
        }
        // Reporting stops only after the callbacks have run.
        room.server?.report?.stopReporting()
    }

    private fun startSpeakingTimer(room: CallRoom?) {
        room?.startSpeakingTime()
        if (timerDisposables.isDisposed) timerDisposables = SerialDisposable()
        // Emits at once and then every second. Each tick looks up the active or held room again,
        // so it reports the time of that room, which need not be the joined one.
        Observable.interval(
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(Schedulers.io())
            .subscribe {
                (getActiveRoom() ?: getRoomOnHold())?.also {
                    roomsCallbacks.updateCallTime(it.getSpeakingTime())
                }
            }.storeIn(timerDisposables)
    }

    /** Возвращает список комнат синхронно. */
    private fun snapshotRooms() = synchronized(lock) {
        // A copy, so callers iterate without holding the lock and later map changes do not affect
        // them.
        rooms.values.toList()
    }
}

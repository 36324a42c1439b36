package ru.gardetra.sbis.videocall.data.model.rooms

import java.util.UUID
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Adds call-time updates, per-room exit and the room store becoming empty to the room state
 * events. onLeftRoom also says whether to keep the peer connection.
 */
interface RoomsCallbacks : RoomStateChangeListener {

    /**
     * Выполняет обновление текущей длительности общения.
     * @param speakingTime Значение обновлённой длительности общения.
     */
    fun updateCallTime(speakingTime: Long)

    /**
     * Вызывается для уведомления об удалении комнаты из списка комнат.
     * Для клиента этот триггер событие окончания разговора.
     * @param dontKillPeerConnection флаг управляющий закрытием соединения,
     * true - не закрываем, false - закрываем стандартным образом.
     */
    fun onLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean)

    /**
     * Вызывается, когда хранилище комнат становится пустым
     */
    fun onNoMoreActiveRooms(hasHoldRoom: Boolean, sourceRoomId: UUID)
}

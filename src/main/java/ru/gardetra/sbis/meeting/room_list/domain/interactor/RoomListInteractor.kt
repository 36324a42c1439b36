package ru.gardetra.sbis.meeting.room_list.domain.interactor

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity

/**
 * Бизнес логика списка переговорных.
 */
interface RoomListInteractor : ListInteractor<RoomsListEntity> {

    /**
     * Есть ли у пользователя право на чтение переговорных.
     */
    fun hasReadRoomPermission(): Observable<Boolean>
}

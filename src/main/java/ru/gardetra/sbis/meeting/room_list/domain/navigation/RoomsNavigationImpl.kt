/*
 * Keeps a stack of entered parent rooms. Entering or leaving a room sends the new top to
 * navigationCallback, or null once the stack is empty.
 */
package ru.gardetra.sbis.meeting.room_list.domain.navigation

import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM

/**
 * Навигация по вложенным комнатам.
 */
class RoomsNavigationImpl(val navigationCallback: BehaviorSubject<UpdateListCallback>) {

    private val parents: MutableList<ParentRoomVM> = mutableListOf()

    fun goInRoom(parent: ParentRoomVM) {
        parents += parent
        navigationCallback.onNext(UpdateListCallback(parent))
    }

    fun leaveRoom() {
        parents.removeLastOrNull()
        navigationCallback.onNext(UpdateListCallback(parents.lastOrNull()))
    }

    fun hasRooms(): Boolean = parents.isNotEmpty()
    /**
     * Unlike the other moves, clearing emits nothing.
     */
    fun leaveAll() = parents.clear()
}

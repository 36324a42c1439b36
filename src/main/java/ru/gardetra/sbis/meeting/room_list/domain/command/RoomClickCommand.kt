/*
 * Handles a tap on a room: a room with children is opened to show its contents, while a leaf room
 * is applied as the selection by its id.
 */
package ru.gardetra.sbis.meeting.room_list.domain.command

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.meeting.room_list.data.ParentRoomVM
import ru.gardetra.sbis.meeting.room_list.data.RoomVM
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel

/** Команда нажатия на переговорку. */
class RoomClickCommand  @Inject constructor(
    private val viewModel: Provider<RoomsViewModel>,
    private val parentRoomClickBackCommand: ParentRoomClickBackCommand
) : Function1<RoomVM, Unit>{
    override fun invoke(room: RoomVM) {
        if (room.hasChild) {
            viewModel.get().goToInsideRoom(room.toParent())
        } else {
            viewModel.get().applyRoom(room.roomId)
        }
    }

    /**
     * Builds the parent header for the opened room; its click action runs the back command, which
     * posts onParentRoomClick on the view model.
     */
    private fun RoomVM.toParent(): ParentRoomVM {
        val parentVM = ParentRoomVM(roomId, name)
        parentVM.clickAction = {
            parentRoomClickBackCommand.invoke()
        }
        return parentVM
    }
}

/*
 * Adapts the room controller to the list ServiceWrapper contract: list and refresh pass the filter
 * on to the controller, and the controller's room update events are forwarded to the list's
 * callback. controller.get() is called anew in every method, so nothing holds a controller between
 * calls.
 */
package ru.gardetra.sbis.meeting.room_list.domain

import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.meetings.generated.IRoomController
import ru.gardetra.sbis.meetings.generated.OnUpdateRoomsCallback
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.meetings.generated.RoomFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

class RoomsServiceWrapper (
    private val controller: DependencyProvider<IRoomController>
) : ServiceWrapper<ListResult<Room, HashMap<String, String>>, RoomFilter> {

    fun hasReadRoomPermission(): Boolean = controller.get().hasReadRoomPermission()

    override fun setCallbackAndReturnSubscription(callback: (data: Map<String, String>) -> Unit): Subscription? =
            controller.get().onUpdateRooms().subscribe(object : OnUpdateRoomsCallback() {
                override fun onEvent() {
                    // The update event carries no data, so the callback always gets an empty map.
                    callback(emptyMap())
                }
            })

    @Throws(SbisException::class)
    override fun list(filter: RoomFilter): ListResult<Room, HashMap<String, String>> =
            controller.get().list(filter)

    /**
     * params is ignored; only the filter reaches the controller.
     */
    override fun refresh(
        filter: RoomFilter,
        params: Map<String, String>
    ): ListResult<Room, HashMap<String, String>> = controller.get().refresh(filter)
}

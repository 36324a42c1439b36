/*
 * Handles a cancelled-invite response without reading it. If the room reports itself empty, it is
 * removed through the client's rooms.leftRoom.
 */
package ru.gardetra.sbis.videocall.data

import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

internal class CancelInviteLeaveRoom(
    private val room: CallRoom,
    private val client: WebRtcClient
) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        if (room.isEmpty()) {
            client.rooms.leftRoom(room)
        }
    }
}

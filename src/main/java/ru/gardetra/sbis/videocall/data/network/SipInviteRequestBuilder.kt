/*
 * Fills a given JSONObject with an invite for a phone participant: the invitee id goes under "to",
 * and a nested "data" object holds the event id, the server's conversation id as the room, the
 * phone flags and an "info" block.
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.UUID

import org.json.JSONObject

/**
 * Построитель json сообщения типа «SipInviteRequest»
 */
internal class SipInviteRequestBuilder(
    private val inviteeId: String,
    private val eventId: UUID?,
    private val server: RtcServer,
    private val isCompany: Boolean,
    private val phoneNumber: String
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        with(json) {
            put("to", inviteeId)

            val data = JSONObject()

            data.put("eventId", eventId)
            data.put("roomId", server.conversationId)
            data.put("isPhone", true)
            data.put("isCompany", isCompany)

            data.put("phoneNumber", phoneNumber)
            val info = JSONObject()
            // The invitee id is repeated here as the uuid, and the phone number also serves as the
            // display name.
            info.put("uuid", inviteeId)
            info.put("name", phoneNumber)
            info.put("phoneNumber", phoneNumber)
            data.put("info", info)

            put("data", data)
        }
    }
}

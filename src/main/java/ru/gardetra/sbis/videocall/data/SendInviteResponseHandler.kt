package ru.gardetra.sbis.videocall.data

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Ответ на приглашение присоединиться к комнате.
 *
 * @param invitedMember участник, которого приглашают
 */
private class SendInviteResponseHandler(private val invitedMember: Member) : (JSONObject) -> Unit {
    /**
     * Any response clears the waiting flag, and its content is not inspected.
     */
    override fun invoke(response: JSONObject) {
        invitedMember.waitingForInvite = false
    }
}

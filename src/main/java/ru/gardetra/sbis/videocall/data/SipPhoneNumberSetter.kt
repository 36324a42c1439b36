package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Установка SIP-номера приглашаемого участника.
 *
 * @param callType тип вызова
 */
private class SipPhoneNumberSetter(private val callType: CallType) : (Member) -> Unit {
    override fun invoke(member: Member) {
        // Each call overwrites any number already set on the member.
        member.sipPhoneNumber = callType.memberToInviteSIPPhoneNumber()
    }
}

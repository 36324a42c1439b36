/*
 * If exactly one member was loaded, sets its SIP phone number from the call type and marks it as a
 * phone. Lists of any other size are left untouched.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member

internal class LoadMembersSipPhone(
    private val callType: CallType,
) : (List<Member>) -> Unit {

    override fun invoke(resultMembers: List<Member>) {
        resultMembers.singleOrNull()?.also { singleMember ->
            singleMember.sipPhoneNumber = callType.memberToInviteSIPPhoneNumber()
            singleMember.isPhone = true
        }
    }
}

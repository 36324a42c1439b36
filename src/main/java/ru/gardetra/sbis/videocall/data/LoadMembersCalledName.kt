/*
 * Post-processes loaded members for outgoing SIP calls; any other call type gets the list back
 * unchanged.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils

internal class LoadMembersCalledName(
    private val callType: CallType,
) : (List<Member>) -> List<Member> {

    override fun invoke(resultMembers: List<Member>): List<Member> {
        if (callType !is CallType.OutgoingSIP) return resultMembers

        // A single member with a non-blank name gets applyCalledName and the original list is
        // returned. An empty list, several members or a blank name is replaced by one member from
        // withoutEmployeeProfile.
        return resultMembers.singleOrNull()?.takeIf { it.name.isNotBlank() }
            ?.also { singleMember -> with(MemberUtils) { singleMember.applyCalledName(callType) } }
            ?.let { resultMembers }
            ?: listOf(with(MemberUtils) { callType.withoutEmployeeProfile() })
    }
}

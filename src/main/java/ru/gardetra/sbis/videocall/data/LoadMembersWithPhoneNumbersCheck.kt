/*
 * Passes the loaded member list on, or throws IllegalStateException with the given message when it
 * is null.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member

private object LoadMembersWithPhoneNumbersCheck : (List<Member>?) -> List<Member> {

    override fun invoke(resultMembers: List<Member>?): List<Member> =
        checkNotNull(resultMembers) { "The member does not value" }
}

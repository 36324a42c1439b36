/*
 * Adds iteration, a uuid-keyed map view and a phone versus non-phone classification to the member
 * operations.
 */
package ru.gardetra.sbis.videocall.data.model.room

import ru.gardetra.sbis.videocall.data.model.member.Member

interface MembersCollection : ActionsOnMembersCollection, Iterable<Member> {
    val mapMembers: Map<String, Member>

    fun membersConnectionType(): MembersConnectionType?

    enum class MembersConnectionType {
        GsmAll, JitsiAll, Multi
    }
}

/*
 * Stores call members in a concurrent map keyed by member uuid, and every lookup, add and remove
 * goes through that map. addMember ignores an existing uuid and lets a new member take the place
 * of an unknown user with the same SIP phone. It reports which of these happened through
 * UpdateMemberResult. getIDs and membersConnectionType get their answers by scanning the current
 * values.
 */
package ru.gardetra.sbis.videocall.data.model.room

import java.util.concurrent.ConcurrentHashMap

import ru.gardetra.sbis.videocall.data.model.member.Member

class MembersCollectionImpl : MembersCollection {

    private val members: MutableMap<String, Member> = ConcurrentHashMap()

    /**
     * Returns the backing map itself through a read-only type, so later adds and removes show up
     * in it.
     */
    override val mapMembers: Map<String, Member> get() = members

    override fun countMembers(): Int = members.size

    override fun onlyOneMember(): Boolean = members.size == 1

    /**
     * Non-guests always add their uuid. Guests are left out when skipGuest is true. Otherwise a
     * guest adds guestPersonId when it is not blank, else its uuid when that is not blank, else
     * nothing. The order follows the map's iteration, not insertion.
     */
    override fun getIDs(skipGuest: Boolean): List<String> {
        val list = ArrayList<String>()
        members.values.forEach { member ->
            if (member.isGuest) {
                if (!skipGuest) {
                    val guestPersonId = member.guestPersonId
                    if (guestPersonId.isNullOrBlank()
                        .not()
                    ) {
                        list.add(member.guestPersonId!!)
                    } else if (member.uuid.isBlank()
                            .not()
                    ) {
                        list.add(member.uuid)
                    }
                }
            } else {
                list.add(member.uuid)
            }
        }
        return list
    }

    override fun iterator(): Iterator<Member> = members.values.iterator()

    override fun get(uuid: String): Member? = members[uuid]

    override fun addMember(member: Member): UpdateMemberResult {
        if (members.containsKey(member.uuid)) return UpdateMemberResult.NotAdded
        val prevIdUnknownUser = members
            .values
            .find { it.isSipPhoneTheSame(member) && it.isUnknownUser }
        // The matched unknown user is removed, the new member is stored under its own uuid, and
        // the old uuid is returned in UpdatedUnknownMember.
        if (prevIdUnknownUser != null) {
            members.remove(prevIdUnknownUser.uuid)
            members[member.uuid] = member
            return UpdateMemberResult.UpdatedUnknownMember(prevIdUnknownUser.uuid)
        }
        members[member.uuid] = member
        return UpdateMemberResult.Added
    }

    override fun removeMember(uuid: String): Boolean = members.remove(uuid) != null

    override fun contains(uuid: String?): Boolean =
        uuid?.let { members.containsKey(it) } ?: false

    override fun membersConnectionType(): MembersCollection.MembersConnectionType? {
        val isGSMAll = members.values.filter { member: Member -> member.isPhone }.size == members.size
        val isJitsiAll = members.values.filter { member: Member -> !member.isPhone }.size == members.size
        val isMulti =
            members.size > 1 && members.values.any { member: Member -> member.isPhone } &&
                    members.values.any { member: Member -> !member.isPhone }
        return when {
            // Emptiness is checked first because with no members both counts are 0 == 0, which
            // would report GsmAll. For example, two phone members and one other member give Multi.
            members.isEmpty() -> null
            isGSMAll -> MembersCollection.MembersConnectionType.GsmAll
            isJitsiAll -> MembersCollection.MembersConnectionType.JitsiAll
            isMulti -> MembersCollection.MembersConnectionType.Multi
            else -> null
        }
    }

    sealed interface UpdateMemberResult {
        data object Added : UpdateMemberResult
        data object NotAdded : UpdateMemberResult
        data class UpdatedUnknownMember(val uuid: String) : UpdateMemberResult
    }

    companion object {
        fun Member.isMemberJoined(): Boolean = isJoined
    }
}

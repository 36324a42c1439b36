/*
 * Declares the operations on a set of call members keyed by uuid: counting, lookup, listing ids,
 * adding with a result, and removal.
 */
package ru.gardetra.sbis.videocall.data.model.room

import ru.gardetra.sbis.videocall.data.model.member.Member

interface ActionsOnMembersCollection {

    fun countMembers(): Int

    fun onlyOneMember(): Boolean

    fun getIDs(skipGuest: Boolean): List<String>

    operator fun get(uuid: String): Member?

    fun addMember(member: Member): MembersCollectionImpl.UpdateMemberResult

    fun removeMember(uuid: String): Boolean

    operator fun contains(uuid: String?): Boolean
}

/*
 * Contract for loading call members' profile data, with every result delivered as an Rx
 * Observable.
 */
package ru.gardetra.sbis.videocall.data.interactor

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Loads profile information of call members.
 */
interface ProfileLoadInteractor {
    /**
     * The UUID list is nullable. How null is handled is left to the implementation.
     */
    fun getMembers(profileUUIDs: List<UUID>?): Observable<List<Member>>
    /**
     * Builds members from PersonCallData instead of UUIDs.
     */
    fun getMembersWithPhoneNumbers(personsCallData: List<PersonCallData>): Observable<List<Member>>
    /**
     * Takes the profile id as a String and yields one Member, not a list.
     */
    fun getRtcMemberInfo(profileUuid: String, isMyProfile: Boolean): Observable<Member>
}

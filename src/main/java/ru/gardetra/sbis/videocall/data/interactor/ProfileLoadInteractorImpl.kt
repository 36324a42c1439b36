/*
 * Turns call participants into Member objects built from cached employee profiles. getMembers
 * wraps plain UUIDs and delegates to getMembersWithPhoneNumbers, which loads each person through
 * getRtcMemberInfo, drops short phone numbers and zips the results into one list. getRtcMemberInfo
 * accepts a UUID string or, for other people, a login that the video-call controller resolves to a
 * UUID. loadMemberInfo reads the profile cache, syncs and rereads it on a miss, and attaches the
 * activity status.
 */
package ru.gardetra.sbis.videocall.data.interactor

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.network_native.apiservice.api.APIException
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.isShortPhoneNumber
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import timber.log.Timber

class ProfileLoadInteractorImpl(
    private val videocallController: DependencyProvider<IVideocallcontroller>,
    private val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val activityStatusNotifier: PersonActivityStatusNotifier,
    private val authService: DependencyProvider<AuthService>
) : BaseInteractor(), ProfileLoadInteractor {

    private fun getProfileFromCache(id: UUID) =
        employeeProfileControllerWrapper.get().getEmployeeProfileFromCache(id)

    private fun loadMemberInfo(profileUuid: UUID, isMyProfile: Boolean): Observable<Member> {
        val rxMember = if (isMyProfile) {
            // The own profile is read by the last authenticated user's UUID, not profileUuid; a
            // failure of getLastAuthUserOrThrow surfaces as a stream error because it runs inside
            // fromCallable.
            Observable.fromCallable {
                getProfileFromCache(authService.get().getLastAuthUserOrThrow())
            }.map { MemberUtils.fromProfile(it) }
                .compose(getObservableBackgroundSchedulers())
        } else {
            Observable.fromCallable {
                // A cache miss becomes a placeholder with NIL_UUID as the person UUID, since
                // fromCallable cannot emit null; the flatMap below checks for that marker.
                getProfileFromCache(profileUuid) ?: EmployeeProfileModel(PersonModel(UUIDUtils.NIL_UUID))
            }.flatMap {
                if (it.person.uuid == UUIDUtils.NIL_UUID) {
                    // If the profile is still not cached after the sync, a Member built from the
                    // UUID string and an empty string is emitted instead.
                    loadWithSync(profileUuid).map(MemberUtils::fromProfile)
                        .switchIfEmpty(Observable.fromCallable { Member(profileUuid.toString(), "") })
                } else {
                    Observable.just(MemberUtils.fromProfile(it))
                }
            }.compose(getObservableBackgroundSchedulers())
        }

        // getStatus is called when this method runs, not on subscription; zip pairs that single
        // status with the single member and writes it into the member.
        return Observable.zip(rxMember,
            Single.just(activityStatusNotifier.getStatus(profileUuid)).toObservable(),
            { member, activityStatus -> member.apply { this.activityStatus = activityStatus } })
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Sync failures are only logged, so the cache is read anyway; a profile still missing
     * completes empty instead of erroring. defer postpones the sync until subscription.
     */
    private fun loadWithSync(uuid: UUID): Observable<EmployeeProfile> {
        return Observable.defer<EmployeeProfile> {
            try {
                employeeProfileControllerWrapper.get()
                    .sync(listOf(uuid))
            } catch (e: Exception) {
                Timber.w(e, "Employee profile sync failed for $uuid")
            }
            getProfileFromCache(uuid)?.let {
                Observable.just(it)
            } ?: Observable.empty()
        }
    }

    override fun getMembers(profileUUIDs: List<UUID>?): Observable<List<Member>> {
        val personsCallData = profileUUIDs?.map {
            PersonCallData(personId = it.toString())
        } ?: listOf()
        return getMembersWithPhoneNumbers(personsCallData)
    }

    override fun getMembersWithPhoneNumbers(personsCallData: List<PersonCallData>): Observable<List<Member>> {
        // Everyone is loaded as another person's profile; a non-UUID personId is resolved by login
        // at this point, so a failed lookup throws from this method rather than through the
        // Observable.
        val rxMembers = personsCallData.map {
            getRtcMemberInfo(it.personId, false)
                .map { member ->
                    member.mobilePhoneNumbers = it.phoneNumbers.orEmpty().filterNot { phone ->
                        phone.isShortPhoneNumber()
                    }
                    member
                }
        }

        // zip over no sources would emit nothing, so empty input yields one empty list instead.
        return if (rxMembers.isEmpty()) {
            Observable.just(listOf())
        } else {
            // Each source emits at most one member, and takeLast(1) keeps the final combination;
            // three persons give one list of three Members in input order.
            Observable.zip(rxMembers) { members ->
                members.map { it as Member }.toList()
            }.takeLast(1)
        }
    }

    override fun getRtcMemberInfo(profileUuid: String, isMyProfile: Boolean): Observable<Member> {
        if (isMyProfile) {
            // Own profile is resolved through auth; profileUuid, when valid, is used for the activity status.
            val statusUuid = if (AppRTCUtils.isValidUUID(profileUuid)) UUIDUtils.fromString(profileUuid) else UUIDUtils.NIL_UUID
            return loadMemberInfo(statusUuid, true)
        } else {
            // Any string that is not a valid UUID is treated as a login; if no person matches,
            // APIException is thrown synchronously.
            if (AppRTCUtils.isValidUUID(profileUuid)) {
                return loadMemberInfo(UUIDUtils.fromString(profileUuid), false)
            }

            // Не UUID — ищем персону по логину
            val personUuid = videocallController.get().getPersonUuidByLogin(profileUuid)
                ?: throw APIException("getProfile result == null!")

            return loadMemberInfo(personUuid, false)
        }
    }
}

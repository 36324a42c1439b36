/*
 * Connects callers to the generated employee-profile and person controllers and converts their
 * results into native models through the mapper functions. Both controllers are fetched from their
 * providers on every access. The current user's profile is found through the logged-in account's
 * person UUID. The flow variant reads the cache for each account emission; on a miss it runs a
 * blocking sync and reads the cache again. Other lookups either read only the cache or return at
 * once after scheduling an async sync.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

import timber.log.Timber

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapEmployeeProfileToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapProfileSubscriptionToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация обеспечения связи с контроллером профилей для загрузки, синхронизации и получения данных о сотрудниках.
 * Контроллер профилей предоставляется через [DependencyProvider].
 */
internal class EmployeeProfileControllerWrapperImpl(private val employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>,
                                                    private val personControllerProvider: DependencyProvider<PersonController>,
                                                    private val loginInterface: LoginInterface) : EmployeeProfileControllerWrapper {
    /**
     * This is a getter, not a stored field, so every call here gets whatever instance the provider
     * returns at that moment.
     */
    private val employeeProfileController get() = employeeProfileControllerProvider.get()
    private val personController get() = personControllerProvider.get()


    /**
     * Null when there is no current account or the account has no person UUID; both
     * current-profile members treat that as having no profile.
     */
    private fun getCurrentProfileUUID():UUID? = loginInterface.getCurrentAccount()?.personUUID

    override val currentEmployeeProfile: EmployeeProfile?
        get() {
            // This reads only the cache and never starts a sync, so it stays null for a current
            // user who has not been cached yet.
            val currentProfileUUID = getCurrentProfileUUID() ?: return null
            return getEmployeeProfileFromCache(currentProfileUUID)
        }

    /**
     * mapNotNull drops the nulls, so nothing is emitted when there is no account, when the sync
     * fails, or when the cache is still empty after the sync. flowOn(IO) moves this mapping,
     * including its blocking sync, onto the IO dispatcher.
     */
    override val currentEmployeeProfileFlow: Flow<EmployeeProfile> = loginInterface.getUserAccountFlow().mapNotNull {
        val currentProfileUUID = it?.personUUID
        if (currentProfileUUID != null) {
            val cached = getEmployeeProfileFromCache(currentProfileUUID)
            if(cached == null) {
                try {
                    // This syncs only this person and is declared to throw SbisException. Catching
                    // it keeps a failure from ending the flow.
                    sync(listOf(currentProfileUUID))
                    // The second cache read can still be null, and then this emission is dropped.
                    return@mapNotNull getEmployeeProfileFromCache(currentProfileUUID)
                } catch (e: Exception) {
                    // After logging, control falls through to the trailing null, so nothing is
                    // emitted.
                    Timber.e(e)
                }
            } else return@mapNotNull cached
        }
        null
    }.flowOn(Dispatchers.IO)

    override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? =
            employeeProfileController.getEmployeeProfileFromCache(personUuid)?.let(::mapEmployeeProfileToNativeModel)

    /**
     * This never blocks: on a cache miss it returns null at once, so the caller has to query again
     * later to get the synced profile.
     */
    override fun getEmployeeProfileWithSync(personUuid: UUID): EmployeeProfile? {
        val profile = getEmployeeProfileFromCache(personUuid)
        if (profile == null) {
            // Профиля нет в кеше - запускаем фоновую синхронизацию
            employeeProfileController.syncOutdatedAsync(arrayListOf(personUuid), false)
        }
        return profile
    }

    /**
     * The list is converted to an ArrayList for the controller, and each model it returns is
     * mapped.
     */
    override fun getEmployeeProfilesFromCache(personUuidList: List<UUID>): List<EmployeeProfile> =
            employeeProfileController.getEmployeeProfilesFromCache(personUuidList.asArrayList())
                .map(::mapEmployeeProfileToNativeModel)


    /**
     * Joins the names with one space, last name first ("L", "F" becomes "L F"), then makes the
     * same controller call as the full-name overload.
     */
    override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData? =
            personController.getPersonDecoration("$lastName $firstName").mapPersonDecorationToInitialsStubData()

    override fun getPersonInitialsStubData(fullName: String): InitialsStubData? =
            personController.getPersonDecoration(fullName).mapPersonDecorationToInitialsStubData()

    /**
     * SbisException from the controller is not caught here and reaches the caller.
     */
    @Throws(SbisException::class)
    override fun getProfilesByGroupUuid(groupId: UUID): List<EmployeeProfile> = employeeProfileController.getEmployeeProfilesByGroupId(groupId).map(::mapEmployeeProfileToNativeModel)

    /**
     * The callback is wrapped in EmployeeProfileDataRefreshCallback before it is subscribed, and
     * the controller's subscription is converted into the returned ProfilesSubscription.
     */
    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription =
            mapProfileSubscriptionToNativeModel(employeeProfileController.dataRefreshed().subscribe(EmployeeProfileDataRefreshCallback(callback)))

    @Throws(SbisException::class)
    override fun sync(personUuidList: List<UUID>) {
        // This call blocks, and currentEmployeeProfileFlow relies on that before it reads the
        // cache again. It passes true, while both async calls pass false.
        employeeProfileController.sync(personUuidList.asArrayList(), true)
    }

    override fun syncOldProfilesAsync(personUuidList: List<UUID>) {
        // This is the same async call as the miss path of getEmployeeProfileWithSync, but it takes
        // a whole list and does not check the cache first.
        employeeProfileController.syncOutdatedAsync(personUuidList.asArrayList(), false)
    }
}

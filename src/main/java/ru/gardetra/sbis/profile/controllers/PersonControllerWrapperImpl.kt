/*
 * Connects callers to the generated person controller for cached person lookups, initials data
 * built from names and same-profile checks. It also uses the employee-profile controller to
 * schedule syncs and deliver refresh notifications. Both controllers are resolved from their
 * providers on each access, and the models they return are converted by mapper functions.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile.data.mapper.mapProfileSubscriptionToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapPersonToNativeModel
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController

/**
 * Реализация обеспечения связи с контроллером персон для загрузки, синхронизации и получении данных о пользователях.
 *
 */
internal class PersonControllerWrapperImpl(private val personControllerProvider: DependencyProvider<PersonController>,
                                           private val employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>) : PersonControllerWrapper {
    /**
     * Both getters call provider.get() on every use, so no controller instance is kept here.
     */
    private val employeeProfileController get() = employeeProfileControllerProvider.get()
    private val personController get() = personControllerProvider.get()

    /**
     * Получить из кеша персону по ee uuid
     *
     */
    override fun getPersonFromCache(personUuid: UUID): Person? =
            personController.getPersonFromCache(personUuid)?.let(::mapPersonToNativeModel)

    /**
     * The list is converted to an ArrayList for the controller, and each element it returns is
     * mapped.
     */
    override fun getPersonsFromCache(personUuidList: List<UUID>): List<Person> =
            personController.getPersonsFromCacheKeepOrder(personUuidList.asArrayList())
                .map(::mapPersonToNativeModel)

    /**
     * Builds "lastName firstName" with one space; for example, "L" and "F" become "L F".
     */
    override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData?  =
            personController.getPersonDecoration("$lastName $firstName").mapPersonDecorationToInitialsStubData()

    override fun getPersonInitialsStubData(fullName: String): InitialsStubData?  =
            personController.getPersonDecoration(fullName).mapPersonDecorationToInitialsStubData()


    /**
     * This subscribes to the employee-profile controller's refresh event, not the person
     * controller's, with the callback wrapped in PersonDataRefreshCallback.
     */
    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription =
            mapProfileSubscriptionToNativeModel(employeeProfileController.dataRefreshed().subscribe(PersonDataRefreshCallback(callback)))

    /**
     * Unlike getEmployeeProfileWithSync, this schedules the async sync on every call, even when
     * the cache hits, and returns the cached value, possibly null, without waiting.
     */
    override fun getPersonWithSync(personUuid: UUID): Person? {
        val profile = getPersonFromCache(personUuid)
        employeeProfileController.syncOutdatedAsync(arrayListOf(personUuid), false)
        return profile
    }

    /**
     * The controller's map is returned as it is, with no mapping.
     */
    override fun checkTheSameProfiles(personUuidList: List<UUID>): HashMap<UUID, java.util.ArrayList<UUID>> =
                personController.checkSameProfiles(personUuidList.asArrayList())
}

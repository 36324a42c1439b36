/*
 * Declares profile operations: cached person lookup by UUID, avatar background color by display
 * name, and data-refresh callback registration, with the repository exposed as a dependency.
 */
package ru.gardetra.sbis.crud.profiles_controller

import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

interface ProfilesCommandWrapper {

    //region dependencies
    val repository: ProfilesRepository
    //endregion

    fun getPersonFromCache(personUuid: UUID): Person?

    fun getUserColor(displayName: String): Int?

    fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription
}

/*
 * Adapts the person controller wrapper to the profiles contract, fetching the wrapper from the
 * provider on each call and passing its results straight back.
 */
package ru.gardetra.sbis.crud.profiles_controller

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

internal class ProfilesRepositoryImpl(
    private val controller: DependencyProvider<PersonControllerWrapper>
) : ProfilesRepository {

    override fun getPersonFromCache(personUuid: UUID): Person? = controller.get().getPersonFromCache(personUuid)

    override fun getUserColor(displayName: String): Int? {
        // The safe call yields null when the controller returns no initials stub data; otherwise
        // only the stub's background color is kept and the rest is dropped.
        return controller.get().getPersonInitialsStubData(displayName)?.initialsBackgroundColor
    }

    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription =
        controller.get().setDataRefreshCallback(callback)
}

/*
 * Forwards every profile operation directly to the injected repository without caching or
 * transforming results, so its handling of nulls matches the repository's.
 */
package ru.gardetra.sbis.crud.profiles_controller

import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

internal class ProfilesCommandWrapperImpl(
    override val repository: ProfilesRepository
) : ProfilesCommandWrapper, BaseInteractor() {

    //region public methods
    override fun getPersonFromCache(personUuid: UUID): Person? = repository.getPersonFromCache(personUuid)

    /**
     * A null from the repository is passed through unchanged; no default color is substituted
     * here.
     */
    override fun getUserColor(displayName: String): Int? = repository.getUserColor(displayName)
    //endregion

    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription =
        repository.setDataRefreshCallback(callback)
}

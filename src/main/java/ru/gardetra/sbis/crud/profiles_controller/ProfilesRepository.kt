package ru.gardetra.sbis.crud.profiles_controller

import java.util.UUID
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * Both lookups return nullable values, so callers must handle a missing person or color.
 */
interface ProfilesRepository {

    /** @see [PersonControllerWrapper.getPersonFromCache] */
    fun getPersonFromCache(personUuid: UUID): Person?

    /**
     * Возвращает цвет фона создаваемого аватара сотрудника.
     *
     * @param displayName отображаемое имя сотрудника
     */
    fun getUserColor(displayName: String): Int?

    /** @see [PersonControllerWrapper.setDataRefreshCallback] */
    fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription
}

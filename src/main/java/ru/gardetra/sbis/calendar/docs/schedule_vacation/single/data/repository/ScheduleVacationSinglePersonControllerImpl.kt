/*
 * Provides a ScheduleVacationSinglePersonController implementation that has no constructor
 * parameters and no fields, and overrides all four interface methods.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.Person

class ScheduleVacationSinglePersonControllerImpl : ScheduleVacationSinglePersonController {

    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): Flow<ProfilesSubscription> {
        TODO("Not yet implemented")
    }

    override fun getPersonsFromCache(uuids: List<UUID>): Flow<List<Person>> {
        TODO("Not yet implemented")
    }

    override fun getPersonFromCache(uuid: UUID): Flow<Person> {
        TODO("Not yet implemented")
    }

    override fun getPersonWithSync(uuid: UUID): Flow<Person> {
        TODO("Not yet implemented")
    }
}

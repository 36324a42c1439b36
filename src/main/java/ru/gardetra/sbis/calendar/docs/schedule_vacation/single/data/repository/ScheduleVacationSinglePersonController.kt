/*
 * Describes how the single-vacation schedule gets Person profiles: one or many by UUID from cache,
 * one with sync, plus a refresh subscription.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.Person

interface ScheduleVacationSinglePersonController {
    /**
     * The caller collects the returned Flow to get the ProfilesSubscription.
     */
    fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): Flow<ProfilesSubscription>
    /**
     * Takes a whole list of UUIDs and emits one list of matching persons.
     */
    fun getPersonsFromCache(uuids: List<UUID>): Flow<List<Person>>
    fun getPersonFromCache(uuid: UUID): Flow<Person>
    fun getPersonWithSync(uuid: UUID): Flow<Person>
}

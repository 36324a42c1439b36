/*
 * Forwards refresh events from the generated employee-profile controller callback to a wrapper
 * DataRefreshCallback, passing the UUID list through.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback

class PersonDataRefreshCallback(val callback: EmployeeProfileControllerWrapper.DataRefreshCallback) : DataRefreshedEmployeeProfileControllerCallback() {
    override fun onEvent(list: ArrayList<UUID>) {
        // Hands over the same list instance; no copying or filtering happens here.
        callback.onEvent(list)
    }

}

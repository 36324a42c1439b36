/*
 * Adapts the generated employee-profile refresh callback to the wrapper's DataRefreshCallback by
 * forwarding each event's UUID list unchanged.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback

class EmployeeProfileDataRefreshCallback(val callback: EmployeeProfileControllerWrapper.DataRefreshCallback) : DataRefreshedEmployeeProfileControllerCallback() {
    override fun onEvent(list: ArrayList<UUID>) {
        // Passes the same list instance on, without copying or filtering.
        callback.onEvent(list)
    }

}

/*
 * Same fields as OperatorModel: operator id, name, consultation count and optional employee
 * profile, all mutable.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Keep
data class OperatorViewModel(
    var id: UUID,
    var name: String = "",
    var consultationsCount: Int = 0,
    var employeeProfileModel: EmployeeProfile? = null
)

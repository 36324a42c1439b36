/*
 * Mutable operator record: required UUID id, name defaulting empty, consultation count zero,
 * optional employee profile.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Keep
data class OperatorModel(
    var id: UUID,
    var name: String = "",
    var consultationsCount: Int = 0,
    var employeeProfileModel: EmployeeProfile? = null
)

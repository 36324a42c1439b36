/*
 * Holds one employee's short form: person ids, name parts, department, position, photo and
 * decoration.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Only personUuid and privatePerson have no default, so every construction must supply both;
 * department, position, photo id and decoration start as null.
 */
@Keep
data class EmployeeShortViewModel (
    public var personUuid: UUID,
    public var privatePerson: Long,
    public var name: String = "",
    public var surname: String = "",
    public var patronymic: String = "",
    public var departmantName: String? = null,
    public var positionName: String? = null,
    public var photoUrl: String = "",
    public var photoUuid: UUID? = null,
    public var personDecoration: PersonDecoration? = null,
) {

}

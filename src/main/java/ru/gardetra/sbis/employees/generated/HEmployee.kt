/*
 * Holds one employee record as a mutable data class whose constructor properties all have
 * defaults, so an instance can be created empty and filled in later. Because it is a data class,
 * equals, hashCode and copy cover every constructor property, including the two mutable lists. It
 * satisfies IdentifierProtocol by exposing its id as the identifier. @Keep stops code shrinking
 * from removing or renaming it.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Данные сотрудника
 */
@Keep
data class HEmployee(
    var id: UUID = UUID(0, 0),

    var parent: ParcelableTuple1<UUID>? = null,

    var nodeType: Boolean? = null,

    var name: String = "",

    var surname: String = "",

    var patronymic: String = "",

    var previousSurname: String = "",

    var fullName: String = "",

    var faceId: Long = 0,

    var partner: Long = 0,

    var isChief: Boolean = false,

    var isLocalChief: Boolean = false,

    var chiefId: UUID? = null,

    var chiefName: String? = null,

    var positionName: String = "",

    var chainId: Long? = null,

    var isInvited: Boolean = false,

    var probation: Boolean = false,

    var employeeCount: Int? = null,

    var hireDate: Date? = null,

    var dismissalDate: Date? = null,

    var personUuid: UUID? = null,

    var indexNumber: Long = 0,

    var divisionType: Int = 0,

    var photoId: String? = null,

    var hasAccess: Boolean = false,

    var hasSubfolders: Boolean = false,

    var highlight: ArrayList<Int> = arrayListOf(),

    var employeePositionId: Long? = null,

    var colorMarkCode: Long? = null,

    var personDecoration: EmployeeInitials? = null,

    var contacts: ArrayList<PersonContactModel> = arrayListOf()

) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * A custom getter builds a new tuple from the current id on every read, so reassigning id
     * changes the identifier right away.
     */
    override val identifier get() = ParcelableTuple1(id)
}

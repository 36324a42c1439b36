/*
 * Mutable holder for one employee's entry in an HR document: display data, document identifiers
 * and date, and an HrDocEmployeeStatus. Every property has a default, so the class can be built
 * with no arguments.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

@Keep
@Suppress(
    "SpellCheckingInspection",
    "unused",
    "UNUSED_PARAMETER",
    "PrivatePropertyName",
    "MemberVisibilityCanBePrivate",
    "RemoveRedundantBackticks",
    "RemoveExplicitTypeArguments",
    "UNCHECKED_CAST",
)
/**
 * Equals and hashCode come from these var properties, so changing an instance held in a HashSet or
 * used as a map key breaks lookups.
 */
public data class HrDocEmployeeModel(

    var id: UUID = UUID(0L, 0L),

    var name: String? = null,

    var departmentName: String? = null,

    var positionName: String? = null,

    var photoUrl: String? = null,

    var photoId: String? = null,

    var personDecoration: PersonDecoration? = null,

    var docDate: Date? = null,

    var docId: Long = 0,

    var docUuid: UUID? = null,

    var docEvent: UUID? = null,

    var parentDocUuid: UUID? = null,

    var status: HrDocEmployeeStatus? = null,

    var face1Id: Long = 0L

)

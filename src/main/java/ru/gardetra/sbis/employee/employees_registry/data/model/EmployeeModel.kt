/*
 * Carries one employee row: identifiers, photo data, a styled name, position, phone numbers and
 * two layout flags with false defaults. Equality and hashing look only at the two UUIDs and the
 * position, so the other fields never decide whether two rows are the same.
 */
package ru.gardetra.sbis.employee.employees_registry.data.model

import android.text.Spannable
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.employee.employees_registry.data.model.base.Identifiable

/**
 * Данные о сотруднике.
 */
class EmployeeModel(
    override val uuid: UUID,
    val profileUuid: UUID,
    val personViewData: PhotoData,
    val name: Spannable,
    val position: String?,
    val phoneNumbers: ArrayList<String>,
    val shouldApplyAlternativeMarginToPhoto: Boolean = false,
    val shouldHideSeparator: Boolean = false
) : Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and a null other fails here because its class is
        // null.
        if (other?.javaClass != this@EmployeeModel.javaClass) {
            return false
        }

        other as EmployeeModel

        // Name, photo, phone numbers and the layout flags are not compared, so models differing
        // only in those fields are equal.
        if (uuid != other.uuid) return false
        if (profileUuid != other.profileUuid) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, keeping equal models at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + profileUuid.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }
}

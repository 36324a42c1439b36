/*
 * Describes one employee row with a photo and the three name parts, and forwards clicks as the
 * employee's UUID. Equality and hash cover what the cell shows plus its config; the name fields
 * are compared by their string text, so two CharSequence values with the same characters match
 * even if they are different types.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данная ячейка описывает сотрудника: фото и ФИО.
 */
class ShortEmployeeCell(
    override val employeeUUID: UUID,
    val photoData: PhotoData,
    val lastName: CharSequence,
    val firstName: CharSequence,
    val patronymicName: CharSequence,
    val patronymicIsVisible: Boolean,
    val clickListener: (id: UUID) -> Unit = {},
    override val config: AchievementsCellConfig = BaseCell.NO_CONFIG,
) : EmployeeCell(ShortEmployeeCell::class.java.simpleName) {

    override fun getViewType() = CellType.ShortEmployeeCell.viewType

    // Folds the same fields that equals checks, in the same order, so equal cells always give
    // equal hashes. clickListener is left out of both, so two cells that differ only in their
    // listener count as equal.
    override fun hashCode(): Int {
        var result = employeeUUID.hashCode()
        result = 31 * result + photoData.hashCode()
        // toString is needed because a CharSequence such as a styled string need not base its own
        // hash on its characters.
        result = 31 * result + lastName.toString().hashCode()
        result = 31 * result + firstName.toString().hashCode()
        result = 31 * result + patronymicName.toString().hashCode()
        result = 31 * result + patronymicIsVisible.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortEmployeeCell) return false
        if (employeeUUID != other.employeeUUID) return false
        if (photoData != other.photoData) return false
        if (lastName.toString() != other.lastName.toString()) return false
        if (firstName.toString() != other.firstName.toString()) return false
        if (patronymicName.toString() != other.patronymicName.toString()) return false
        if (patronymicIsVisible != other.patronymicIsVisible) return false
        if (config != other.config) return false
        return true
    }

    // With the default empty lambda, a click does nothing.
    fun onClick() {
        clickListener.invoke(employeeUUID)
    }
}

/*
 * Holds the data for an employee row: name, position, photo, and an optional extra value that is
 * either text or an icon. The class writes its own equals and hashCode over the same fields,
 * comparing CharSequence fields by their string content. areTheSame uses the name alone, so a list
 * diff can treat a row as the same item while equals reports that its content changed.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.annotation.AttrRes
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * By default the extra value is visible only when it is non-empty. clickListener is mutable, so it
 * can be set after the cell is built.
 */
class EmployeeCell(val name: CharSequence,
                        val position: CharSequence,
                        val photoVM: PhotoData,
                        val additionalValue: CharSequence = "",
                        val additionalValueIsVisible: Boolean = additionalValue.isNotEmpty(),
                        val additionalValueIsIcon: Boolean = false,
                        val additionalIcon: SabyFontIcon? = null,
                        @AttrRes val additionalValueColor: Int? = null,
                        var clickListener: ((UUID?) -> Unit)? = null,
                        val padding: Padding = Padding()) : BaseCell(R.layout.my_documents_detail_cell_employee),
    ComparableItem<EmployeeCell> {

    // -1 leaves the bottom constraint unset for a text value
    val additionalValueBottomResId get() = if (additionalValueIsIcon) 0 else -1
    /**
     * An icon gets 0 for its top anchor. A text value is anchored to the name view.
     */
    val additionalValueTopResId get() = if (additionalValueIsIcon) 0 else R.id.document_cadres_edo_employee_name

    /**
     * Rows are matched by name text only. Two employees with the same name therefore count as the
     * same item.
     */
    override fun areTheSame(otherItem: EmployeeCell) =
            this.name.toString() == otherItem.name.toString()

    /**
     * toString drops any spans, so a styled name and a plain name with the same characters compare
     * equal. clickListener and additionalValueColor are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EmployeeCell)
            return false

        if (this.name.toString() != other.name.toString())
            return false

        if (this.position.toString() != other.position.toString())
            return false

        if (this.photoVM != other.photoVM)
            return false

        if (this.additionalValue.toString() != other.additionalValue.toString())
            return false

        if (this.additionalValueIsVisible != other.additionalValueIsVisible)
            return false

        if (this.additionalValueIsIcon != other.additionalValueIsIcon)
            return false

        if (this.additionalIcon != other.additionalIcon)
            return false

        if (this.padding != other.padding)
            return false

        return true
    }

    /**
     * Hashes exactly the fields that equals checks, and in the same string form, so equal cells
     * always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.toString().hashCode()
        result = 31 * result + position.toString().hashCode()
        result = 31 * result + photoVM.hashCode()
        result = 31 * result + additionalValue.toString().hashCode()
        result = 31 * result + additionalValueIsVisible.hashCode()
        result = 31 * result + additionalValueIsIcon.hashCode()
        result = 31 * result + (additionalIcon?.hashCode() ?: 0)
        result = 31 * result + padding.hashCode()

        return result
    }
}

/*
 * Base list cell for a meeting card that binds itself as the ViewModel variable of its layout.
 * Each cell carries its section type and two flags about visibility while the section is expanded.
 * Equality depends on the concrete class, the section type and the item type id.
 */
package ru.gardetra.sbis.meeting.data.vm.base

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.meetings_common.BR

abstract class BaseCardCell(val sectionType: CardSectionType, itemTypeId: String) :
    UniversalBindingItem(itemTypeId) {
    var isHiddenIfSectionExpanded: Boolean = false
    var isShownIfSectionExpanded: Boolean = false

    override fun createBindingVariables(): SparseArray<Any> {
        // Sized for one entry because only BR.ViewModel is bound, and it points at the cell
        // itself.
        val variables = SparseArray<Any>(1)
        variables.put(BR.ViewModel, this)

        return variables
    }

    /**
     * The two visibility flags are not compared, so cells that differ only in those flags are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val cell = other as BaseCardCell

        if (sectionType != cell.sectionType) {
            return false
        }

        if (getItemTypeId() != cell.getItemTypeId()) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and folds in the section type and item type id with the
        // usual multiplier of 31.
        var result = super.hashCode()
        result = 31 * result + sectionType.hashCode()
        result = 31 * result + getItemTypeId().hashCode()
        return result
    }
}

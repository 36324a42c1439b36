/*
 * Ordered group of cells belonging to one section type. Cells are appended in insertion order, and
 * header cells are recognised as SectionHeader instances. hasContentItems decides whether the
 * section counts as non-empty.
 */
package ru.gardetra.sbis.meeting.data.vm.base

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.SectionHeader

open class BaseCardSection(val sectionType: CardSectionType) {
    private val items = mutableListOf<BaseCardCell>()
    var isShowIfOnlyHeader: Boolean = false

    fun addItem(cell: BaseCardCell) {
        items.add(cell)
    }

    fun addItems(listCells: List<BaseCardCell>) {
        items.addAll(listCells)
    }

    fun getItemsList(): List<UniversalBindingItem> {
        // map returns a new list, so callers cannot change the section's cells through it.
        return items.map { it }
    }

    fun getFirstItem(): BaseCardCell {
        // Throws NoSuchElementException when the section has no cells.
        return items.first()
    }

    fun getHeader(): BaseCardCell? {
        items.forEach {
            if (it is SectionHeader) {
                return it
            }
        }

        return null
    }

    open fun hasContentItems(): Boolean {
        val content = items.filter { it !is SectionHeader }
        // && binds tighter than ||, so a header-only section counts only when isShowIfOnlyHeader
        // is true; a section with no cells gives false.
        return content.isNotEmpty() || isShowIfOnlyHeader && hasHeader()
    }

    private fun hasHeader(): Boolean {
        items.forEach {
            if (it is SectionHeader) {
                return true
            }
        }

        return false
    }
}

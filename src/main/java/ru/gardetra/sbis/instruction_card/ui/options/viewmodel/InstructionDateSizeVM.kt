/*
 * List item holding the already formatted modification date and size strings. Equality and hash
 * use only these two strings, not itemViewType.
 */
package ru.gardetra.sbis.instruction_card.ui.options.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Информация, необходимая для отображения даты загрузки и размера документа
 */
class InstructionDateSizeVM(
    itemViewType: Int,
    val formattedModifyDate: String,
    val formattedSize: String
) : UiListItem(InstructionDateSizeVM::class.java.canonicalName!!, itemViewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclasses never compare equal.
        if (other?.javaClass != InstructionDateSizeVM::class.java) return false
        other as InstructionDateSizeVM
        if (formattedModifyDate != other.formattedModifyDate) return false
        if (formattedSize != other.formattedSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formattedModifyDate.hashCode()
        // Mixes the two hashes with 31, so swapping the date and size strings usually gives a
        // different hash.
        result = 31 * result + formattedSize.hashCode()
        return result
    }
}

/*
 * List item that carries the card menu's actions. It passes its canonical class name to
 * UiListItem. Equality and hash use only actionsVMs, so itemViewType is ignored.
 */
package ru.gardetra.sbis.instruction_card.ui.options.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Информация, необходимая для создания меню "Карточки регламента"
 */
class InstructionActionsVM(
    itemViewType: Int,
    val actionsVMs: List<InstructionActionVM>
) : UiListItem(InstructionActionsVM::class.java.canonicalName!!, itemViewType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclasses never compare equal.
        if (other?.javaClass != InstructionActionsVM::class.java) return false
        other as InstructionActionsVM
        if (actionsVMs != other.actionsVMs) return false

        return true
    }

    override fun hashCode(): Int {
        return actionsVMs.hashCode()
    }
}

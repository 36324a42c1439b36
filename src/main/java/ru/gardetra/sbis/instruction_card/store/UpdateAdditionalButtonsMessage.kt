/*
 * Wraps a list of dialog buttons in an UpdateAdditionalButtons message; the list is passed as
 * given, not sorted by ButtonOrderComparator.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer

internal class UpdateAdditionalButtonsMessage(
    private val buttons: List<ButtonsContainer.Button>
) : () -> InstructionCardStore.Message {
    override fun invoke(): InstructionCardStore.Message {
        return InstructionCardStore.Message.UpdateAdditionalButtons(buttons)
    }
}

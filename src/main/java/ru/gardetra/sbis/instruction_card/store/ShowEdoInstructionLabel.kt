/*
 * Builds a ShowEdoInstruction label from the card parameters' uuid and eventUuid, which are read
 * on each invoke call rather than at construction.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters

internal class ShowEdoInstructionLabel(
    private val parameters: InstructionCardParameters
) : () -> InstructionCardStore.Label {
    override fun invoke(): InstructionCardStore.Label {
        return InstructionCardStore.Label.ShowEdoInstruction(parameters.uuid, parameters.eventUuid)
    }
}

/*
 * Pairs a SubscribeToErrors command for the given instruction UUID with the errors use case, so
 * the store can dispatch both together; the UUID is passed unchanged.
 */
package ru.gardetra.sbis.instruction_card.store

import java.util.UUID

internal class LoadInstructionErrorsPair(
    private val uuid: UUID,
    private val useCases: UseCases
) : () -> Pair<InstructionCardStore.Command, InstructionCardStore.CommandUseCase<out InstructionCardStore.Command>> {
    override fun invoke(): Pair<InstructionCardStore.Command, InstructionCardStore.CommandUseCase<out InstructionCardStore.Command>> {
        return InstructionCardStore.Command.SubscribeToErrors(uuid) to useCases.errorsUseCases
    }
}

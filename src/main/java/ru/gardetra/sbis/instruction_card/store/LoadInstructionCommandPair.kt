package ru.gardetra.sbis.instruction_card.store

import java.util.UUID

internal class LoadInstructionCommandPair(
    private val uuid: UUID,
    private val eventUuid: UUID?,
    private val useCases: UseCases
) : () -> Pair<InstructionCardStore.Command, InstructionCardStore.CommandUseCase<out InstructionCardStore.Command>> {
    override fun invoke(): Pair<InstructionCardStore.Command, InstructionCardStore.CommandUseCase<out InstructionCardStore.Command>> {
        // Pairs the LoadInstruction command with its use case; eventUuid may be null; both ids are passed
        // unchanged.
        return InstructionCardStore.Command.LoadInstruction(uuid, eventUuid) to useCases.loadInstructionUseCase
    }
}

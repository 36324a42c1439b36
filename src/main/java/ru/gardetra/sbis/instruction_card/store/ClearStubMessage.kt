/*
 * Builds an UpdateStub message with null content, clearing the stub.
 */
package ru.gardetra.sbis.instruction_card.store

internal object ClearStubMessage : () -> InstructionCardStore.Message {
    override fun invoke(): InstructionCardStore.Message {
        return InstructionCardStore.Message.UpdateStub(null)
    }
}

/*
 * Produces an UpdateStub message with the no-connection stub content from StubViewCase, replacing
 * whatever stub was shown.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design.stubview.StubViewCase

internal object NoConnectionStubMessage : () -> InstructionCardStore.Message {
    override fun invoke(): InstructionCardStore.Message {
        return InstructionCardStore.Message.UpdateStub(StubViewCase.NO_CONNECTION.content)
    }
}

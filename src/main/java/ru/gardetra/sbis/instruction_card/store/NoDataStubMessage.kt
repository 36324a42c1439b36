/*
 * Produces an UpdateStub message with the no-data stub content from StubViewCase; ClearStubMessage
 * passes null instead.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design.stubview.StubViewCase

internal object NoDataStubMessage : () -> InstructionCardStore.Message {
    override fun invoke(): InstructionCardStore.Message {
        return InstructionCardStore.Message.UpdateStub(StubViewCase.NO_DATA.content)
    }
}

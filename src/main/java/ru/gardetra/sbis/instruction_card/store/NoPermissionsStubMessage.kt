/*
 * Produces an UpdateStub message with the no-permissions stub content from StubViewCase, alongside
 * the no-data and no-connection variants.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design.stubview.StubViewCase

internal object NoPermissionsStubMessage : () -> InstructionCardStore.Message {
    override fun invoke(): InstructionCardStore.Message {
        return InstructionCardStore.Message.UpdateStub(StubViewCase.NO_PERMISSIONS.content)
    }
}

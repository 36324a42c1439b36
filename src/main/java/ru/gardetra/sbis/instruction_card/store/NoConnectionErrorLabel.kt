/*
 * Produces an Error label carrying the no-connection message resource from StubViewCase rather
 * than a message string.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design.stubview.StubViewCase

internal object NoConnectionErrorLabel : () -> InstructionCardStore.Label {
    override fun invoke(): InstructionCardStore.Label {
        return InstructionCardStore.Label.Error(messageRes = StubViewCase.NO_CONNECTION.messageRes)
    }
}

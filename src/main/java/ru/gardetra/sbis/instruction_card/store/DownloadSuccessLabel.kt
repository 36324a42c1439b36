/*
 * Produces a Success label carrying the stored message text on each call.
 */
package ru.gardetra.sbis.instruction_card.store

internal class DownloadSuccessLabel(
    private val message: String
) : () -> InstructionCardStore.Label {
    override fun invoke() = InstructionCardStore.Label.Success(message)
}

/*
 * Wraps an error message text in an Error label on each call.
 */
package ru.gardetra.sbis.instruction_card.store

internal class DownloadErrorLabel(
    private val errorMessage: String
) : () -> InstructionCardStore.Label {
    override fun invoke() = InstructionCardStore.Label.Error(errorMessage)
}

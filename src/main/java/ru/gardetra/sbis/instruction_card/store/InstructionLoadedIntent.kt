/*
 * Wraps a loaded InstructionDocument in the internal InstructionLoaded intent;
 * InstructionDocumentCollector creates one per emitted document.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.instruction_card.data.InstructionDocument

internal class InstructionLoadedIntent(
    private val instruction: InstructionDocument
) : () -> InstructionCardStore.Intent {
    override fun invoke(): InstructionCardStore.Intent {
        return InstructionCardStore.Intent.Internal.InstructionLoaded(instruction)
    }
}

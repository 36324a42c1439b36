/*
 * Wraps ErrorInformation in the internal LoadingError intent; ErrorInformationCollector creates
 * one for each error a flow emits.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.instructions.generated.ErrorInformation

internal class LoadingErrorIntent(
    private val information: ErrorInformation
) : () -> InstructionCardStore.Intent {
    override fun invoke(): InstructionCardStore.Intent {
        return InstructionCardStore.Intent.Internal.LoadingError(information)
    }
}

package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig

/**
 * Handler for showing blank screen in Revoke flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param executor The RegistryExecutor instance.
 */
internal class RevokeBlankScreenHandler(
    private val executor: RegistryExecutor
) : (BlankConfig) -> Unit {
    /**
     * The config is wrapped into a ShowBlankScreen label and published; nothing else is called on
     * the executor.
     */
    override fun invoke(blankConfig: BlankConfig) =
        executor.publish(RegistryLabel.ShowBlankScreen(blankConfig))
}

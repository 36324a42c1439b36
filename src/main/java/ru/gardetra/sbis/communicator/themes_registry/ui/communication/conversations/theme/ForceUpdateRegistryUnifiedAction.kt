package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Sets whether the unified registry is enabled and waits for completion.
 */
internal class ForceUpdateRegistryUnifiedAction(
    private val presenter: ThemePresenterImpl,
    private val isUnified: Boolean
) : () -> Unit {
    override fun invoke() {
        // blockingAwait blocks the calling thread until the command completes and rethrows its
        // error.
        presenter.listCommandAndKeeper.themeListCommand
            .setUnifiedRegistryEnabled(isUnified)
            .blockingAwait()
    }
}

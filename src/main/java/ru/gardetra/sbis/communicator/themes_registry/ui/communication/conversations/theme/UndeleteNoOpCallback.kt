package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Не делает ничего
 */
internal object UndeleteNoOpCallback : () -> Unit {
    /**
     * Invoking this has no effect, for callers that need no success handling.
     */
    override fun invoke() {
        // do nothing
    }
}

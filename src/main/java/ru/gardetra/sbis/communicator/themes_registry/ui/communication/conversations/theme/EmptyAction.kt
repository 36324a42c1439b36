/*
 * A shared singleton, usable wherever a no-argument callback must be supplied.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * No-op action.
 */
internal object EmptyAction : (() -> Unit) {
    override fun invoke() = Unit
}

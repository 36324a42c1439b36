/*
 * No-op action for places that require a () -> Unit callback.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

private object MarkAllRegistryViewedAction : () -> Unit {
    override fun invoke() {}
}

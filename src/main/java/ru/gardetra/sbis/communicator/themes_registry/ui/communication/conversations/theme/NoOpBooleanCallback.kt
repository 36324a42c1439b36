/*
 * Ignores the Boolean it is given, for callbacks that need no reaction.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Callback that does nothing.
 */
internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

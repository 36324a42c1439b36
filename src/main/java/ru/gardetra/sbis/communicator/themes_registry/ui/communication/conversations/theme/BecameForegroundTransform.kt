package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Tells whether the app has just come to the foreground.
 */
internal object BecameForegroundTransform : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(fromBackground: Boolean, toForeground: Boolean): Boolean {
        // True only when the first value is false and the second is true.
        return !fromBackground && toForeground
    }
}

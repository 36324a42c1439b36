package ru.gardetra.sbis.notification_ui.feature.list.common.store

/**
 * Тело корутины, запускаемой через launchImmediate: выполняет [action].
 */
internal class LaunchImmediateAction(
    private val action: suspend () -> Unit,
) {
    /**
     * Runs action in the calling coroutine, so its exceptions propagate unchanged.
     */
    suspend operator fun invoke() {
        action()
    }
}

/*
 * A suspending action over a coroutine scope whose body is empty, so invoking it has no effect.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.CoroutineScope

/**
 * Action that does nothing.
 */
internal object EmptyForegroundScopeAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

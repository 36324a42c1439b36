/*
 * Clears the in-progress flag only when a saved passage signal is present and marked finished; a
 * null or unfinished signal changes nothing.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Split part of [StateButtonProvider.createButtonFlow].
 */
internal suspend fun createButtonFlow7Signal(
    signal: StateButtonProvider.SavedPassageSignal?,
    inProgressStateFlow: MutableStateFlow<Boolean>,
) {
    if (signal != null) {
        if (signal.finished) {
            inProgressStateFlow.value = false
        }
    }
}

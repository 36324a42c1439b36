package ru.gardetra.sbis.attachments.ui.v2.state.counter

import kotlinx.coroutines.flow.StateFlow

/**
 * Предоставляет состояние счётчика отмеченных вложений.
 */
interface AttachmentCheckCounterStateProvider {

    /** Состояние счётчика отмеченных вложений. */
    val checkCounterState: StateFlow<CheckCounterState>
}

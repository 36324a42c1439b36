package ru.gardetra.sbis.attachments.ui.v2.state.counter

/**
 * Состояние счётчика отмеченных вложений.
 */
sealed interface CheckCounterState {

    /** Счётчик показан: отмечено [count] вложений. */
    data class Enabled(val count: Int) : CheckCounterState

    /** Счётчик скрыт. */
    object Disabled : CheckCounterState
}

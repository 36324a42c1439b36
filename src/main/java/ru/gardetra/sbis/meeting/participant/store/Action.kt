package ru.gardetra.sbis.meeting.participant.store

/**
 * Actions that can be performed by the executor.
 */
internal sealed interface Action {
    /**
     * Initialization action.
     */
    data object Init : Action
}

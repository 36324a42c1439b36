/*
 * Mirrors the four states of the generated TaskDescriptionFileSyncState one to one. Each constant
 * converts itself back through its own override, and the companion's from maps the other way, so a
 * round trip returns the same state.
 */
package ru.gardetra.sbis.tasks.card.draft

import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFileSyncState

enum class DraftDescriptionFileSyncState {
    SYNCED {
        override fun toTaskDescriptionFileSyncState(): TaskDescriptionFileSyncState = TaskDescriptionFileSyncState.SYNCED
    },
    EXPECTED {
        override fun toTaskDescriptionFileSyncState(): TaskDescriptionFileSyncState = TaskDescriptionFileSyncState.EXPECTED
    },
    ERROR {
        override fun toTaskDescriptionFileSyncState(): TaskDescriptionFileSyncState = TaskDescriptionFileSyncState.ERROR
    },
    FATAL_ERROR {
        override fun toTaskDescriptionFileSyncState(): TaskDescriptionFileSyncState = TaskDescriptionFileSyncState.FATAL_ERROR
    };

    /**
     * Each constant must supply its counterpart, so a new constant without an override does not
     * compile.
     */
    abstract fun toTaskDescriptionFileSyncState(): TaskDescriptionFileSyncState

    companion object {

        /**
         * Being an expression without else, this when must cover every generated state, so a new
         * one has to be mapped here before the code compiles.
         */
        fun from(state: TaskDescriptionFileSyncState): DraftDescriptionFileSyncState = when (state) {
            TaskDescriptionFileSyncState.SYNCED -> SYNCED
            TaskDescriptionFileSyncState.EXPECTED -> EXPECTED
            TaskDescriptionFileSyncState.ERROR -> ERROR
            TaskDescriptionFileSyncState.FATAL_ERROR -> FATAL_ERROR
        }
    }
}

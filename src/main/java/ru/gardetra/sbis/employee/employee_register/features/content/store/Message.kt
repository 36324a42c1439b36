/*
 * Defines the messages that change the content screen's State. Each message carries one value, and
 * its own reduce returns a copy of the given state with only the matching field replaced.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path

internal sealed interface Message {

    /**
     * Each implementation builds its result with copy, so the incoming state is never modified.
     */
    fun reduce(state: State): State

    @ExcludeFromCoverageGenerated
    data class UpdatePriority(private val isForegroundScreen: Boolean) : Message {

        override fun reduce(state: State): State {
            return state.copy(isForegroundScreen = isForegroundScreen)
        }
    }

    @ExcludeFromCoverageGenerated
    data class UpdateBackPressedAvailability(private val isAvailable: Boolean) : Message {

        override fun reduce(state: State): State {
            return state.copy(onBackPressedIsAvailable = isAvailable)
        }
    }

    @ExcludeFromCoverageGenerated
    data class ChangeCurrentPath(private val newPath: List<Path>) : Message {

        override fun reduce(state: State): State {
            return state.copy(path = newPath)
        }
    }
}

/*
 * Defines the state changes the reducer applies: each message's reduce returns a copy of State
 * with exactly one field replaced and every other field kept.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import java.util.UUID
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KPITasksArgs

sealed interface Message : BaseMessage<State, State> {
    data class UpdatePriority(private val isForeground: Boolean) : Message {
        override fun reduce(arg: State): State {
            return arg.copy(isForeground = isForeground)
        }
    }

    /**
     * A null args clears the stored tasks arguments.
     */
    data class UpdateKPITasksArgs(private val args: KPITasksArgs?) : Message {
        override fun reduce(arg: State): State {
            return arg.copy(tasksArgs = args)
        }
    }

    /**
     * The uuid lands in customContainerUUID, and null resets it.
     */
    data class UpdateCurrentContainerUUID(private val uuid: UUID?) : Message {
        override fun reduce(arg: State): State {
            return arg.copy(customContainerUUID = uuid)
        }
    }
}

/*
 * Maps a description file's sync state one-to-one between the controller enum and the domain enum,
 * with ToController going the other way; each of the four states keeps its name.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskDescriptionFileSyncState
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DescriptionFileSyncState

/**
 * Маппер состояния синхронизации файла в описании задачи.
 *
 * Domain <-> DTO
 */
internal class TaskDescriptionFileSyncStateMapper :
    BaseMapper<DescriptionFileSyncState, TaskDescriptionFileSyncState>() {

    override fun map(it: DescriptionFileSyncState): TaskDescriptionFileSyncState {
        // The when is exhaustive and has no else, so no state slips through as a default; a new
        // controller constant breaks compilation here.
        return when (it) {
            DescriptionFileSyncState.SYNCED -> TaskDescriptionFileSyncState.SYNCED
            DescriptionFileSyncState.EXPECTED -> TaskDescriptionFileSyncState.EXPECTED
            DescriptionFileSyncState.ERROR -> TaskDescriptionFileSyncState.ERROR
            DescriptionFileSyncState.FATAL_ERROR -> TaskDescriptionFileSyncState.FATAL_ERROR
        }
    }

    class ToController : BaseMapper<TaskDescriptionFileSyncState, DescriptionFileSyncState>() {

        override fun map(it: TaskDescriptionFileSyncState): DescriptionFileSyncState {
            // ERROR and FATAL_ERROR stay distinct in both directions, and neither is collapsed
            // into the other.
            return when (it) {
                TaskDescriptionFileSyncState.SYNCED -> DescriptionFileSyncState.SYNCED
                TaskDescriptionFileSyncState.EXPECTED -> DescriptionFileSyncState.EXPECTED
                TaskDescriptionFileSyncState.ERROR -> DescriptionFileSyncState.ERROR
                TaskDescriptionFileSyncState.FATAL_ERROR -> DescriptionFileSyncState.FATAL_ERROR
            }
        }
    }
}

/*
 * Turns each message into a new State through copy, leaving the previous state unchanged.
 * Selecting stores the offered targets, a job keeps those targets next to the chosen one, and the
 * button message changes only the flag.
 */
package ru.gardetra.sbis.disk.select_target.store.impl

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetProcessing
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore.State
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetMessage.StartJobWithTargetProcess
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetMessage.StartSelectingTargetProcess
import ru.gardetra.sbis.disk.select_target.store.impl.DiskListSelectTargetMessage.UpdateAllowedCreateFolderButton

internal class DiskListSelectTargetReducer : Reducer<State, DiskListSelectTargetMessage> {

    override fun State.reduce(msg: DiskListSelectTargetMessage): State {
        return when (msg) {
            is StartSelectingTargetProcess -> copy(
                processing = DiskListSelectTargetProcessing.SelectingTarget(msg.targets)
            )

            is StartJobWithTargetProcess -> {
                // When no selection step came first, targets becomes an empty list. For example,
                // processing that is not SelectingTarget yields JobOnTarget(target, [], false).
                val targets = (processing as? DiskListSelectTargetProcessing.SelectingTarget)?.targets.orEmpty()
                // Records whether the job started from a selection step, so the job state knows
                // where it came from.
                val wasSelectingTarget = processing is DiskListSelectTargetProcessing.SelectingTarget
                copy(
                    processing = DiskListSelectTargetProcessing.JobOnTarget(
                        msg.target,
                        targets,
                        wasSelectingTarget
                    )
                )
            }

            is UpdateAllowedCreateFolderButton -> copy(
                processing,
                msg.allowed
            )
        }
    }
}

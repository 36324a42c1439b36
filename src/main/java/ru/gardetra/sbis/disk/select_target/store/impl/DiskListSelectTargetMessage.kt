/*
 * Defines the messages the reducer applies to State: start selecting among several targets, start
 * a job on one target, or update the create-folder button flag.
 */
package ru.gardetra.sbis.disk.select_target.store.impl

import ru.gardetra.sbis.disk.select_target.store.DiskListTarget

internal sealed interface DiskListSelectTargetMessage {

    data class StartSelectingTargetProcess(val targets: List<DiskListTarget>) : DiskListSelectTargetMessage

    data class StartJobWithTargetProcess(val target: DiskListTarget) : DiskListSelectTargetMessage

    data class UpdateAllowedCreateFolderButton(val allowed: Boolean) : DiskListSelectTargetMessage
}

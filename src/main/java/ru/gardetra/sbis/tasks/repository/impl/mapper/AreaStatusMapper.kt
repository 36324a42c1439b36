/*
 * Converts the sync layer's area status into the task registry's sync status, mapping each
 * constant to its namesake; only this direction exists here, with no ToController counterpart.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.platform.sync.generated.AreaStatus

/**
 * Маппер статуса синхронизации
 * [ru.gardetra.sbis.platform.sync.generated.AreaStatus] <-> [ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus].
 */
class AreaStatusMapper : BaseMapper<AreaStatus, TaskRegistrySyncStatus>() {
    override fun map(from: AreaStatus): TaskRegistrySyncStatus {
        return when(from) {
            AreaStatus.RUNNING -> TaskRegistrySyncStatus.RUNNING
            AreaStatus.NOT_RUNNING -> TaskRegistrySyncStatus.NOT_RUNNING
            AreaStatus.NETWORK_WAITING -> TaskRegistrySyncStatus.NETWORK_WAITING
            // ERROR has no registry status, so mapping it throws an IllegalArgumentException with
            // no message, and callers must check for ERROR first.
            AreaStatus.ERROR -> throw IllegalArgumentException()
        }
    }
}

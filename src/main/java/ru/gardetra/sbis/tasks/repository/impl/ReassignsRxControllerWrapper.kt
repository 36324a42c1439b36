/*
 * Reads the reassignment list for one face and republishes it on change: emit calls readReassign
 * with the sync flag, and shouldEmit lets through only events that carry the same face UUID.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReadReassignResult
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.repository.impl.mapper.DelegationMapper

/**
 * RxWrapper для обновления и представления изменений в списке заместителей.
 */
internal class ReassignsRxControllerWrapper(private val faceUuid: UUID) : RxControllerWrapper<UUID, ReadReassignResult>() {

    private val mapDelegation = DelegationMapper()

    @WorkerThread
    override fun emit(withSync: Boolean) {
        emit {
            // A null reply skips the mapper, so ReadReassignResult is built with null rather than
            // not emitted.
            val info = TaskActions.instance().readReassign(faceUuid, withSync)
                ?.let { mapDelegation(it) }
            ReadReassignResult(info)
        }
    }

    override fun shouldEmit(event: UUID) = event == faceUuid
}

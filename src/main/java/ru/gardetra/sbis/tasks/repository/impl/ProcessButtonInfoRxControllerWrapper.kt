/*
 * Emits the processing button state for one face, read from the task actions service, and re-emits
 * only when a notification carries the same face uuid.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Проксирующий [RxControllerWrapper] для получения состояния кнопки выполнения.
 */
internal class ProcessButtonInfoRxControllerWrapper(
        private val faceUuid: UUID
): RxControllerWrapper<UUID, TasksListActionsRepository.ProcessingButtonInfo>() {

    override fun shouldEmit(pivot: UUID): Boolean = pivot == faceUuid

    @WorkerThread
    override fun emit(force: Boolean) {
        emit {
            TaskActions.instance().getProcessingButtonInfo(faceUuid).run {
                // An empty title yields NotAvailable; otherwise Available carries the title and
                // the business object and method names from docIds.
                if (title.isNotEmpty()) {
                    TasksListActionsRepository.ProcessingButtonInfo.Available(title, docIds.blObjectName, docIds.blMethodName)
                } else TasksListActionsRepository.ProcessingButtonInfo.NotAvailable
            }
        }
    }

}

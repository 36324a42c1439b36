/*
 * Reads one task card from the task controller, maps it into the domain Task and hands it to the
 * inherited emit. shouldEmit filters incoming UUIDs so that only changes to this task's document
 * trigger another read.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.ReadArgs
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

/**
 * Реализация [RxControllerWrapper] для чтения задачи.
 */
internal class TaskReadRxControllerWrapper(
    private val args: ReadArgs
) : RxControllerWrapper<UUID, Task>() {

    private val mapTask = TaskModelMapper()

    @WorkerThread
    override fun emit(withSync: Boolean) {
        emit { mapTask(TaskCards.instance().read(createFilter(args, withSync))) as Task }
    }

    override fun shouldEmit(params: UUID): Boolean {
        // Matching uses only the document UUID; the external id and event UUID in args play no
        // part in it.
        return params == args.documentUuid
    }

    companion object {

        @Throws(SbisException::class)
        fun createFilter(args: ReadArgs, sync: Boolean): ReadFilterForTaskCardsFactory {
            return ReadFilterForTaskCardsFactory.getObject().apply {
                setDocUuid(args.documentUuid)
                setDocExtId(args.documentExtId)
                val eventUuid = args.eventUuid
                // The event UUID is optional: when it is null, its setter is not called at all,
                // while the sync flag is always set before build.
                if (eventUuid != null) {
                    setEventUuid(eventUuid)
                }
            }.setIsNeedSync(sync).build()
        }
    }
}

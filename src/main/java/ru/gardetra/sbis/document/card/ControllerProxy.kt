/*
 * Wraps one task card data source that is built lazily from create or read arguments, and forwards
 * loading, updating, deleting, sync events, term calculation and file export to it. Only create()
 * builds it from Create arguments, and every other method builds it only from Read arguments, so
 * with Create arguments create() has to run first. update also attaches the task to its base
 * document in the subtask registry, and linkToDialog writes the card's id into a dialog's task
 * registry. close deactivates the data source only if one was built.
 */
package ru.gardetra.sbis.document.card

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermViewModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedTaskCardDataSourceEvent
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceEvent
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksUpdateModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryException
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryStubType
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksUpdateModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardCreateModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardUpdateModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionFile
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

internal class ControllerProxy(private val args: Args) : AutoCloseable {

    /**
     * Create carries what a new task needs, while Read points at an existing document and an
     * optional active event.
     */
    sealed class Args {
        class Create(val regulation: UUID, val executors: Set<UUID>, val contractor: UUID?, val baseDoc: DocId?, val taskDescription: String) : Args()
        class Read(val docId: DocId, val activeEventId: UUID?) : Args()
    }

    private var controller: TaskCardDataSource? = null

    @Synchronized
    private fun lazyControllerInit(isCreate: Boolean) {
        // Together with @Synchronized, this early return means the data source is built at most
        // once, whatever order the methods are called in.
        if (controller != null) return
        // A Read proxy ignores isCreate and always opens the document, but a Create proxy gets a
        // source only when isCreate is true.
        if (isCreate && args is Args.Create) {
            controller = TaskCardProvider.instance().createTaskCardDataSource(
                    params = TaskCardCreateModel(args.regulation,
                            args.executors.toHashSet(),
                            args.contractor,
                            args.taskDescription))
        } else if (args is Args.Read) {
            controller = TaskCardProvider.instance().createTaskCardDataSource(args.docId, args.activeEventId)
        }
    }

    @Throws(SbisException::class)
    fun read(isSync: Boolean): TaskCardFullModel {
        lazyControllerInit(false)
        return controller!!.run {
            if (isSync) loadWithSync() else load()
        }
    }

    @Throws(SbisException::class)
    fun update(value: TaskCardUpdateModel): TaskCardFullModel {
        lazyControllerInit(false)
        controller!!.update(value)
        // Only a proxy built to create a task with a base document links it as a subtask, using
        // the id the data source holds after the update.
        if ((args is Args.Create) && args.baseDoc != null) {
            try{
                SubtasksRegistryProvider.instance().update(
                        SubtasksUpdateModel(baseDocId = args.baseDoc,
                                addDocs = arrayListOf(controller!!.id)))
            } catch (ex: SubtasksRegistryException) {
                // A duplicate link counts as success, so saving the same new task again does not
                // fail, while any other registry error propagates.
                when (ex.data.type) {
                    // Подзадача уже привязана к основному документу
                    SubtasksRegistryStubType.ADDING_DUPLICATE -> {}
                    else -> throw ex
                }
            }
        }
        // The card is reloaded so the caller gets the model as stored after the update.
        return controller!!.load()
    }

    @Throws(SbisException::class)
    fun create(): TaskCardFullModel {
        lazyControllerInit(true)
        return controller!!.run { load() }
    }

    @Throws(SbisException::class)
    fun delete() {
        lazyControllerInit(false)
        controller!!.run { delete() }
    }

    fun dataSynced(): DataSyncedTaskCardDataSourceEvent {
        lazyControllerInit(false)
        return controller!!.run { dataSynced() }
    }

    fun dataRefreshed(): DataRefreshedTaskCardDataSourceEvent {
        lazyControllerInit(false)
        return controller!!.run { dataRefreshed() }
    }

    /**
     * Returns Unit instead of null when nothing was built, so closing an unused proxy does
     * nothing.
     */
    override fun close() = controller?.run { deactivate() } ?: Unit

    @Throws(SbisException::class)
    fun tryToExportDescriptionFile(id: UUID): List<TaskDescriptionFile> {
        lazyControllerInit(false)
        controller!!.run { exportDescriptionFiles(arrayListOf(id)) }
        // The export result is not used, so the card is reloaded to read the file list.
        return controller!!.run { load() }.taskDescriptionFiles
    }

    @Throws(SbisException::class)
    fun calculateTermField(changes: DocCardTermChanges): DocCardTermViewModel {
        lazyControllerInit(false)
        return controller!!.run { calculateTermField(changes) }
    }

    @Throws(SbisException::class)
    fun linkToDialog(dialogId: UUID, isLinkOrAppend: Boolean) {
        lazyControllerInit(false)
        val id = controller!!.id
        DialogTasksRegistryProvider.instance().run {
            // With isLinkOrAppend the id goes into the third argument after an empty list,
            // otherwise into the second.
            update(if (isLinkOrAppend) DialogTasksUpdateModel(dialogId,
                    ArrayList(), arrayListOf(id))
            else DialogTasksUpdateModel(dialogId,
                    arrayListOf(id)))
        }
    }

    fun getActiveEventId(): UUID? {
        lazyControllerInit(false)
        return controller!!.run { activeEventId }
    }
}

/*
 * Drives a task list of the ON_ME registry that is narrowed by phases taken from a mass-passage
 * filter stream keyed by sessionKey. On creation it subscribes to that stream. Each filter it
 * receives stores its phases and restarts pagination, so the next request built by
 * createTaskListUpdatesArgs carries them. Until the first filter arrives, a progress event
 * replaces the base update event. Empty results become a stub update, and each item gets a click
 * action that opens its details. onCleared disposes the subscription before the base cleanup.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListViewModel
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate
import timber.log.Timber
import java.util.UUID

internal class ToProcessListViewModel(
    tasksRepository: TasksRepository,
    tasksListActionsRepository: TasksListActionsRepository,
    listItemFactory: DocumentListItemFactory,
    private val ownerFaceUuid: UUID,
    private val filterProvider: MassPassagesDocListFilterProvider,
    private val sessionKey: UUID
) : BaseTasksListViewModel(tasksRepository, tasksListActionsRepository, listItemFactory) {

    /**
     * Holds the ids of the latest ByGroupIds filter. It stays null before any filter arrives and
     * after an Empty or ByIds filter.
     */
    private var lastPhases: List<Pair<UUID, UUID>>? = null
    /**
     * Becomes true once the first filter of any kind has arrived.
     */
    private var isFilterReceived = false
    /**
     * Starts as an already disposed instance, so the non-null field has a value before init
     * assigns the real subscription.
     */
    private var filtersDisposable: Disposable = Disposables.disposed()

    init {
        onCreated()
        // The flow is bridged to Rx, collected on the io scheduler and delivered on the main
        // thread, so the fields are written on the main thread. An error is only logged, and it
        // ends the stream, so no later filters arrive.
        filtersDisposable = filterProvider.getDocListFilter(sessionKey)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { docListFilter ->
                    isFilterReceived = true
                    // For example, ByGroupIds(ids = [(a, b)]) sets lastPhases to [(a, b)], and a
                    // following Empty resets it to null.
                    lastPhases = when (docListFilter) {
                        is MassPassagesDocListFilter.Empty -> null
                        is MassPassagesDocListFilter.ByIds -> null
                        is MassPassagesDocListFilter.ByGroupIds -> docListFilter.ids
                    }
                    // Reloads from the start so that no pages fetched under the previous phases
                    // are kept.
                    restartPagination()
                },
                { e ->
                    Timber.e(e)
                }
            )
    }

    /**
     * Until the first filter arrives, ToProcessListUpdateProgress is returned instead of the base event.
     */
    override fun computeUpdateEvent(): TasksListUpdate.Other? =
        if (!isFilterReceived) {
            // Returned while isFilterReceived is false, whatever the base class would compute.
            ToProcessListUpdateProgress
        } else {
            super.computeUpdateEvent()
        }

    /**
     * Reads lastPhases at call time, so requests issued after restartPagination use the newest
     * filter.
     */
    override fun createTaskListUpdatesArgs(dateTime: UUID?): TasksRepository.ListUpdatesArgs =
        TasksRepository.ListUpdatesArgs(
            faceUuid = ownerFaceUuid,
            registryType = RegistryType.ON_ME,
            dateTime = dateTime,
            isPortionListEvent = false,
            phases = lastPhases
        )

    override fun createTasksListUpdate(
        list: List<DocumentListItem>,
        stubViewCase: TasksStubType?
    ): TasksListUpdate = if (list.isEmpty()) {
        // An empty list bypasses the base update. NO_NETWORK maps to the no-connection stub
        // content, and any other value, including null, maps to the empty-list stub.
        ToProcessListUpdateEmpty(
            when (stubViewCase) {
                TasksStubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
                else -> StubViewCase.EMPTY_LIST.content
            }
        )
    } else {
        super.createTasksListUpdate(list, stubViewCase)
    }

    override fun createViewModel(
        taskData: Task,
        documentListItemFactoryMethod: (Task, RegistryType) -> DocumentListItem
    ): DocumentListItem {
        val listItem = documentListItemFactoryMethod(taskData, RegistryType.ON_ME)
        val openingAction = ToProcessListOpenDetailsAction(
            DocumentMainDetailsFactory.create(taskData),
            ownerFaceUuid
        )
        // The click posts the prepared open-details action through the base action channel instead
        // of the default handling.
        listItem.actionOnTaskClick.set { action.post(openingAction) }
        return listItem
    }

    override fun onCleared() {
        // Disposed first so no filter callback can restart pagination while the base class is
        // clearing.
        filtersDisposable.dispose()
        super.onCleared()
    }
}

/*
 * Keeps a paged task list for a screen and rebuilds it from repository updates. The items delegate
 * subscribes to `tasksRepository.listUpdates`, applies each refresh, add, delete or update result
 * to the cache, then turns the whole cache into list items through the subclass's
 * `createViewModel` and `createTasksListUpdate`. UI actions come in through the two-way action
 * bus: swipes reload the list, and scrolling asks for the next page by resubscribing from the
 * cache's next anchor. `onCreated` must be called to start listening to repository actions, and
 * `onCleared` releases the shown items and disposes all three wrappers.
 */
package ru.gardetra.sbis.tasks.impl.list.base

import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

@Suppress("LeakingThis")
abstract class BaseTasksListViewModel(
    private val tasksRepository: TasksRepository,
    private val tasksListActionsRepository: TasksListActionsRepository,
    private val listItemFactory: DocumentListItemFactory
) : ViewModel() {

    /**
     * Uptime of the last swipe that did reload. For example, a swipe at 5000 ms followed by one at
     * 5600 ms gives 600 < 1000, so the second swipe only hides the progress.
     */
    private var lastSwipe2RefreshUptimeMillis: Long = 0
    private val cache: TasksListViewModelCache = TasksListViewModelCache(10)
    /**
     * Blocks further page requests while one is loading. It is set by `Scroll2Refresh` and cleared
     * by `HideScroll2RefreshProgress` or `restartPagination`.
     */
    private var hasPaginationBeenRequested: Boolean = false
    /**
     * One shared item, appended after the tasks by the base `createTasksListUpdate`. Its
     * visibility follows `hasPaginationBeenRequested`.
     */
    private val paginationProgressItem: TasksListPaginationProgress = TasksListPaginationProgress()

    /**
     * Every result is first applied to the cache, and then the full list is built again from the
     * cache, not just the changed tasks.
     */
    private val itemsDelegate = ObservableViewModelWrapper<EntityListRepository.ListUpdatesArgs, TasksRepository.ListUpdatesResult>(
            this.tasksRepository::listUpdates,
            { args, result ->
                val stubType = when (result) {
                    is TasksRepository.ListUpdatesResult.Refresh -> {
                        // The callback lets the cache fetch `count` tasks from the start of the
                        // list (null anchor) when it needs them. It returns null if the request
                        // fails, because `runCatching` swallows the error.
                        cache.toRefresh(
                            result.anchorTaskUuid,
                            result.count.toInt(),
                            result.data.result
                        ) { count ->
                            runCatching {
                                // `blockingGet` blocks the calling thread, so this has to run off
                                // the main thread, like the rest of this handler.
                                this.tasksRepository.actualizeList(createTaskListUpdatesArgs(null), count)
                                        .blockingGet()
                                        .result
                            }.getOrNull()
                        }
                        // Only a refresh carries a stub type; the other branches pass null to
                        // `createTasksListUpdate`.
                        result.data.metadata?.stubType
                    }
                    is TasksRepository.ListUpdatesResult.Add -> {
                        cache.toAdd(result.anchorTaskAddedTasksMap, result.data)
                        null
                    }
                    is TasksRepository.ListUpdatesResult.Delete -> {
                        cache.toDelete(result.data)
                        // The anchor was removed, so reload from the start
                        if (cache.actualAnchor == null) {
                            updateSubscription(null)
                        }
                        null
                    }
                    is TasksRepository.ListUpdatesResult.Update -> {
                        cache.toUpdate(result.data)
                        null
                    }
                }
                // Hook for subclasses. It runs after the cache has changed and before the list is
                // built from it.
                postCacheUpdate()
                // The `!!` throws if any cached task has no `taskRegistryData`.
                createTasksListUpdate(
                        cache.toList { task ->
                            createViewModel(task) { document, type ->
                                listItemFactory.create(document, document.taskRegistryData!!, type)
                            }
                        },
                        stubType
                )
            }
    )

    private val actionsDelegate = ObservableViewModelWrapper<ActionsRepository.ActionsArgs, TasksListActionsRepository.Action>(
            this.tasksListActionsRepository::actions,
            { _, action ->
                if (action is TasksListActionsRepository.Action.RestoredFromBackground) {
                    // Coming back from the background reloads the list from scratch. Other actions
                    // are ignored.
                    restartPagination()
                }
                Success()
            }
    )

    private val actionWrapper = TwoWayActionViewModelWrapper<TasksListViewModelAction> { action ->
        when (action) {
            is TasksListViewModelAction.Swipe2Refresh -> {
                // Uptime is used because it does not change when the wall clock is adjusted.
                val timeMillis = SystemClock.uptimeMillis()
                // Swipes repeated within a second only hide the progress
                if (timeMillis - lastSwipe2RefreshUptimeMillis < 1_000) {
                    this.action.post(TasksListViewModelAction.HideSwipe2RefreshProgress)
                } else {
                    lastSwipe2RefreshUptimeMillis = timeMillis
                    hardRefresh()
                }
            }
            is TasksListViewModelAction.Scroll2Refresh -> {
                // Ignores further scroll requests until the pending page has loaded, so the same
                // page is not requested twice.
                if (hasPaginationBeenRequested) {
                    return@TwoWayActionViewModelWrapper
                }

                setHasPaginationBeenRequested(true)
                // Loads the next page by replacing the current subscription with one anchored at
                // the cache's next anchor.
                updateSubscription(cache.nextAnchor)
            }
            is TasksListViewModelAction.HideScroll2RefreshProgress ->
                setHasPaginationBeenRequested(false)
            is TasksListViewModelAction.Other -> handleOtherAction(action)
            else -> Unit
        }
    }

    /**
     * Writes the progress visibility only when the flag actually changes, so setting the same
     * value again does nothing.
     */
    private fun setHasPaginationBeenRequested(
            hasPaginationBeenRequested: Boolean,
    ) {
        val oldValue = this.hasPaginationBeenRequested
        this.hasPaginationBeenRequested = hasPaginationBeenRequested
        if (oldValue != hasPaginationBeenRequested) {
            paginationProgressItem.progressVisibility.set(hasPaginationBeenRequested)
        }
    }

    /**
     * If a subclass supplies its own event, the list subscription is dropped and that event is
     * shown in place of the loaded tasks.
     */
    private fun updateSubscription(anchorTaskUuid: UUID?) {
        val otherEvent = computeUpdateEvent()
        if (otherEvent == null) {
            itemsDelegate.resubscribe(createTaskListUpdatesArgs(anchorTaskUuid))
        } else {
            itemsDelegate.dispose(false)
            itemsDelegate.newEvent(otherEvent)
        }
    }

    @CallSuper
    open fun computeUpdateEvent(): TasksListUpdate.Other? {
        return null
    }

    @CallSuper
    @WorkerThread
    open fun createTasksListUpdate(list: List<DocumentListItem>, stubType: TasksStubType?): TasksListUpdate =
            TasksListUpdate.NonEmpty(list + paginationProgressItem)

    @WorkerThread
    open fun postCacheUpdate() = Unit

    /**
     * Shows fast-cache tasks at once, after the `other` items. It does not touch the view-model
     * cache and does not append the pagination item.
     */
    fun applyFastCache(fastCacheArgs: TasksFastCacheGetArgs, other: List<Any>) {
        itemsDelegate.newEvent(
                TasksListUpdate.NonEmpty(
                        other + this.tasksRepository.getTasksListFastCache()
                                .get(fastCacheArgs)
                                .map { task ->
                                    createViewModel(task) { document, type ->
                                        listItemFactory.create(document, document.taskRegistryData!!, type)
                                    }
                                }
                )
        )
    }

    fun changeReadUnreadStatus(
            readUnreadArgs: DocumentRepository.UpdateArgs.ReadUnread
    ): Single<Task> = this.tasksRepository.update(readUnreadArgs)

    fun changeFolder(
            moveToFolderArgs: DocumentRepository.UpdateArgs.MoveToFolder
    ): Single<Task> = this.tasksRepository.update(moveToFolderArgs)

    fun createMassPassagesOperationCreator(
        uuid: UUID,
        registryId: RegistryType,
        isSelectAll: Boolean,
        filters: List<FilterGroup>,
        folder: Folder?
    ): MassPassagesOperationCreator =
        tasksListActionsRepository.createMassPassagesOperationCreator(
                uuid,
                registryId,
                isSelectAll,
                filters,
                folder
        )

    fun getUrl(uuid: UUID, linkParams: String): Single<String> =
            tasksRepository.getLink(uuid, linkParams)

    /**
     * Handles actions of type `Other`; the base class does nothing with them.
     */
    open fun handleOtherAction(action: TasksListViewModelAction.Other) = Unit

    @CallSuper
    open fun hardRefresh() {
        restartPagination()
    }

    abstract fun createTaskListUpdatesArgs(anchorTaskUuid: UUID?): TasksRepository.ListUpdatesArgs

    abstract fun createViewModel(task: Task, factory: (Task, RegistryType) -> DocumentListItem): DocumentListItem

    /**
     * The same bus carries actions from the UI and replies such as `HideSwipe2RefreshProgress`.
     */
    val action: TwoWayActionBus<TasksListViewModelAction>
        get() = actionWrapper.action

    fun getList(): LiveData<ResultOfViewModel> =
            itemsDelegate.result

    val minSearchTextSize: Single<Int>
        get() = tasksRepository.getMinSearchTextSize()

    @CallSuper
    override fun onCleared() {
        (getList().value as? TasksListUpdate.NonEmpty)?.items?.forEach {
            if (it == paginationProgressItem) {
                paginationProgressItem.release()
            } else {
                (it as? DocumentListItem)?.release()
            }
        }

        // Posted before `actionWrapper` is disposed, so the bus can still deliver it.
        this.action.post(TasksListViewModelAction.ReleaseAdapter)
        actionsDelegate.dispose()
        itemsDelegate.dispose()
        actionWrapper.dispose()
        super.onCleared()
    }

    @CallSuper
    fun onCreated() {
        // Without this call, `RestoredFromBackground` is never received and the list does not
        // reload after a return from the background.
        actionsDelegate.resubscribe(TasksListActionsRepository.EmptyArgs)
    }

    /**
     * Resets the page flag and clears the cache before resubscribing, so loading starts from the
     * cleared cache's anchor.
     */
    fun restartPagination() {
        setHasPaginationBeenRequested(false)
        cache.clear()
        updateSubscription(cache.nextAnchor)
    }

    /**
     * Passes the update straight to the repository's fast cache; the shown list is not changed.
     */
    fun updateFastCache(updateArgs: TasksListFastCache.UpdateArgs) {
        this.tasksRepository.getTasksListFastCache().update(updateArgs)
    }
}

/*
 * Backs the task selection list: it asks for tasks from the ON_ME registry of ownerFaceUuid,
 * filtered by the search text, and turns an empty result into a stub screen. Each list item gets a
 * click handler that loads the task URL on an io thread and posts TasksSelectionListSelectedAction
 * on the main thread. Changing search restarts pagination. postCacheUpdate refreshes
 * minSearchSize.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListViewModel
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate

/**Специализированная реализация [BaseTasksListViewModel] для списка выбора задачи.
 *@param repository Репозиторий взаимодействия с задачами.
 *@param actionsRepository Репозиторий действий пользователя со списком задач.
 *@param listItemFactory Фабрика элементов списка задач.
 *@param ownerFaceUuid Идентификатор лица, для которого выполняется работа со списком.
 */
internal class TasksSelectionListViewModel(
    repository: TasksRepository,
    actionsRepository: TasksListActionsRepository,
    listItemFactory: DocumentListItemFactory,

    private val ownerFaceUuid: UUID
) : BaseTasksListViewModel(repository, actionsRepository, listItemFactory) {

    /**Диспоузбл запроса url задачи.*/
    private var urlDisposable: Disposable = Disposables.disposed()

    /**Текст для фильтрации задач. При изменении обновляет список задач.*/
    var search: String = ""
        set(value) {
            // Assigning the same text again skips restartPagination, so only a real change reloads
            // the list.
            if (field != value) {
                field = value
                restartPagination()
            }
        }

    /**Минимальное количество символов, необходимое в [search], чтобы начать поиск.*/
    var minSearchSize = DEFAULT_MIN_SEARCH_SIZE
        /**
         * After construction, only postCacheUpdate changes this value.
         */
        private set

    /**
     * Property initializers run before this block, so the first load starts with an empty search
     * text.
     */
    init {
        onCreated()
        restartPagination()
    }

    override fun createTaskListUpdatesArgs(
        direction: UUID?
    ): TasksRepository.ListUpdatesArgs {
        // Every request, first page or next, uses the same face, the ON_ME registry and the
        // current search text. Only the direction changes.
        return TasksRepository.ListUpdatesArgs(
            faceUUID = ownerFaceUuid,
            registryType = RegistryType.ON_ME,
            from = direction,
            force = false,
            searchQuery = search
        )
    }

    override fun createTasksListUpdate(
        items: List<DocumentListItem>,
        stubType: TasksStubType?
    ): TasksListUpdate {
        // An empty result with stub type NO_NETWORK shows the no-connection content. Any other
        // stub type, including null, shows the empty-list content.
        return if (items.isEmpty()) {
            TasksSelectionListUpdateEmpty(
                if (stubType == TasksStubType.NO_NETWORK) StubViewCase.NO_CONNECTION.content else StubViewCase.EMPTY_LIST.content
            )
        } else {
            super.createTasksListUpdate(items, stubType)
        }
    }

    override fun createViewModel(
        task: Task,
        function: (Task, RegistryType?) -> DocumentListItem
    ): DocumentListItem {
        val item = function(task, RegistryType.ON_ME)
        // The document uuid and type are read once here, so the click handler always requests the
        // URL of this item's own task.
        val uuid = task.document.document.uuid
        val type = task.document.document.type
        item.actionOnTaskClick.set {
            // Не запускаем новый запрос url, пока предыдущий не завершён
            if (urlDisposable.isDisposed) {
                // A null URL posts nothing. When the request fails, the error is ignored and url
                // arrives as null. Once the request ends, the disposable reports disposed, so the
                // next click can start a new request.
                urlDisposable = getUrl(uuid, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { url, _ ->
                        if (url != null) {
                            action.post(TasksSelectionListSelectedAction(uuid, type, url))
                        }
                    }
            }
        }
        return item
    }

    override fun onCleared() {
        // Cancelling a pending URL request stops a selection action from being posted after the
        // model is cleared.
        urlDisposable.dispose()
        super.onCleared()
    }

    override fun postCacheUpdate() {
        // blockingGet blocks the calling thread. Any failure keeps the previous value, so before
        // any success the value stays 3.
        minSearchSize = try {
            getMinSearchTextSize().blockingGet().toInt()
        } catch (exception: Throwable) {
            minSearchSize
        }
    }

    private companion object {
        private const val DEFAULT_MIN_SEARCH_SIZE = 3
    }
}

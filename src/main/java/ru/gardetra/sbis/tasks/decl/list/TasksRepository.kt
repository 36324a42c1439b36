package ru.gardetra.sbis.tasks.decl.list

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Репозиторий, отвечающий за предоставление данных для списков задач.
 *
 * @see DocumentRepository
 * @see EntityListRepository
 */
interface TasksRepository : DocumentRepository,
    EntityListRepository<TasksRepository.ListUpdatesArgs, TasksRepository.ListUpdatesResult> {

    /** Аргументы списочного запроса задач. */
    data class ListUpdatesArgs(
        /** Идентификатор сотрудника/подразделения владельца списка. */
        val ownerFaceUuid: UUID,
        /** Тип реестра. */
        val type: RegistryType,
        /** Идентификатор задачи-якоря. */
        val anchorTaskUuid: UUID?,
        /** Есть ли правая сайд панель. */
        val hasSidePanel: Boolean,
        /** Строка поиска. */
        val search: String = "",
        /** Выбранные фильтры. */
        val filters: List<FilterGroup> = listOf(),
        /** Папка, в которой находятся задачи всплывающего реестра. */
        val folder: Folder? = null,
        /** Список фаз, фильтруемый соответствующим фреймворком. */
        val phases: List<Pair<UUID, UUID>>? = null,
    ) : EntityListRepository.ListUpdatesArgs()

    /** Результаты списочного запроса задач. */
    sealed class ListUpdatesResult {
        /**
         * Данные для полной перезагрузки списка.
         *
         * @param anchorTaskUuid Идентификатор задачи-якоря.
         * @param data Список задач для установки в адаптер.
         */
        data class Refresh(val anchorTaskUuid: UUID?,
                           val count: Long,
                           val data: TasksListResult) : ListUpdatesResult()

        /**
         * Данные для добавления в список единичных задач.
         *
         * @param data Список задач для добавления в адаптер.
         */
        data class Add(val anchorTaskAddedTasksMap: Map<UUID, List<UUID>>, val data: List<Task>) : ListUpdatesResult()

        /**
         * Данные для удаления из списока единичных задач.
         *
         * @param data Список задач для удаления из адаптера.
         */
        data class Delete(val data: List<UUID>) : ListUpdatesResult()

        /**
         * Данные для обновления в списке единичных задач.
         *
         * @param data Список задач для обновления в адаптере.
         */
        data class Update(val data: List<Task>) : ListUpdatesResult()
    }

    /** Аргументы методу создания новой задачи. */
    data class CreateArgs(
        /** Регламент создаваемой задачи. */
        val regulationUuid: UUID,
        /** Идентификатор лица-автора задачи. */
        val authorFaceUuid: UUID,
        /** Исполнители создаваемой задачи. */
        val executors: DocumentRepository.Executors,
        /** Uuid папки задачи. */
        val folderUuid: UUID?,
        /** Описание задачи. */
        val description: String?
    )

    /** Получить настраиваемый кеш последней выборки списка задач. */
    fun getTasksListFastCache(): TasksListFastCache

    /** Пересобрать и получить актуальную версию списка задач после изменений в локальном хранилище данных. */
    fun actualizeList(args: ListUpdatesArgs, limit: Int): Single<TasksListResult>

    /** Узнать наличие доступа на просмотр задач выбранного сотрудника. */
    fun isThereAccessToViewUserTasks(personUuid: UUID) : Single<Boolean>

    /** Узнать количество символов в строке для запуска поиска. */
    fun getMinSearchTextSize() : Single<Int>

    /** Проверить, является ли значимым изменение поля, согласно конфигурации регламента. */
    fun isSignificantField(regulationUuid: String, field: SignificantField): Single<Boolean>

    /** Получить список видов задач по UUID регламента. */
    fun getVisualRepresentationType(regulationUuid: UUID?): Single<List<VisualRepresentationType>>

    /** Прервать все ручные синхронизации */
    fun cancelControllerSynchronizations(): Completable

    /** Создать новый черновик задачи. */
    fun create(args: CreateArgs): Single<Task>

    /**
     * Members inherited from DocumentRepository are forwarded to DocumentRepository.Stub; only the
     * task-list members below have fixed answers of their own.
     */
    object Stub : TasksRepository, DocumentRepository by DocumentRepository.Stub {

        // Hands out the cache's own stub so callers of the cache also get fixed answers.
        override fun getTasksListFastCache(): TasksListFastCache = TasksListFastCache.Stub

        // Emits exactly one successful Refresh with no anchor, a count of 0 and an empty task
        // list, then completes, so the list shows as empty rather than loading.
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<ListUpdatesResult>> = Observable.just(Result.success(
            ListUpdatesResult.Refresh(
                anchorTaskUuid = null,
                count = 0L,
                data = TasksListResult(emptyList(), false, null)
            )
        ))

        // Returns the same empty result as the Refresh above, whatever the args and limit.
        override fun actualizeList(args: ListUpdatesArgs, limit: Int): Single<TasksListResult> {
            return Single.just(
                TasksListResult(
                    emptyList(),
                    false,
                    null
                )
            )
        }

        override fun isThereAccessToViewUserTasks(personUuid: UUID): Single<Boolean> {
            // Grants access for every person uuid.
            return Single.just(true)
        }

        // A fixed threshold of 3 characters, whatever the configuration.
        override fun getMinSearchTextSize(): Single<Int> {
            return Single.just(3)
        }

        // No field of any regulation is reported as significant.
        override fun isSignificantField(regulationUuid: String, field: SignificantField): Single<Boolean> {
            return Single.just(false)
        }

        // Empty for every uuid, including null.
        override fun getVisualRepresentationType(regulationUuid: UUID?): Single<List<VisualRepresentationType>> {
            return Single.just(emptyList())
        }

        // Completes at once, since this stub never starts a synchronization.
        override fun cancelControllerSynchronizations(): Completable {
           return Completable.complete()
        }

        // Never emits and never errors, so a subscriber waiting for the created draft gets neither
        // a task nor a failure.
        override fun create(args: CreateArgs): Single<Task> {
            return Single.never()
        }
    }
}

/*
 * Supplies the repositories of the tasks module. Most create methods build a new instance on every
 * call, so repositories whose constructors subscribe, such as the counters and list-actions ones,
 * subscribe again each time. The document and tasks repositories instead share one lazily built
 * object, and faces is read from `DocumentRepositories`.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.DocumentRepositories
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/**
 * Реализация фабрики для создания репозиториев модуля "Задачи".
 */
internal class TasksRepositoriesFactoryImpl : TasksRepositoriesFactory {

    /**
     * `lazy` runs `initTasksRepository` at most once, on the first call of
     * `createDocumentRepository` or `createTasksRepository`; the default synchronized mode guards
     * concurrent first calls. Its result must implement both interfaces.
     */
    private val tasksRepository by lazy { initTasksRepository() }

    override fun createDocumentActionsRepository(): DocumentActionsRepository = TaskCardActionsRepositoryImpl()

    /**
     * Returns the very object that `createTasksRepository` returns.
     */
    override fun createDocumentRepository(): DocumentRepository = tasksRepository

    override fun createFacesRepository(): FacesRepository = DocumentRepositories.facesRepository

    override fun createFiltersRepository(): FiltersRepository = FiltersRepositoryImpl()

    override fun createFoldersRepository(): FoldersRepository = FoldersRepositoryImpl()

    override fun createMilestonesRepository(): MilestonesRepository = MilestonesRepositoryImpl()

    override fun createSidePanelRepository(): SidePanelRepository = SidePanelRepositoryImpl()

    override fun createTasksCountersRepository(): TasksCountersRepository = TasksCountersRepositoryImpl()

    override fun createTasksListActionsRepository(): TasksListActionsRepository = TasksListActionsRepositoryImpl()

    override fun createTasksRepository(): TasksRepository = tasksRepository
}

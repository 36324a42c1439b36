/*
 * Declares a single factory for every tasks repository, built on the general document repository
 * factory. Callers ask this factory for a repository instead of constructing one, so an
 * implementation can be replaced in one place. The nested Stub hands out each repository's own
 * Stub object and delegates all document repository methods to the document factory's Stub. The
 * result is a complete factory made only of stubs.
 */
package ru.gardetra.sbis.tasks.decl

import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/**
 * Фабрика создания репозиториев задач и папок.
 */
interface TasksRepositoriesFactory : DocumentRepositoryFactory {

    /**
     * Создать [FoldersRepository]
     */
    fun createFoldersRepository(): FoldersRepository

    /**
     * Создать [FiltersRepository]
     */
    fun createFiltersRepository(): FiltersRepository

    /**
     * Создать [TasksCountersRepository].
     */
    fun createTasksCountersRepository(): TasksCountersRepository

    /**
     * Создать [TasksListActionsRepository]
     */
    fun createTasksListActionsRepository(): TasksListActionsRepository

    /**
     * Создать [MilestonesRepository]
     */
    fun createMilestonesRepository(): MilestonesRepository

    /**
     * Создать [SidePanelRepository]
     */
    fun createSidePanelRepository(): SidePanelRepository

    /**
     * Создать [TasksRepository]
     */
    fun createTasksRepository(): TasksRepository

    /**
     * Стаб для фабрики [TasksRepositoriesFactory].
     */
    object Stub : TasksRepositoriesFactory, DocumentRepositoryFactory by DocumentRepositoryFactory.Stub {

        /**
         * Returns the same FoldersRepository.Stub object on every call, and the narrowed return
         * type lets callers use it as that stub without a cast.
         */
        override fun createFoldersRepository(): FoldersRepository.Stub = FoldersRepository.Stub

        override fun createFiltersRepository(): FiltersRepository.Stub = FiltersRepository.Stub

        override fun createTasksCountersRepository(): TasksCountersRepository.Stub = TasksCountersRepository.Stub

        /**
         * Unlike the other overrides, this one declares the plain interface type, so callers see
         * only TasksListActionsRepository even though its Stub object is returned.
         */
        override fun createTasksListActionsRepository(): TasksListActionsRepository = TasksListActionsRepository.Stub

        override fun createMilestonesRepository(): MilestonesRepository.Stub = MilestonesRepository.Stub

        override fun createSidePanelRepository(): SidePanelRepository.Stub = SidePanelRepository.Stub

        /**
         * Like the others, repeated calls share one Stub instance, so no state is created per
         * call.
         */
        override fun createTasksRepository(): TasksRepository.Stub = TasksRepository.Stub
    }
}

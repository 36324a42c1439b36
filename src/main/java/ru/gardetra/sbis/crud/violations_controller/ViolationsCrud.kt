/*
 * Builds the violation list stack on demand: a manager provider, a repository over it, a list
 * command over the repository, and the command wrapper that callers use. Every piece is a lazy
 * property, so the first read of commandWrapper creates the whole chain once and later reads reuse
 * it.
 */
package ru.gardetra.sbis.crud.violations_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

class ViolationsCrud<ITEM_MODEL>(private val dependency: ViolationsCrudDependency<ITEM_MODEL>) {

    /**
     * Получить обертку для source.
     */
    val commandWrapper by lazy {
        // Reading listCommand here forces repository and controller to be built first.
        provideCommandWrapper(listCommand)
    }

    private val controller by lazy {
        provideController()
    }

    private val repository by lazy {
        provideRepository(controller)
    }

    private val listCommand by lazy {
        provideListCommand(repository, dependency)
    }

    /**
     * Uses the same lazy repository as the list command, so both share one instance.
     */
    private fun provideCommandWrapper(commandSource: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ViolationFilter, DataRefreshedCallback>):
            ViolationsCommandWrapper<ITEM_MODEL> =
            ViolationsCommandWrapperImpl(commandSource, repository)

    private fun provideController(): DependencyProvider<ViolationManager> = DependencyProvider.create { ViolationManager.instance() }

    /**
     * The mapper from the dependency converts each raw list result into a paged list of
     * ITEM_MODEL.
     */
    private fun provideListCommand(repository: ViolationsRepository, dependency: ViolationsCrudDependency<ITEM_MODEL>):
            BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ViolationFilter, DataRefreshedCallback> =
            BaseListCommand(repository, dependency.listItemMapper)

    private fun provideRepository(controller: DependencyProvider<ViolationManager>): ViolationsRepository =
            ViolationsRepositoryImpl(controller)
}

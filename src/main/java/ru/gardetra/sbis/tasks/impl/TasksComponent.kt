/*
 * Describes a Dagger component in HostScope that builds on the dependencies of
 * TasksSingletonComponent and the bindings of TasksModule. Callers create it only through the
 * nested factory, passing the parent component plus a host key, the user, the environment and a
 * tablet flag, which Dagger binds as instances in the graph. The properties are provision methods
 * through which the module's code reads repositories, state and services out of this graph, and
 * the two qualified ones return the bound key and flag.
 */
package ru.gardetra.sbis.tasks.impl

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.shared.impl.HostScope

/**
 * Компонент DI для задач.
 */
@[Component(dependencies = [TasksSingletonComponent::class], modules = [TasksModule::class]) HostScope]
internal interface TasksComponent {

    companion object {
        const val UNIQUE_HOST_KEY = "TASKS_COMPONENT_UNIQUE_HOST_KEY"
        const val IS_TABLET = "TASKS_COMPONENT_IS_TABLET"
    }

    val environment: TasksEnvironment
    val userOfEnvironment: UserOfEnvironment
    val dependency: TasksDependency
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    val tasksRepository: TasksRepository
    val filtersRepository: FiltersRepository
    val foldersRepository: FoldersRepository
    val sidePanelRepository: SidePanelRepository
    val tasksListActionsRepository: TasksListActionsRepository
    val tasksListToolbarTabs: TasksListToolbarTabs
    val tasksRegistryState: TasksRegistryState
    val passageDI: PassageDI
    val datePickerFeature: DatePickerFeature
    val pushCenter: PushCenter
    val bottomNavigationScrollHelper: ScrollHelper

    @get:Named(UNIQUE_HOST_KEY)
    val uniqueHostKey: String

    /**
     * Returns the flag passed as isTablet to Factory.create, matched through the IS_TABLET
     * qualifier.
     */
    @get:Named(IS_TABLET)
    val isTablet: Boolean

    /**
     * Фабрика, создающая экземпляры [TasksComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание новый экземпляр [TasksComponent].
         *
         * @param parentComponent основной DI.
         * @param uniqueHostKey "уникальный ключ хоста".
         * @param userOfEnvironment пользователь.
         * @param environment окружение.
         */
        fun create(
            parentComponent: TasksSingletonComponent,
            @BindsInstance @Named(UNIQUE_HOST_KEY) uniqueHostKey: String,
            @BindsInstance userOfEnvironment: UserOfEnvironment,
            @BindsInstance environment: TasksEnvironment,
            @BindsInstance @Named(IS_TABLET) isTablet: Boolean
        ): TasksComponent
    }
}

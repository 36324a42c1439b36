/*
 * Builds the app-scoped object graph for the tasks feature. Most of the objects it exposes are
 * handed in as ready instances through Factory.create. TasksSingletonModule constructs
 * LoginLogoutEvents, TasksCountersManager and TasksRegistryState, and it also pulls
 * PersonControllerWrapper out of TasksDependency. Any type not bound in either place must be
 * resolvable from what CommonSingletonComponent exposes, or from an injectable constructor.
 */
package ru.gardetra.sbis.tasks.impl

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.DocumentCardDocOpenerRegistrator
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Because CommonSingletonComponent is a component dependency and not a subcomponent, Dagger can
 * use only the types that its provision methods expose.
 */
@Component(modules = [TasksSingletonModule::class], dependencies = [CommonSingletonComponent::class])
@PerApp
interface TasksSingletonComponent {

    /**
     * Each getter whose type is bound by the factory returns the very instance passed to create,
     * not a copy or a new object.
     */
    val dependency: TasksDependency
    val loginInterface: LoginInterface
    val tasksRepository: TasksRepository
    val tasksCountersRepository: TasksCountersRepository
    val filtersRepository: FiltersRepository
    val foldersRepository: FoldersRepository
    val sidePanelRepository: SidePanelRepository
    val facesRepository: FacesRepository
    val tasksListActionsRepository: TasksListActionsRepository
    val tasksRegistryState: TasksRegistryState
    val tasksCounters: TasksCountersManager
    val mainScreenPermissions: TasksMainScreenPermissions
    val tasksListToolbarTabs: TasksListToolbarTabs
    val pushCenter: PushCenter
    val passageDI: PassageDI
    val datePickerFeature: DatePickerFeature
    /**
     * Comes from TasksDependency.personControllerWrapper via TasksSingletonModule, not from a
     * factory argument.
     */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    /**
     * Neither the factory nor the module binds ScrollHelper, so it has to be resolvable through
     * CommonSingletonComponent.
     */
    val bottomNavigationScrollHelper: ScrollHelper

    /** Регистратор CardOpener'а для документа. */
    val documentCardDocOpenerRegistrator: DocumentCardDocOpenerRegistrator

    /**
     * Every create parameter has a non-null Kotlin type, so all dependencies must be supplied
     * together in one call.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance tasksDependency: TasksDependency,
            @BindsInstance tasksRepository: TasksRepository,
            @BindsInstance tasksCountersRepository: TasksCountersRepository,
            @BindsInstance filtersRepository: FiltersRepository,
            @BindsInstance foldersRepository: FoldersRepository,
            @BindsInstance sidePanelRepository: SidePanelRepository,
            @BindsInstance facesRepository: FacesRepository,
            @BindsInstance tasksListActionsRepository: TasksListActionsRepository,
            @BindsInstance tasksMainScreenPermissions: TasksMainScreenPermissions,
            @BindsInstance tasksListToolbarTabs: TasksListToolbarTabs,
            @BindsInstance pushCenter: PushCenter,
            @BindsInstance passageDI: PassageDI,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance documentCardDocOpenerRegistrator: DocumentCardDocOpenerRegistrator
        ): TasksSingletonComponent
    }
}

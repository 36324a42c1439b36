/*
 * Dagger component for the tasks list screen, built from TasksListModule plus the bindings that
 * TasksComponent exposes. The factory takes the parent component and binds the TasksListFragment
 * instance into the graph, so module providers can depend on it. The properties expose what the
 * screen reads from the graph. These are view models, the environment, passage components, helpers
 * and flags. Strings and booleans carry @Named qualifiers because several bindings share one type.
 */
package ru.gardetra.sbis.tasks.impl.list

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(
    modules = [
        TasksListModule::class
    ],
    dependencies = [
        TasksComponent::class
    ]
)
@ScreenScope
interface TasksListComponent {
    /** Реестровые задачи. */
    val tasksListViewModel: TasksListViewModel

    /** View model [FoldersView]. */
    val foldersViewModel: FoldersViewModel

    /**
     * Ключ инициализации вьюмодели [FoldersView].
     */
    @get:Named(UNIQUE_FOLDERS_KEY)
    val foldersViewModelKey: String

    /** Текущее окружение. */
    val environment: TasksEnvironment

    val tasksRegistryState: TasksRegistryState

    val massPassagesComponent: MassPassagesComponent

    val passageComponent: PassageComponent

    val passageDI: PassageDI

    val bottomNavigationScrollHelper: ScrollHelper

    val recipientSelectionProvider: RecipientSelectionProvider

    /**
     * This qualifier is a literal, not a companion constant, so the providing binding must spell
     * exactly the same string.
     */
    @get:Named("TASKS_COMPONENT_IS_TABLET")
    val isTablet: Boolean

    /**
     * Both booleans need distinct qualifiers, otherwise Dagger would see two bindings of Boolean.
     */
    @get:Named(IS_TASKS_CREATE_FEATURE_AVAILABLE)
    val isTasksCreateFeatureAvailable: Boolean

    /** Данные пользователя и его окружения. */
    val userOfEnvironment: UserOfEnvironment

    /** Обертка над получением контроллера профиля. */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    /**
     * The parent component must be passed in, as it is declared in dependencies. The fragment must
     * be non-null, since the parameter type is not nullable.
     */
    @Component.Factory
    interface Factory {
        /**
         * @param fragment экран на который создается компонент. Не может быть null.
         */
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: TasksListFragment
        ): TasksListComponent
    }

    companion object {
        /**
         * [UniqueHost] для компонента, живущего в рамках [TasksListFragment].
         */
        const val UNIQUE_HOST_KEY = "TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY"
        /**
         * [UniqueKey] для вьюмодели [FoldersView].
         */
        const val UNIQUE_FOLDERS_KEY = "TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY"
        /**
         * Квалификатор фича-флага доступности функционала создания новых задач.
         */
        const val IS_TASKS_CREATE_FEATURE_AVAILABLE = "IS_TASKS_CREATE_FEATURE_AVAILABLE"
    }
}

/*
 * Dagger component for one selection list screen: it takes the shared TasksComponent as a
 * dependency and the fragment as a bound instance, adds the TasksSelectionModule bindings, and
 * exposes the list view model and the picker tab view model.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(
        modules = [TasksSelectionModule::class],
        dependencies = [TasksComponent::class]
)
/**
 * Bindings marked ScreenScope live as long as one instance of this component.
 */
@ScreenScope
internal interface TasksSelectionListComponent {

    val tasksSelectionListViewModel: TasksSelectionListViewModel

    val filesPickerViewModel: TasksFilesPickerViewModel

    @Component.Factory
    fun interface Factory {
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: TasksSelectionListFragment
        ): TasksSelectionListComponent
    }

    companion object {
        /**
         * Ключ для уникальной идентификации компонентов одного типа хостящихся [ru.gardetra.sbis.tasks.impl.host.HostFragment].
         */
        const val UNIQUE_HOST_KEY = "TASKS_SELECTION_LIST_COMPONENT_UNIQUE_HOST_KEY"
    }
}

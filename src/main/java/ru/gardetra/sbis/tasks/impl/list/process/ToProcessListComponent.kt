/*
 * Declares the screen-scoped Dagger graph for the to-process list: it draws dependencies from
 * TasksComponent, binds the fragment instance given at creation, and exposes the ViewModel and
 * document opener the fragment reads.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@ScreenScope
@Component(
    dependencies = [TasksComponent::class],
    modules = [ToProcessListModule::class]
)
internal interface ToProcessListComponent {

    val toProcessListViewModel: ToProcessListViewModel

    val docOpener: DocOpener

    @Component.Factory
    interface Factory {
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: ToProcessListFragment
        ): ToProcessListComponent
    }

    companion object {
        /**
         * Qualifier name for the string the module builds as the ViewModel store key.
         */
        const val UNIQUE_HOST_KEY: String = "TASKS_TO_PROCESS_LIST_COMPONENT_UNIQUE_HOST_KEY"
    }
}

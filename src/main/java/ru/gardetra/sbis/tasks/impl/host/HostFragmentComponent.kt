/*
 * Dagger component scoped to one host screen; it takes the tasks component as a dependency, binds
 * the host fragment instance, and exposes the host view model built by HostFragmentModule.
 */
package ru.gardetra.sbis.tasks.impl.host

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@ScreenScope
@Component(
    modules = [
        HostFragmentModule::class
    ],
    dependencies = [TasksComponent::class]
)
interface HostFragmentComponent {

    val viewModel: HostViewModel

    @Component.Factory
    interface Factory {

        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance hostFragment: HostFragment
        ): HostFragmentComponent
    }

    companion object {
        const val UNIQUE_HOST_KEY = "HOST_FRAGMENT_COMPONENT_UNIQUE_HOST_KEY"
    }
}

/*
 * Dagger component scoped to one preparation screen. It takes a master key, the scenario args and
 * the fragment as bound instances, gets its other dependencies from TasksCreateComponent, and
 * exposes the view model that PrepareTaskModule builds.
 */
package ru.gardetra.sbis.tasks.create.prepare

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(dependencies = [TasksCreateComponent::class], modules = [PrepareTaskModule::class])
@ScreenScope
interface PrepareTaskComponent {
    val prepareTaskViewModel: PrepareTaskViewModel

    companion object {
        /**
         * Qualifier name under which PrepareTaskModule publishes the derived view model key.
         */
        const val UNIQUE_KEY = "PREPARE_TASK_COMPONENT_UNIQUE_KEY"
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance masterKey: String,
            @BindsInstance prepareTaskFragmentArgs: PrepareTaskFragmentArgs,
            parent: TasksCreateComponent,
            @BindsInstance prepareTaskFragment: PrepareTaskFragment
        ): PrepareTaskComponent
    }
}

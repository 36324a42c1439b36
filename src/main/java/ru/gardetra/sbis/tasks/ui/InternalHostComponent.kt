/*
 * Declares an activity-scoped Dagger component that depends on the tasks singleton component,
 * takes the CRUD container view id as a bound instance and exposes that id beside the host
 * bindings.
 */
package ru.gardetra.sbis.tasks.ui

import androidx.annotation.IdRes
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent

@Component(
    dependencies = [TasksSingletonComponent::class],
    modules = [InternalHostModule::class]
)
@PerActivity
internal interface InternalHostComponent : HostComponent {

    @get:IdRes
    val crudContainerId: Int

    @Component.Factory
    interface Factory {

        /**
         * The containerId bound here is the Int that InternalHostModule passes to every
         * CrudFragmentNavigator.
         */
        fun create(
            tasksSingletonComponent: TasksSingletonComponent,
            @BindsInstance @IdRes containerId: Int
        ): InternalHostComponent
    }
}

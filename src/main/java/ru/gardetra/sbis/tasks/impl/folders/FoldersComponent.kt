/*
 * Screen-scoped Dagger component that builds `FoldersViewModel` from `TasksComponent` dependencies
 * and `FoldersModule`. Its factory binds the given `FoldersFragment` as an instance.
 */
package ru.gardetra.sbis.tasks.impl.folders

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(dependencies = [TasksComponent::class], modules = [FoldersModule::class])
@ScreenScope
internal interface FoldersComponent {

    @Component.Factory
    interface Factory {

        fun create(tasksComponent: TasksComponent, @BindsInstance fragment: FoldersFragment): FoldersComponent
    }

    val foldersViewModel: FoldersViewModel

    companion object {

        const val UNIQUE_HOST_KEY = "FOLDERS_COMPONENT_UNIQUE_HOST_KEY"
    }
}

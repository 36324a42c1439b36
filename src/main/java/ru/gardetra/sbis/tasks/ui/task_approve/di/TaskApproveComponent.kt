/*
 * Dagger component for the task approval screen, built from the parent TasksComponent. It exposes
 * the fragment-scoped view model and injects the fragment.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.di.TasksComponent
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveViewModel

@FragmentScope
@Component(
        dependencies = [TasksComponent::class],
        modules = [TaskApproveModule::class])
interface TaskApproveComponent {
    fun getViewModel(): TaskApproveViewModel
    fun inject(fragment: TaskApproveFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound here because TaskApproveModule reads its identifiers and scopes
        // the view model to it.
        fun create(
                tasksComponent: TasksComponent,
                @BindsInstance fragment: TaskApproveFragment): TaskApproveComponent
    }
}

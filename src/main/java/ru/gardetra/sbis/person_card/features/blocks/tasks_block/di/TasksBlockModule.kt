/*
 * Provides the two @TasksBlockScope bindings that TasksBlockComponent exposes: the tasks store and
 * a BlockDependency that pairs a lazy view factory with a controller. Because both are scoped, the
 * controller built here receives the same store instance that the component's store property
 * returns.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStoreFactory
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController
import ru.gardetra.sbis.person_card.features.host.store.resolveStoreFragment

@Module
internal class TasksBlockModule {

    /**
     * The store is requested from the fragment resolved by resolveStoreFragment, keyed by
     * TasksStore::class. The lambda passes the supplied keeper to TasksStoreFactory when a store
     * has to be built.
     */
    @TasksBlockScope
    @Provides
    fun provideTasksStore(fragment: Fragment, factory: TasksStoreFactory): TasksStore =
        fragment.resolveStoreFragment().provideMyStore(TasksStore::class) { keeper -> factory.create(keeper) }

    @TasksBlockScope
    @Provides
    fun provideTasksDependency(
        store: TasksStore
    ): BlockDependency<TasksBlockView.Factory, TasksBlockViewController> {

        val viewFactory = object : TasksBlockView.Factory {
            override fun invoke(anchorViewBinding: PersonCardBlocksViewBinding): TasksBlockView {
                // The stub's content is bound with EmployeeCommonFeatureItemBinding, so the
                // inflated layout must match that item layout or bind will fail.
                val container: View = anchorViewBinding.personCardItemTasksStub.inflate()

                return TasksBlockView(binding = EmployeeCommonFeatureItemBinding.bind(container))
            }
        }

        return BlockDependency(
            viewFactory = viewFactory,
            viewController = TasksBlockViewController(
                store = store
            )
        )
    }
}

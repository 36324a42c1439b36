/*
 * Dagger component that assembles the tasks block from TasksBlockModule and BlockModule. It
 * exposes the scoped TasksStore and the BlockDependency that pairs the block's view factory with
 * its controller. Its factory binds the host fragment, PersonTasksFeature and the employee UUID as
 * instances, so that the module providers can inject them without extra modules.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

@TasksBlockScope
@Component(modules = [TasksBlockModule::class, BlockModule::class])
internal interface TasksBlockComponent {

    val store: TasksStore

    val dependency: BlockDependency<TasksBlockView.Factory, TasksBlockViewController>

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            fragment: Fragment,
            @BindsInstance
            personTasksFeature: PersonTasksFeature,
            @BindsInstance
            employeeUUID: UUID
        ): TasksBlockComponent
    }

}

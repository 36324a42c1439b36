/*
 * Declares the screen-scoped Dagger graph for the milestones screen. It takes the key, the
 * processed milestones and the fragment as bound instances and gets everything else from
 * TasksCreateComponent.
 */
package ru.gardetra.sbis.tasks.create.milestones

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент для сборки модулей для экрана с этапами [MilestonesFragment].
 * @see MilestonesModule
 *
 * @property milestonesViewModel модель представления для экрана выбора этапов.
 */
@Component(
    modules = [MilestonesModule::class],
    dependencies = [TasksCreateComponent::class]
)
@ScreenScope
interface MilestonesComponent {

    val milestonesViewModel: MilestonesViewModel

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance
            uniqueKey: String,
            @BindsInstance
            processedMilestones: List<MilestoneShort>,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance
            milestonesFragment: MilestonesFragment
        ): MilestonesComponent
    }

    companion object {
        /**
         * The qualifier name under which MilestonesModule provides the derived view-model key,
         * kept apart from the plain uniqueKey String binding.
         */
        const val UNIQUE_KEY = "MILESTONES_COMPONENT_UNIQUE_KEY"
    }
}

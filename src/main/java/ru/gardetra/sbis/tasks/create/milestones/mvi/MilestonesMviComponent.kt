/*
 * Dagger component that assembles the milestone-selection screen's MVI store from
 * MilestonesMviModule, taking shared bindings from TasksCreateComponent. Its factory binds the
 * unique key, the preselected milestones and the fragment as instances, so the module and the
 * store it builds can inject them.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import com.arkivanov.mvikotlin.core.store.Store
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * MVI компонент для экрана выбора вехи
 */
@ScreenScope
@Component(
    modules = [MilestonesMviModule::class],
    dependencies = [TasksCreateComponent::class]
)
/**
 * Marked ScreenScope, so scoped bindings live as long as one component instance;
 * getSelectedMilestones exposes the list passed to create.
 */
interface MilestonesMviComponent {

    /** Возвращает store. */
    fun getMilestonesStore(): Store<MilestonesIntent, MilestonesState, MilestonesLabel>

    /** Возвращает выбранные вехи. */
    fun getSelectedMilestones(): List<MilestoneShort>


    /** Фабрика для [DaggerMilestonesMviComponent]. */
    @Component.Factory
    interface Factory {

        /** Создаёт [DaggerMilestonesMviComponent]. */
        fun create(
            @BindsInstance
            uniqueKey: String,

            @BindsInstance
            selectedMilestones: List<MilestoneShort>,

            commonFiltersComponent: TasksCreateComponent,

            @BindsInstance
            fragment: MilestoneFragment
        ): MilestonesMviComponent
    }

    /**
     * A fixed key string; the component still receives its own key through the factory's uniqueKey
     * argument.
     */
    companion object {

        /** Уникальный ключ компонента. */
        const val UNIQUE_KEY = "MILESTONES_MVI_COMPONENT_UNIQUE_KEY"
    }
}

package ru.gardetra.sbis.tasks.impl.tablet

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент боковой панели.
 */
@Component(
    dependencies = [TasksComponent::class],
    modules = [SidePanelModule::class]
)
/**
 * ScreenScope bindings are created once per component instance. The fragment is bound through the
 * factory, so a component serves only the fragment passed to create.
 */
@ScreenScope
internal interface SidePanelComponent {

    /**
     * Вью модель боковой панели.
     */
    val sidePanelViewModel: SidePanelViewModel

    companion object {
        /**
         * Ключ для уникального хоста.
         */
        const val UNIQUE_HOST_KEY = "SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY"
    }

    /**
     * Фабрика для создания [SidePanelComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает экземпляр [SidePanelComponent].
         *
         * @param tasksComponent Компонент задач.
         * @param fragment       Фрагмент боковой панели.
         *
         * @return Компонент боковой панели.
         */
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: SidePanelFragment,
        ): SidePanelComponent
    }
}

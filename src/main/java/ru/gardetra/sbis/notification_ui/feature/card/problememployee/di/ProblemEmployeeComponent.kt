/*
 * Builds the Dagger graph for the "Проблемные сотрудники" card. The factory takes the notification
 * singleton component as its parent, and the graph exposes one card repository for the view.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di

import dagger.Component
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

/**
 * Dagger-компонент создания зависимостей для View, представляющего содержимое экрана "Проблемные сотрудники".
 */
@ProblemEmployeeScope
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [ProblemEmployeeModule::class]
)
internal interface ProblemEmployeeComponent {

    /**
     * Фабрика.
     */
    @Component.Factory
    interface Factory {
        /**
         * Bindings the module needs but does not provide itself, such as NotificationDependency,
         * must come from this parent component.
         */
        fun create(dependency: NotificationSingletonComponent): ProblemEmployeeComponent
    }

    /**
     * Репозиторий View.
     */
    val cardRepository: CardRepository<UniversalBindingItem>

}

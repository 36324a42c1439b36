/*
 * Declares the Dagger component that builds the repository for the "Taxes and payments" card. It
 * depends on NotificationSingletonComponent, so that component must expose the context,
 * NotificationDependency and async update helper that TaxesPenaltiesCardModule asks for.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di

import dagger.Component
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

/**
 * Компонент уровня начинки открытой карточки "Налоги и выплаты".
 *
 * @see [TaxesPenaltiesCardModule]
 */
@TaxesPenaltiesCardScope
@Component(
    modules = [
        TaxesPenaltiesCardModule::class
    ],
    dependencies = [NotificationSingletonComponent::class]
)
/**
 * Every provider in the module shares this scope, so one component instance hands out the same
 * card repository for its whole lifetime.
 */
internal interface TaxesPenaltiesCardComponent {

    /**
     * @see [TaxesPenaltiesCardModule.provideCardRepository]
     */
    val cardRepository: CardRepository<UniversalBindingItem>

    /**
     * notificationSingletonComponent must be called before build, because Dagger's generated
     * builder throws when a declared dependency is not set.
     */
    @Component.Builder
    interface Builder {
        /**
         * Задать зависимость [NotificationSingletonComponent].
         */
        fun notificationSingletonComponent(depComponent: NotificationSingletonComponent): Builder

        /**
         * Собрать компонент.
         */
        fun build(): TaxesPenaltiesCardComponent
    }
}

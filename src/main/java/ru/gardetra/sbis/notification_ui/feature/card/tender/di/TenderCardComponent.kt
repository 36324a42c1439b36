package ru.gardetra.sbis.notification_ui.feature.card.tender.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderCardType

/**
 * DI-компонент карточки тендера.
 * Доступные зависимости смотреть в [NotificationSingletonComponent].
 *
 * @see NotificationSingletonComponent
 */
@TenderCardScope
@Component(
    modules = [TenderCardModule::class],
    dependencies = [NotificationSingletonComponent::class]
)
/**
 * One component is built per tender card. TenderCardType is bound as an instance, so every
 * TenderCardScope binding (mapper factory, repositories) belongs to a single card type. Another
 * type needs a new component.
 */
internal interface TenderCardComponent {

    /**
     * cardType is bound directly. Everything else comes from NotificationSingletonComponent, so
     * only what that component exposes can be injected here.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента.
         *
         * @param component     контейнер зависимостей [NotificationSingletonComponent].
         * @param cardType      тип карточки в рамках страницы разделов.
         *
         * @return компонент со зависимостями.
         */
        fun create(
            @BindsInstance cardType: TenderCardType,
            component: NotificationSingletonComponent,
        ): TenderCardComponent
    }

    /**
     * Доступ к репозиторию карточки тендера.
     *
     * @see CardRepository
     */
    val cardRepository: CardRepository<UniversalBindingItem>
}

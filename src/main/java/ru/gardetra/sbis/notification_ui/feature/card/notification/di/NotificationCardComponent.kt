package ru.gardetra.sbis.notification_ui.feature.card.notification.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent

/**
 * Даггер компонент для получения репозитория контента экрана уведомления.
 */
@NewNotificationCardScope
@Component(
    modules = [NotificationCardModule::class],
    dependencies = [NotificationSingletonComponent::class, MapperFactoryComponent::class]
)
/**
 * The notification is nullable and is bound as-is. The priority flag is bound under the
 * NOTIFICATION_PRIORITY name, so it does not clash with any other Boolean in the graph. All
 * providers share this scope, so each component instance builds only one card repository.
 */
internal interface NotificationCardComponent {

    /** Фабрика для создания компонента. */
    @Component.Factory
    interface Factory {
        /** Создание компонента.
         *
         * @param notification уведомление.
         * @param shouldUseEverywhereText признак приоритетного уведомления.
         * @param singletonComponent даггер компонент до зависимой фичи.
         * @param mapperFactoryComponent даггер компонент фабрики мапперов.
         */
        fun create(
            @BindsInstance notification: Notification?,
            @BindsInstance @Named(NOTIFICATION_PRIORITY) shouldUseEverywhereText: Boolean,
            singletonComponent: NotificationSingletonComponent,
            mapperFactoryComponent: MapperFactoryComponent
        ): NotificationCardComponent
    }

    /** Репозиторий контента карточки уведомления. */
    val notificationRepository: CardRepository<UniversalBindingItem>
}

/*
 * Supplies the Dagger graph of NotificationCardComponent with a card mapper, the event manager and
 * list repository taken from NotificationDependency, and the NotificationCardRepository that
 * combines them. Every binding here carries NewNotificationCardScope, so one component instance
 * builds each object once and reuses it for the repository. The nullable notification and the
 * priority flag come from the instances bound in the component factory. The themed context, the
 * mapper factory, NotificationDependency and the async update helper are not provided here, so the
 * component has to resolve them from its dependency components.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationCardMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.notification.NotificationCardRepository
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

const val NOTIFICATION_PRIORITY = "NOTIFICATION_PRIORITY"

/**
 * Даггер модуль для получения репозитория контента экрана уведомления.
 */
@Module
internal class NotificationCardModule {

    /** Маппер для получения настроек отображения уведомления. */
    @Provides
    @NewNotificationCardScope
    fun provideMapper(
        context: SbisThemedContext,
        mapperFactory: NotificationMapperFactory,
        @Named(NOTIFICATION_PRIORITY) shouldUseEverywhereText: Boolean,
        dependency: NotificationDependency
    ): NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> =
        NotificationCardMapper(
            context,
            mapperFactory,
            shouldUseEverywhereText,
            dependency
        )

    /** Менеджер событий уведомлений. */
    @Provides
    @NewNotificationCardScope
    fun provideNotificationEventManager(
        dependency: NotificationDependency
    ): NotificationEventManager = dependency.eventManager

    /** Репозиторий списка уведомлений. */
    @Provides
    @NewNotificationCardScope
    fun provideNotificationListRepository(
        dependency: NotificationDependency
    ): NotificationListRepository = dependency.notificationRepository

    /** Репозиторий для получения контента экрана. */
    @Provides
    @NewNotificationCardScope
    fun provideRepository(
        repository: NotificationListRepository,
        eventManager: NotificationEventManager,
        notification: Notification?,
        mapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        asyncUpdateHelper: NotificationAsyncUpdateHelper
    ): CardRepository<UniversalBindingItem> =
        NotificationCardRepository(repository, eventManager, notification, asyncUpdateHelper, mapper)
}

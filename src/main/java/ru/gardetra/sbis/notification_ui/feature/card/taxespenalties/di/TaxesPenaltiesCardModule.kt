/*
 * Wires the "Taxes and payments" card. The event manager and the taxes-specific repository both
 * come from NotificationDependency, and the mapper wraps TaxesPenaltiesMapper.
 * provideCardRepository then combines these with the async update helper into a
 * BaseCardRepository. Every provider here carries TaxesPenaltiesCardScope, so within one component
 * each object is created once and the card repository receives those same instances.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.asNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.data.TaxesPenaltiesMapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль для предоставления зависимостей открытой карточки "Налоги и выплаты".
 */
@Module
internal class TaxesPenaltiesCardModule {

    /**
     * The event manager is not created here; the shared instance held by NotificationDependency is
     * reused.
     */
    @TaxesPenaltiesCardScope
    @Provides
    fun provideNotificationEventManager(dependency: NotificationDependency): NotificationEventManager =
        dependency.eventManager

    /**
     * Binds the generic NotificationRepository type to the taxes repository. A second
     * NotificationRepository provider in this graph would be rejected by Dagger as a duplicate
     * binding.
     */
    @TaxesPenaltiesCardScope
    @Provides
    fun provideRepository(dependency: NotificationDependency): NotificationRepository =
        dependency.taxesPenaltiesRepository

    /**
     * Each argument except asyncUpdateHelper is resolved by this module; the helper has to come
     * from the dependency component.
     */
    @TaxesPenaltiesCardScope
    @Provides
    fun provideCardRepository(
        notificationRepository: NotificationRepository,
        notificationEventManager: NotificationEventManager,
        mapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        asyncUpdateHelper: NotificationAsyncUpdateHelper
    ): CardRepository<UniversalBindingItem> =
        BaseCardRepository(notificationRepository, notificationEventManager, asyncUpdateHelper, mapper)

    @TaxesPenaltiesCardScope
    @Provides
    fun provideMapper(
        context: SbisThemedContext,
        dependency: NotificationDependency
    ): NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> {
        // asNotificationMapper adapts TaxesPenaltiesMapper to the generic mapper type that
        // provideCardRepository requests.
        return TaxesPenaltiesMapper(context, dependency).asNotificationMapper()
    }
}

/*
 * Dagger module that builds the contractor card repository. It takes the contractor repository and
 * event manager from NotificationDependency and wraps them in a BaseCardRepository, together with
 * the bound mapper and the async update helper. This module does not provide
 * NotificationDependency or NotificationAsyncUpdateHelper, and the factory binds only the mapper,
 * so the dependency component must expose both for the graph to compile.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

@Module
internal class ContractorCardModule {

    /**
     * Picks contractorRepository from the dependency. The scope means every consumer in one
     * component gets the same instance.
     */
    @ContractorCardScope
    @Provides
    fun provideRepository(
        dependency: NotificationDependency
    ): NotificationRepository = dependency.contractorRepository

    @ContractorCardScope
    @Provides
    fun provideNotificationEventManager(
        dependency: NotificationDependency
    ): NotificationEventManager = dependency.eventManager

    /**
     * Passes the helper before the mapper, which is BaseCardRepository's constructor order rather
     * than this method's parameter order.
     */
    @ContractorCardScope
    @Provides
    fun provideCardRepository(
        repository: NotificationRepository,
        eventManager: NotificationEventManager,
        mapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        asyncUpdateHelper: NotificationAsyncUpdateHelper
    ): CardRepository<UniversalBindingItem> = BaseCardRepository(repository, eventManager, asyncUpdateHelper, mapper)
}

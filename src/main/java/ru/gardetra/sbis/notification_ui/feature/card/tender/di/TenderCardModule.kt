package ru.gardetra.sbis.notification_ui.feature.card.tender.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderCardType
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderContentProvider
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderDataMapper
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Модуль со зависимостями для карточки тендера.
 */
@Module
internal class TenderCardModule {

    /**
     * Фабрика для маппинга тендера в ui-контейнер.
     */
    @TenderCardScope
    @Provides
    fun provideMapperFactory(context: SbisThemedContext): TenderMapperFactory {
        // With TenderCardScope, one factory is created per TenderCardComponent and shared by every
        // consumer inside it.
        return TenderMapperFactory(context, true)
    }

    /**
     * Репозиторий для загрузки данных тендера.
     *
     * @param cardType      тип карточки в рамках страницы.
     *
     * @return репозиторий загрузки данных тендера.
     */
    @TenderCardScope
    @Provides
    fun provideRepository(
        cardType: TenderCardType,
        contentProvider: TenderContentProvider
    ): NotificationRepository = contentProvider.getContentRepository(cardType)

    /**
     * Репозиторий карточки.
     *
     * @param repository  репозиторий для получения данных документа.
     * @param eventManager обработчик действий пользователя.
     * @param asyncUpdateHelper вспомогательный класс для построения обновлений.
     *
     * @return репозиторий карточки.
     */
    @TenderCardScope
    @Provides
    fun provideCardRepository(
        repository: NotificationRepository,
        eventManager: NotificationEventManager,
        mapper: TenderDataMapper,
        asyncUpdateHelper: NotificationAsyncUpdateHelper,
    ): CardRepository<UniversalBindingItem> = BaseCardRepository(
        repository,
        eventManager,
        asyncUpdateHelper,
        mapper,
    )

    /**
     * Обработчик действий пользователя
     */
    @TenderCardScope
    @Provides
    fun provideNotificationEventManager(dependency: NotificationDependency): NotificationEventManager =
        dependency.eventManager

    /**
     * Источник данных.
     */
    @TenderCardScope
    @Provides
    fun provideDataSource(dependency: NotificationDependency): NotificationDataProvider = dependency

    /**
     * Функциональность просмотра веб-страниц.
     */
    @TenderCardScope
    @Provides
    fun provideWebViewerFeature(dependency: NotificationDependency): WebViewFeature = dependency
}

package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di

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
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.data.ProblemEmployeeMapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Модуль предоставления репозитория базовой вью карточки уведомления "Проблемные сотрудники". */
@Module
internal class ProblemEmployeeModule {

    /** Репозиторий View карточки уведомления. */
    @Provides
    @ProblemEmployeeScope
    fun provideCardRepository(
        repository: NotificationRepository,
        eventManager: NotificationEventManager,
        mapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        asyncUpdateHelper: NotificationAsyncUpdateHelper
    ): CardRepository<UniversalBindingItem> = BaseCardRepository(
        repository,
        eventManager,
        asyncUpdateHelper,
        mapper
    )

    /** Маппер данных уведомления. */
    @Provides
    @ProblemEmployeeScope
    fun provideMapper(
        context: SbisThemedContext,
        dependency: NotificationDependency
    ): NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>> = ProblemEmployeeMapper(context, dependency).asNotificationMapper()

    /** Провайдер репозитория проблемных сотрудников. */
    @Provides
    @ProblemEmployeeScope
    fun provideRepository(dependency: NotificationDependency):
            NotificationRepository = dependency.problemEmployeeRepository

    /** Менеджер каналов событий карточки уведомления. */
    @Provides
    @ProblemEmployeeScope
    fun provideNotificationEventManager(dependency: NotificationDependency):
            NotificationEventManager = dependency.eventManager
}

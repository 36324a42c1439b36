/*
 * Wires the notification service into Dagger. One NotificationsService instance yields the list,
 * counter and filter controllers, which reach the repositories and helpers through dagger.Lazy,
 * and these are then assembled into the two data providers. Every binding is component-scoped, so
 * each component holds one instance of each. Because dependencies are Lazy, building a data
 * provider does not create the service; the service is created, and its filter applied, on the
 * first get() of any controller or service Lazy.
 */
package ru.gardetra.sbis.notification_service.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notices.generated.NotificationsCounterController
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.notices.settings.generated.TypesStatesController
import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.notification_service.NotificationCounterDataProviderImpl
import ru.gardetra.sbis.notification_service.NotificationDataProviderImpl
import ru.gardetra.sbis.notification_service.helper.NotificationMassActionHelperImpl
import ru.gardetra.sbis.notification_service.helper.NotificationServiceSubscriptionFactory
import ru.gardetra.sbis.notification_service.helper.NotificationSyncHelperImpl
import ru.gardetra.sbis.notification_service.repository.ContractorRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.NotificationCounterRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.NotificationEventManagerImpl
import ru.gardetra.sbis.notification_service.repository.NotificationFilterRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.NotificationListRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.NotificationTypesSettingsRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.ProblemEmployeeRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.TaxesPenaltiesRepositoryImpl
import ru.gardetra.sbis.notification_service.repository.TenderRepositoryImpl

/**
 * Qualifier names that separate the four NotificationRepository bindings. Without them Dagger
 * would see four bindings of one type and fail to build the graph.
 */
private const val TENDER_CARD_REPOSITORY = "TENDER_CARD_REPOSITORY"
private const val CONTRACTOR_CARD_REPOSITORY = "CONTRACTOR_CARD_REPOSITORY"
private const val PROBLEM_EMPLOYEE_CARD_REPOSITORY = "PROBLEM_EMPLOYEE_CARD_REPOSITORY"
private const val TAXES_PENALTIES_CARD_REPOSITORY = "TAXES_PENALTIES_CARD_REPOSITORY"

/** Модуль DI для notification service. */
@Module
internal class NotificationServiceModule {

    /**
     * Takes the scoped service, so the controller comes from the instance whose filter
     * provideService has already set.
     */
    @Provides
    @NotificationServiceScope
    fun provideController(service: NotificationsService) = service.getNotificationsController()

    @Provides
    @NotificationServiceScope
    fun provideCounterController(service: NotificationsService) = service.getNotificationsCounterController()

    @Provides
    @NotificationServiceScope
    fun provideFilterController(service: NotificationsService) = service.getNotificationsFilterController()

    /**
     * The Lazy lets the repository defer resolving the controller, and with it creating the
     * service, until it first calls get().
     */
    @Provides
    @NotificationServiceScope
    fun provideRepository(controller: Lazy<NotificationsController>): NotificationListRepository {
        return NotificationListRepositoryImpl(controller)
    }

    /**
     * Obtained from its own static instance() and not from NotificationsService, so this binding
     * does not depend on provideService or the configured filter.
     */
    @Provides
    @NotificationServiceScope
    fun provideTypesController(): TypesStatesController = TypesStatesController.instance()

    @Provides
    @NotificationServiceScope
    fun provideTypesSettingsRepository(controller: Lazy<TypesStatesController>): NotificationTypesSettingsRepository {
        return NotificationTypesSettingsRepositoryImpl(controller)
    }

    @Provides
    @NotificationServiceScope
    fun provideNotificationCounterRepository(controller: Lazy<NotificationsCounterController>) : NotificationCounterRepository {
        return NotificationCounterRepositoryImpl(controller)
    }

    @Provides
    @NotificationServiceScope
    fun provideFilterRepository(controller: Lazy<NotificationsFilterController>): NotificationFilterRepository {
        return NotificationFilterRepositoryImpl(controller)
    }

    /**
     * The four card repositories below all wrap the same scoped NotificationsController and differ
     * only in implementation class and qualifier.
     */
    @Provides
    @[NotificationServiceScope Named(TENDER_CARD_REPOSITORY)]
    fun provideTenderRepository(controller: Lazy<NotificationsController>): NotificationRepository {
        return TenderRepositoryImpl(controller)
    }

    @Provides
    @[NotificationServiceScope Named(CONTRACTOR_CARD_REPOSITORY)]
    fun provideContractorRepository(controller: Lazy<NotificationsController>): NotificationRepository {
        return ContractorRepositoryImpl(controller)
    }

    @Provides
    @[NotificationServiceScope Named(PROBLEM_EMPLOYEE_CARD_REPOSITORY)]
    fun provideProblemEmployeeRepository(controller: Lazy<NotificationsController>): NotificationRepository {
        return ProblemEmployeeRepositoryImpl(controller)
    }

    @Provides
    @[NotificationServiceScope Named(TAXES_PENALTIES_CARD_REPOSITORY)]
    fun provideTaxesPenaltiesRepository(controller: Lazy<NotificationsController>): NotificationRepository {
        return TaxesPenaltiesRepositoryImpl(controller)
    }

    /**
     * Receives the Lazy service and not a single controller, because it subscribes to events on
     * all three controllers.
     */
    @Provides
    @NotificationServiceScope
    fun provideSubscriptionFactory(service: Lazy<NotificationsService>): NotificationServiceSubscriptionFactory {
        return NotificationServiceSubscriptionFactory(service)
    }

    /**
     * The filter is applied inside also, before the instance is returned, so every controller
     * provided above sees it. Because the binding is scoped, this runs at most once per component.
     */
    @Provides
    @NotificationServiceScope
    fun provideService(configuration: NotificationServiceConfiguration?) = NotificationsService.instance().also {
        // An ExcludeFilterStrategy passes its notificationTypes to setExclude, and an
        // IncludeFilterStrategy passes them to setInclude.
        when(val filterStrategy = configuration?.filterConfigurationStrategy) {
            is NotificationFilterStrategy.ExcludeFilterStrategy -> it.getNotificationsFilterController().setExclude(filterStrategy.notificationTypes)
            is NotificationFilterStrategy.IncludeFilterStrategy -> it.getNotificationsFilterController().setInclude(filterStrategy.notificationTypes)
            // Null covers both a missing configuration and one without a strategy; the service is
            // then returned with no filter call.
            null -> Unit
        }
    }

    /**
     * Wraps the Lazy service, so clearCache and sync resolve it only when called.
     */
    @Provides
    @NotificationServiceScope
    fun provideSyncHelper(service: Lazy<NotificationsService>): NotificationSyncHelper {
        return NotificationSyncHelperImpl(service)
    }

    /**
     * Reads counts from the counter controller, which comes from the same service as the list
     * controller.
     */
    @Provides
    @NotificationServiceScope
    fun provideMassActionHelper(controller: Lazy<NotificationsCounterController>): NotificationMassActionHelper {
        return NotificationMassActionHelperImpl(controller)
    }

    @Provides
    @NotificationServiceScope
    fun provideEventSubscriptionManager(controller: Lazy<NotificationsController>): NotificationEventManager {
        return NotificationEventManagerImpl(controller)
    }

    /**
     * Each argument resolves to its scoped instance when this provider is first requested. The
     * repositories and helpers hold only Lazy controllers, so this step alone does not create the
     * service.
     */
    @Provides
    @NotificationServiceScope
    fun provideNotificationDataProvider(
        repository: NotificationListRepository,
        typesSettingsRepository: NotificationTypesSettingsRepository,
        filterRepository: NotificationFilterRepository,
        @Named(TENDER_CARD_REPOSITORY)
        tenderRepository: NotificationRepository,
        @Named(CONTRACTOR_CARD_REPOSITORY)
        contractorRepository: NotificationRepository,
        @Named(PROBLEM_EMPLOYEE_CARD_REPOSITORY)
        problemEmployeeRepository: NotificationRepository,
        @Named(TAXES_PENALTIES_CARD_REPOSITORY)
        taxesPenaltiesRepository: NotificationRepository,
        subscriptionFactory: NotificationServiceSubscriptionFactory,
        syncHelper: NotificationSyncHelper,
        massActionHelper: NotificationMassActionHelper,
        notificationEventManager: NotificationEventManager
    ): NotificationDataProvider {
        // Arguments are positional, and four of them share the NotificationRepository type.
        // Reordering them still compiles but swaps the card repositories, so keep this order
        // matched to the constructor.
        return NotificationDataProviderImpl(
            repository,
            typesSettingsRepository,
            filterRepository,
            tenderRepository,
            contractorRepository,
            problemEmployeeRepository,
            taxesPenaltiesRepository,
            subscriptionFactory,
            syncHelper,
            massActionHelper,
            notificationEventManager
        )
    }

    /**
     * Independent of the list provider: it needs only the counter repository, which is backed by
     * the counter controller of the same scoped service.
     */
    @Provides
    @NotificationServiceScope
    fun provideNotificationCounterDataProvider(
        counterRepository: NotificationCounterRepository
    ) : NotificationCounterDataProvider {
        return NotificationCounterDataProviderImpl(counterRepository)
    }
}

/*
 * Builds and holds the notification service object graph: one configuration goes in, and the
 * component hands out the notifications controller, the counter data provider and the notification
 * data provider. Factory.create makes a fresh module and passes it with the configuration to the
 * component, whose initialize step links every module factory to the providers it depends on. Each
 * binding is wrapped in DoubleCheck, so within one component instance each object is built once,
 * on first request, and then shared. The NotificationsService made from the configuration is the
 * root: the controllers depend on it, and the repositories and helpers depend on the controllers.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notices.settings.generated.TypesStatesController;
import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider;
import ru.gardetra.sbis.notification_api.NotificationDataProvider;
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration;
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;
import ru.gardetra.sbis.notification_service.helper.NotificationServiceSubscriptionFactory;

/**
 * Сгенерированный Dagger-ом компонент модуля.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNotificationServiceComponent {
    // No instances; the component is reached only through the static factory().
    private DaggerNotificationServiceComponent() {
    }

    // Returns a new Factory on each call; Factory has no fields, so any of them builds an
    // equivalent, independent component.
    public static NotificationServiceComponent.Factory factory() {
        return new Factory();
    }

    // Turns a configuration into a component; each create call yields a separate graph, so objects
    // are shared only within one component and never across two.
    public static final class Factory implements NotificationServiceComponent.Factory {
        private Factory() {
        }

        /**
         * The module is created here rather than supplied by the caller, so each component runs
         * the module's provide methods on its own module instance.
         */
        @Override
        public NotificationServiceComponent create(NotificationServiceConfiguration config) {
            return new NotificationServiceComponentImpl(new NotificationServiceModule(), config);
        }
    }

    // Holds one memoizing provider per binding; the fields are assigned once in initialize and
    // only read afterwards.
    public static final class NotificationServiceComponentImpl implements NotificationServiceComponent {
        private final NotificationServiceComponentImpl notificationServiceComponentImpl = this;
        private Provider<NotificationsService> provideServiceProvider;
        private Provider<NotificationsCounterController> provideCounterControllerProvider;
        private Provider<NotificationsFilterController> provideFilterControllerProvider;
        private Provider<TypesStatesController> provideTypesControllerProvider;
        private Provider<NotificationsController> provideControllerProvider;
        private Provider<NotificationServiceSubscriptionFactory> provideSubscriptionFactoryProvider;
        private Provider<NotificationMassActionHelper> provideMassActionHelperProvider;
        private Provider<NotificationEventManager> provideEventSubscriptionManagerProvider;
        private Provider<NotificationListRepository> provideRepositoryProvider;
        private Provider<NotificationTypesSettingsRepository> provideTypesSettingsRepositoryProvider;
        private Provider<NotificationFilterRepository> provideFilterRepositoryProvider;
        private Provider<NotificationRepository> provideTenderRepositoryProvider;
        private Provider<NotificationRepository> provideContractorRepositoryProvider;
        private Provider<NotificationRepository> provideProblemEmployeeRepositoryProvider;
        private Provider<NotificationRepository> provideTaxesPenaltiesRepositoryProvider;
        private Provider<NotificationSyncHelper> provideSyncHelperProvider;
        private Provider<NotificationDataProvider> provideNotificationDataProvider;
        private Provider<NotificationCounterRepository> provideNotificationCounterRepositoryProvider;
        private Provider<NotificationCounterDataProvider> provideNotificationCounterDataProvider;
        /**
         * Wraps the configuration passed to create; createNullable accepts null, so a missing
         * configuration is not rejected here and reaches the service's provide method as null.
         */
        private Provider<NotificationServiceConfiguration> configProvider;

        /**
         * All wiring happens in the constructor, so a component is fully linked before any getter
         * can be called.
         */
        private NotificationServiceComponentImpl(NotificationServiceModule notificationServiceModuleParam,
                                                 NotificationServiceConfiguration configParam) {
            initialize(notificationServiceModuleParam, configParam);
        }

        /**
         * Order matters: each factory keeps the provider objects it is given at create time, so
         * every provider must be assigned before it is passed to a later factory; moving a line
         * below its first use would hand that factory a null provider and fail on its first get().
         * Nothing is built here, only linked; construction starts at the first getter call.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final NotificationServiceModule notificationServiceModuleParam,
                                final NotificationServiceConfiguration configParam) {
            // The configuration provider is assigned inline so the service factory receives it;
            // the resulting service is shared by the counter, filter and main controllers, the
            // subscription factory and the sync helper.
            this.provideServiceProvider = DoubleCheck.provider(NotificationServiceModule_ProvideServiceFactory.create(notificationServiceModuleParam, configProvider = InstanceFactory.createNullable(configParam)));
            this.provideCounterControllerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideCounterControllerFactory.create(notificationServiceModuleParam, provideServiceProvider));
            this.provideFilterControllerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideFilterControllerFactory.create(notificationServiceModuleParam, provideServiceProvider));
            // Unlike the other three controllers, the types controller is given only the module
            // and does not depend on the service.
            this.provideTypesControllerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideTypesControllerFactory.create(notificationServiceModuleParam));
            this.provideControllerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideControllerFactory.create(notificationServiceModuleParam, provideServiceProvider));
            this.provideSubscriptionFactoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideSubscriptionFactoryFactory.create(notificationServiceModuleParam, provideServiceProvider));
            // The mass action helper and, further down, the counter repository share the one
            // counter controller instance.
            this.provideMassActionHelperProvider = DoubleCheck.provider(NotificationServiceModule_ProvideMassActionHelperFactory.create(notificationServiceModuleParam, provideCounterControllerProvider));
            // The event manager, the list repository and the four NotificationRepository bindings
            // for tender, contractor, problem employee and taxes penalties all receive this same
            // main controller provider, so they share one controller.
            this.provideEventSubscriptionManagerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideEventSubscriptionManagerFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideRepositoryFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideTypesSettingsRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideTypesSettingsRepositoryFactory.create(notificationServiceModuleParam, provideTypesControllerProvider));
            this.provideFilterRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideFilterRepositoryFactory.create(notificationServiceModuleParam, provideFilterControllerProvider));
            this.provideTenderRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideTenderRepositoryFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideContractorRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideContractorRepositoryFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideProblemEmployeeRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideProblemEmployeeRepositoryFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideTaxesPenaltiesRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideTaxesPenaltiesRepositoryFactory.create(notificationServiceModuleParam, provideControllerProvider));
            this.provideSyncHelperProvider = DoubleCheck.provider(NotificationServiceModule_ProvideSyncHelperFactory.create(notificationServiceModuleParam, provideServiceProvider));
            // The data provider is wired with eleven of the providers above, so it must come after
            // all of them; which of them it resolves when built is decided by its own factory.
            this.provideNotificationDataProvider = DoubleCheck.provider(NotificationServiceModule_ProvideNotificationDataProviderFactory.create(notificationServiceModuleParam, provideRepositoryProvider, provideTypesSettingsRepositoryProvider, provideFilterRepositoryProvider, provideTenderRepositoryProvider, provideContractorRepositoryProvider, provideProblemEmployeeRepositoryProvider, provideTaxesPenaltiesRepositoryProvider, provideSubscriptionFactoryProvider, provideSyncHelperProvider, provideMassActionHelperProvider, provideEventSubscriptionManagerProvider));
            // The counter chain shares with the data provider chain only the counter controller
            // and, through it, the service.
            this.provideNotificationCounterRepositoryProvider = DoubleCheck.provider(NotificationServiceModule_ProvideNotificationCounterRepositoryFactory.create(notificationServiceModuleParam, provideCounterControllerProvider));
            // Example: a first getCounterDataProvider call runs this factory, which calls get() on
            // the counter repository provider; that repository's factory hands over the counter
            // controller as a Lazy, so neither the counter controller nor the service is built
            // until the repository first calls get() on that Lazy.
            this.provideNotificationCounterDataProvider = DoubleCheck.provider(NotificationServiceModule_ProvideNotificationCounterDataProviderFactory.create(notificationServiceModuleParam, provideNotificationCounterRepositoryProvider));
        }

        /**
         * Returns the same controller on every call for this component, the instance that the
         * event manager and the list and named repositories also use.
         */
        @Override
        public NotificationsController getNotificationController() {
            return provideControllerProvider.get();
        }

        /**
         * A second call returns the cached instance without touching the repository or the
         * controllers again.
         */
        @Override
        public NotificationCounterDataProvider getCounterDataProvider() {
            return provideNotificationCounterDataProvider.get();
        }

        /**
         * Built on the first call from whatever its factory resolves out of the eleven providers
         * it was wired with; later calls return that same object.
         */
        @Override
        public NotificationDataProvider getDataProvider() {
            return provideNotificationDataProvider.get();
        }
    }
}

/*
 * Builds the filter controller through the module from the notifications service, resolved at once
 * with serviceProvider.get(), so asking for the controller first creates or reuses the service. In
 * the component the only consumer wired to it is the filter repository, which receives it lazily.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

/**
 * Фабрика контроллера фильтров уведомлений.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideFilterControllerFactory implements Factory<NotificationsFilterController> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the shared memoized service provider, so the filter controller uses
     * the same service as the main and counter controllers.
     */
    private final Provider<NotificationsService> serviceProvider;

    public NotificationServiceModule_ProvideFilterControllerFactory(NotificationServiceModule module,
                                                                    Provider<NotificationsService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public NotificationsFilterController get() {
        // Calls the module's provide method on every call; one instance per component comes from
        // the DoubleCheck wrapper around this factory.
        return provideFilterController(module, serviceProvider.get());
    }

    /**
     * Only stores the module and provider; the service is not resolved here.
     */
    public static NotificationServiceModule_ProvideFilterControllerFactory create(NotificationServiceModule module,
                                                                                  Provider<NotificationsService> serviceProvider) {
        return new NotificationServiceModule_ProvideFilterControllerFactory(module, serviceProvider);
    }

    /**
     * A null from the module is turned into a NullPointerException here instead of being passed
     * on.
     */
    public static NotificationsFilterController provideFilterController(NotificationServiceModule instance,
                                                                        NotificationsService service) {
        return Preconditions.checkNotNullFromProvides(instance.provideFilterController(service));
    }
}

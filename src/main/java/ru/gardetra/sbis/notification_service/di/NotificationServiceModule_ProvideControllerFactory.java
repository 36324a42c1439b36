/*
 * Builds the main notifications controller by passing the service to the module's
 * provideController. Unlike the repository factories it resolves its dependency at once, calling
 * get() on the service provider, so creating the controller first creates or reuses the service.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

/**
 * Фабрика для контролера уведомлений.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideControllerFactory implements Factory<NotificationsController> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the shared memoized service provider, so the controller gets the
     * same service as the other controllers.
     */
    private final Provider<NotificationsService> serviceProvider;

    public NotificationServiceModule_ProvideControllerFactory(NotificationServiceModule module,
                                                              Provider<NotificationsService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public NotificationsController get() {
        // Calls the module again on every get(); the component's DoubleCheck wrapper is what keeps
        // it to one controller per component.
        return provideController(module, serviceProvider.get());
    }

    /**
     * Only stores the module and provider; nothing is resolved until get().
     */
    public static NotificationServiceModule_ProvideControllerFactory create(NotificationServiceModule module,
                                                                            Provider<NotificationsService> serviceProvider) {
        return new NotificationServiceModule_ProvideControllerFactory(module, serviceProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here instead of a null controller
     * reaching the event manager and repositories.
     */
    public static NotificationsController provideController(NotificationServiceModule instance,
                                                            NotificationsService service) {
        return Preconditions.checkNotNullFromProvides(instance.provideController(service));
    }
}

/*
 * Builds the counter controller through the module from the notifications service, which it
 * resolves immediately via serviceProvider.get(), so the service exists before the controller is
 * created. Within the component the result feeds both the mass action helper and the counter
 * repository.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;

/**
 * Фабрика контролера счетчика уведомлений.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideCounterControllerFactory implements Factory<NotificationsCounterController> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the same memoized service provider the main and filter controllers
     * use.
     */
    private final Provider<NotificationsService> serviceProvider;

    public NotificationServiceModule_ProvideCounterControllerFactory(NotificationServiceModule module,
                                                                     Provider<NotificationsService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public NotificationsCounterController get() {
        // Calls the module's provide method again on every get(); single-instance behaviour comes
        // from the component's DoubleCheck wrapper.
        return provideCounterController(module, serviceProvider.get());
    }

    /**
     * Stores the arguments without resolving the service.
     */
    public static NotificationServiceModule_ProvideCounterControllerFactory create(NotificationServiceModule module,
                                                                                   Provider<NotificationsService> serviceProvider) {
        return new NotificationServiceModule_ProvideCounterControllerFactory(module, serviceProvider);
    }

    /**
     * A null result from the module turns into a NullPointerException here rather than a null
     * counter controller.
     */
    public static NotificationsCounterController provideCounterController(NotificationServiceModule instance,
                                                                          NotificationsService service) {
        return Preconditions.checkNotNullFromProvides(instance.provideCounterController(service));
    }
}

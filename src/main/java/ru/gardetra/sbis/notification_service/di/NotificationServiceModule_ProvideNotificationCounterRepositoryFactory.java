/*
 * Supplies the notification counter repository by passing the module a Lazy over the counter
 * controller provider, so the repository can be built before the counter controller exists. The
 * counter data provider factory resolves this repository eagerly, so the Lazy is what keeps the
 * counter controller and the service from being built on the first getCounterDataProvider call;
 * they appear only when the repository first calls get() on the Lazy.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository;

/**
 * Фабрика репозитория счетчика нотификаций.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideNotificationCounterRepositoryFactory implements Factory<NotificationCounterRepository> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized counter controller provider shared with the mass
     * action helper.
     */
    private final Provider<NotificationsCounterController> controllerProvider;

    public NotificationServiceModule_ProvideNotificationCounterRepositoryFactory(
            NotificationServiceModule module,
            Provider<NotificationsCounterController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public NotificationCounterRepository get() {
        // A new Lazy wraps the provider on each call and the module is called again; the
        // component's DoubleCheck wrapper keeps this to one repository per component.
        return provideNotificationCounterRepository(module, DoubleCheck.lazy(controllerProvider));
    }

    /**
     * Stores the arguments without resolving the counter controller.
     */
    public static NotificationServiceModule_ProvideNotificationCounterRepositoryFactory create(
            NotificationServiceModule module,
            Provider<NotificationsCounterController> controllerProvider) {
        return new NotificationServiceModule_ProvideNotificationCounterRepositoryFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so the
     * counter data provider never receives a null repository.
     */
    public static NotificationCounterRepository provideNotificationCounterRepository(
            NotificationServiceModule instance,
            Lazy<NotificationsCounterController> controllerLazy) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterRepository(controllerLazy));
    }
}

/*
 * Supplies the notification filter repository by passing the module a Lazy over the filter
 * controller provider, so building the repository defers building the filter controller and,
 * behind it, the service. Example: when the data provider is created and resolves this repository,
 * no filter controller exists yet; it is created only when the repository first calls get() on the
 * Lazy, and later calls on that Lazy return the same controller.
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

import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository;

/**
 * Фабрика репозитория фильтров уведомлений.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideFilterRepositoryFactory implements Factory<NotificationFilterRepository> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized filter controller provider, used by this repository
     * alone.
     */
    private final Provider<NotificationsFilterController> controllerProvider;

    public NotificationServiceModule_ProvideFilterRepositoryFactory(NotificationServiceModule module,
                                                                    Provider<NotificationsFilterController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public NotificationFilterRepository get() {
        // Each call wraps the provider in a new Lazy and calls the module again; the component's
        // DoubleCheck wrapper limits this to one call per component.
        return provideFilterRepository(module, DoubleCheck.lazy(controllerProvider));
    }

    /**
     * Stores the arguments without resolving the filter controller.
     */
    public static NotificationServiceModule_ProvideFilterRepositoryFactory create(NotificationServiceModule module,
                                                                                  Provider<NotificationsFilterController> controllerProvider) {
        return new NotificationServiceModule_ProvideFilterRepositoryFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so the
     * repository handed on is never null.
     */
    public static NotificationFilterRepository provideFilterRepository(NotificationServiceModule instance,
                                                                       Lazy<NotificationsFilterController> controllerLazy) {
        return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(controllerLazy));
    }
}

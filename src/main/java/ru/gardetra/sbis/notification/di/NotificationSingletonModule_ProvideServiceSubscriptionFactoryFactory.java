/*
 * Creates a ServiceSubscriptionFactory by passing a DependencyProvider of NotificationsService to
 * NotificationSingletonModule. get() forwards the wrapper itself, not a resolved
 * NotificationsService, so the module decides when the service is looked up. The static
 * provideServiceSubscriptionFactory null-checks the module's result, and nothing is retained
 * between calls.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.notices.generated.NotificationsService;

/**
 * Dagger2 Factory class for providing {@link ServiceSubscriptionFactory}.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationSingletonModule_ProvideServiceSubscriptionFactoryFactory implements Factory<ServiceSubscriptionFactory> {
    // Module that performs the construction; set once in the constructor.
    private final NotificationSingletonModule module;

    // Each get() takes a DependencyProvider from this provider and passes it on as is.
    private final Provider<DependencyProvider<NotificationsService>> serviceProvider;

    public NotificationSingletonModule_ProvideServiceSubscriptionFactoryFactory(
            NotificationSingletonModule module,
            Provider<DependencyProvider<NotificationsService>> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ServiceSubscriptionFactory get() {
        return provideServiceSubscriptionFactory(module, serviceProvider.get());
    }

    public static NotificationSingletonModule_ProvideServiceSubscriptionFactoryFactory create(
            NotificationSingletonModule module,
            Provider<DependencyProvider<NotificationsService>> serviceProvider) {
        // Plain wrapper around the constructor with no argument validation.
        return new NotificationSingletonModule_ProvideServiceSubscriptionFactoryFactory(module, serviceProvider);
    }

    public static ServiceSubscriptionFactory provideServiceSubscriptionFactory(
            NotificationSingletonModule instance,
            DependencyProvider<NotificationsService> serviceProvider) {
        // A null return from provideServiceSubscriptionFactory triggers NullPointerException at
        // this point.
        return Preconditions.checkNotNullFromProvides(instance.provideServiceSubscriptionFactory(serviceProvider));
    }
}

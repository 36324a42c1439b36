/*
 * Builds the counter data provider through the module from the counter repository, which it
 * resolves immediately with counterRepositoryProvider.get(). Because that repository holds its
 * counter controller only as a Lazy, this eager step creates the repository but not yet the
 * counter controller or the service. In the component this is the whole chain behind
 * getCounterDataProvider.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider;
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository;

/**
 * Фабрика источника данных для счетчика нотификаций.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideNotificationCounterDataProviderFactory implements Factory<NotificationCounterDataProvider> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized counter repository provider, so the data provider
     * always receives the one repository of its component.
     */
    private final Provider<NotificationCounterRepository> counterRepositoryProvider;

    public NotificationServiceModule_ProvideNotificationCounterDataProviderFactory(
            NotificationServiceModule module,
            Provider<NotificationCounterRepository> counterRepositoryProvider) {
        this.module = module;
        this.counterRepositoryProvider = counterRepositoryProvider;
    }

    @Override
    public NotificationCounterDataProvider get() {
        // The repository is resolved before the module is called; the module's provide method runs
        // again on each call, and the component's DoubleCheck wrapper makes that happen once.
        return provideNotificationCounterDataProvider(module, counterRepositoryProvider.get());
    }

    /**
     * Only stores the arguments; the repository is not created here.
     */
    public static NotificationServiceModule_ProvideNotificationCounterDataProviderFactory create(
            NotificationServiceModule module,
            Provider<NotificationCounterRepository> counterRepositoryProvider) {
        return new NotificationServiceModule_ProvideNotificationCounterDataProviderFactory(module, counterRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so
     * getCounterDataProvider never returns null.
     */
    public static NotificationCounterDataProvider provideNotificationCounterDataProvider(
            NotificationServiceModule instance,
            NotificationCounterRepository counterRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterDataProvider(counterRepository));
    }
}

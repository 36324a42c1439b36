/*
 * Supplies the contractor-events NotificationRepository by handing the module's
 * provideContractorRepository a Lazy around the main notifications controller provider, so
 * creating the repository does not create the controller. The Named qualifier recorded on the
 * class separates this binding from the other NotificationRepository bindings in the component.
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

import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;

/**
 * Фабрика для постановки репозитория списка событий контрагентов.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationServiceModule_ProvideContractorRepositoryFactory implements Factory<NotificationRepository> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized main controller provider, shared with the other named
     * repositories.
     */
    private final Provider<NotificationsController> controllerProvider;

    public NotificationServiceModule_ProvideContractorRepositoryFactory(
            NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Each call wraps the provider in a new Lazy and calls the module's provide method again; one
     * repository per component comes only from the DoubleCheck wrapper the component puts around
     * this factory.
     */
    @Override
    public NotificationRepository get() {
        return provideContractorRepository(module, DoubleCheck.lazy(controllerProvider));
    }

    /**
     * Only stores the arguments; the controller need not exist yet.
     */
    public static NotificationServiceModule_ProvideContractorRepositoryFactory create(
            NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
        return new NotificationServiceModule_ProvideContractorRepositoryFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never receive a null repository.
     */
    public static NotificationRepository provideContractorRepository(
            NotificationServiceModule instance, Lazy<NotificationsController> controllerLazy) {
        return Preconditions.checkNotNullFromProvides(instance.provideContractorRepository(controllerLazy));
    }
}

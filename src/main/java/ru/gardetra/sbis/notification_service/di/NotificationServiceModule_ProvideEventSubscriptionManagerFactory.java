/*
 * Creates the notification event manager through the module, giving it the main controller only as
 * a Lazy, so constructing the manager does not construct the controller or, through it, the
 * service. The controller is fetched on the first Lazy.get() and that same instance is returned
 * afterwards.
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
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;

/**
 * Фабрика менеджера подписок на события уведомлений.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideEventSubscriptionManagerFactory implements Factory<NotificationEventManager> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized main controller provider, shared with the list and
     * named repositories.
     */
    private final Provider<NotificationsController> controllerProvider;

    public NotificationServiceModule_ProvideEventSubscriptionManagerFactory(
            NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public NotificationEventManager get() {
        // A new Lazy is made on each get(); the component's DoubleCheck wrapper means get() runs
        // only once per component, so only one such Lazy is used there.
        return provideEventSubscriptionManager(module, DoubleCheck.lazy(controllerProvider));
    }

    /**
     * Stores the arguments without resolving the controller.
     */
    public static NotificationServiceModule_ProvideEventSubscriptionManagerFactory create(
            NotificationServiceModule module, Provider<NotificationsController> controllerProvider) {
        return new NotificationServiceModule_ProvideEventSubscriptionManagerFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
     * manager never reaches the data provider.
     */
    public static NotificationEventManager provideEventSubscriptionManager(
            NotificationServiceModule instance, Lazy<NotificationsController> controllerLazy) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventSubscriptionManager(controllerLazy));
    }
}

/*
 * Supplies a PriorityNotificationEventDispatcher by taking a PriorityNotificationEventManager from
 * its provider and passing it to NotificationSingletonModule. The instance get() and the static
 * providePriorityNotificationEventDispatcher share one path: resolve the manager, call the module,
 * then null-check the result. Nothing is cached in this class, so repeated get() calls produce
 * repeated module invocations.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

/**
 * Dagger2 Factory class for providing instance of PriorityNotificationEventDispatcher.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory implements Factory<PriorityNotificationEventDispatcher> {
    // Target of the provide call; stored once and never reassigned.
    private final NotificationSingletonModule module;

    // Queried on every get(), so whatever scoping the manager binding has decides whether the
    // dispatchers share one manager.
    private final Provider<PriorityNotificationEventManager> managerProvider;

    public NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public PriorityNotificationEventDispatcher get() {
        return providePriorityNotificationEventDispatcher(module, managerProvider.get());
    }

    public static NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory create(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        // Static creator equivalent to the constructor; it does no validation of its arguments.
        return new NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory(module, managerProvider);
    }

    public static PriorityNotificationEventDispatcher providePriorityNotificationEventDispatcher(
            NotificationSingletonModule instance,
            PriorityNotificationEventManager manager) {
        // A null return from the module method becomes an immediate NullPointerException here
        // instead of a null dependency downstream.
        return Preconditions.checkNotNullFromProvides(instance.providePriorityNotificationEventDispatcher(manager));
    }
}

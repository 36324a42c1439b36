/*
 * Produces a PriorityNotificationEventProvider from a PriorityNotificationEventManager through
 * NotificationSingletonModule. get() resolves the manager from its provider and forwards it to the
 * static providePriorityNotificationEventProvider, which calls the module and rejects a null
 * result. The factory holds only the module and the manager provider, so any sharing of instances
 * comes from the code that wraps this factory.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

/**
 * Dagger2 Factory class for providing instance of PriorityNotificationEventProvider.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory implements Factory<PriorityNotificationEventProvider> {
    private final NotificationSingletonModule module;

    // Resolved lazily inside get(), never in the constructor.
    private final Provider<PriorityNotificationEventManager> managerProvider;

    public NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public PriorityNotificationEventProvider get() {
        // The manager is fetched first; if its provider throws, the module method is never called.
        return providePriorityNotificationEventProvider(module, managerProvider.get());
    }

    public static NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory create(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        // Stores both references unchanged; no null checks happen at creation.
        return new NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory(module, managerProvider);
    }

    public static PriorityNotificationEventProvider providePriorityNotificationEventProvider(
            NotificationSingletonModule instance,
            PriorityNotificationEventManager manager) {
        // Throws NullPointerException when the module returns null, since the binding is not
        // declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.providePriorityNotificationEventProvider(manager));
    }
}

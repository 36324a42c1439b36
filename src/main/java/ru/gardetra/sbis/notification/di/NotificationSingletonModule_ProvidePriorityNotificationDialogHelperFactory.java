/*
 * Builds a PriorityNotificationDialogHelper by first resolving a PriorityNotificationEventManager
 * from its provider and then handing it to NotificationSingletonModule's provide method. get()
 * delegates to the static providePriorityNotificationDialogHelper, which rejects a null result
 * from the module so the failure shows up right at the binding. No instance is kept between calls:
 * each get() asks the manager provider again and invokes the module method again.
 */
package ru.gardetra.sbis.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;

/**
 * Dagger2 Factory class for providing instance of PriorityNotificationDialogHelper.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory implements Factory<PriorityNotificationDialogHelper> {
    // Module instance that holds the real construction logic; it is fixed for the factory's
    // lifetime.
    private final NotificationSingletonModule module;

    // Only read inside get(), so the manager is not resolved until a helper is actually requested.
    private final Provider<PriorityNotificationEventManager> managerProvider;

    public NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public PriorityNotificationDialogHelper get() {
        return providePriorityNotificationDialogHelper(module, managerProvider.get());
    }

    // Passes both arguments straight through without checks, so a null module or provider only
    // fails once get() runs.
    public static NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory create(
            NotificationSingletonModule module,
            Provider<PriorityNotificationEventManager> managerProvider) {
        return new NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory(module, managerProvider);
    }

    public static PriorityNotificationDialogHelper providePriorityNotificationDialogHelper(
            NotificationSingletonModule instance,
            PriorityNotificationEventManager manager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // because the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.providePriorityNotificationDialogHelper(manager));
    }
}

/*
 * Supplies the mass action helper by passing the module a Lazy over the counter controller
 * provider, so creating the helper does not create the counter controller or the service. The
 * counter controller is fetched on the helper's first Lazy.get() and that instance is reused
 * afterwards; in the component it is the same counter controller the counter repository receives.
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
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;

/**
 * Фабрика хелпера массовых действий с уведомлениями.
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationServiceModule_ProvideMassActionHelperFactory implements Factory<NotificationMassActionHelper> {
    private final NotificationServiceModule module;

    /**
     * In the component this is the memoized counter controller provider shared with the counter
     * repository.
     */
    private final Provider<NotificationsCounterController> controllerProvider;

    public NotificationServiceModule_ProvideMassActionHelperFactory(NotificationServiceModule module,
                                                                    Provider<NotificationsCounterController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public NotificationMassActionHelper get() {
        // A new Lazy is created on each get(), and the module's provide method runs again; the
        // component's DoubleCheck wrapper keeps this to one helper per component.
        return provideMassActionHelper(module, DoubleCheck.lazy(controllerProvider));
    }

    /**
     * Stores the arguments only; nothing is resolved.
     */
    public static NotificationServiceModule_ProvideMassActionHelperFactory create(
            NotificationServiceModule module,
            Provider<NotificationsCounterController> controllerProvider) {
        return new NotificationServiceModule_ProvideMassActionHelperFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so the data
     * provider never gets a null helper.
     */
    public static NotificationMassActionHelper provideMassActionHelper(NotificationServiceModule instance,
                                                                       Lazy<NotificationsCounterController> controllerLazy) {
        return Preconditions.checkNotNullFromProvides(instance.provideMassActionHelper(controllerLazy));
    }
}

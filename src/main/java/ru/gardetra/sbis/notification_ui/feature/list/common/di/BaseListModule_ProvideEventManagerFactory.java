/*
 * Supplies the NotificationEventManager for the base list scope by asking BaseListModule to derive
 * it from the NotificationDependency. get() pulls the dependency from its provider and delegates
 * to the static provideEventManager, which null-checks the module's result.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideEventManagerFactory implements Factory<NotificationEventManager> {
    private final BaseListModule module;

    /**
     * The NotificationDependency is the only input; the module decides how the event manager is
     * obtained from it.
     */
    private final Provider<NotificationDependency> dependencyProvider;

    public BaseListModule_ProvideEventManagerFactory(BaseListModule module,
            Provider<NotificationDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * The dependency provider is called on every get(); no manager is kept between calls in this
     * class.
     */
    @Override
    public NotificationEventManager get() {
        return provideEventManager(module, dependencyProvider.get());
    }

    public static BaseListModule_ProvideEventManagerFactory create(BaseListModule module,
            Provider<NotificationDependency> dependencyProvider) {
        return new BaseListModule_ProvideEventManagerFactory(module, dependencyProvider);
    }

    /**
     * Throws NullPointerException if the module yields no event manager.
     */
    public static NotificationEventManager provideEventManager(BaseListModule instance,
            NotificationDependency dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventManager(dependency));
    }
}

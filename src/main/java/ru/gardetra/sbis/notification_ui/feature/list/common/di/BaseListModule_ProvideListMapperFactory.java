/*
 * Supplies the NotificationListMapper for the base list scope from a NotificationMapperFactory and
 * a NotificationViewPoolManager. get() reads both providers and passes the values with the module
 * to the static provideListMapper. That method calls the module and rejects a null mapper. The
 * static method lets callers that already hold both inputs skip the factory object.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListMapper;

/**
 * The recorded scope does not make this class reuse its result; each get() builds through the
 * module again.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideListMapperFactory implements Factory<NotificationListMapper> {
    private final BaseListModule module;

    private final Provider<NotificationMapperFactory> factoryProvider;

    private final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

    public BaseListModule_ProvideListMapperFactory(BaseListModule module,
            Provider<NotificationMapperFactory> factoryProvider,
            Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.viewPoolManagerProvider = viewPoolManagerProvider;
    }

    /**
     * Providers are read in order: mapper factory first, then view pool manager. If the first
     * throws, the second is never asked.
     */
    @Override
    public NotificationListMapper get() {
        return provideListMapper(module, factoryProvider.get(), viewPoolManagerProvider.get());
    }

    public static BaseListModule_ProvideListMapperFactory create(BaseListModule module,
            Provider<NotificationMapperFactory> factoryProvider,
            Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
        return new BaseListModule_ProvideListMapperFactory(module, factoryProvider, viewPoolManagerProvider);
    }

    /**
     * Returns the module's mapper unchanged, or throws NullPointerException when the module
     * returns null.
     */
    public static NotificationListMapper provideListMapper(BaseListModule instance,
            NotificationMapperFactory factory, NotificationViewPoolManager viewPoolManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideListMapper(factory, viewPoolManager));
    }
}

/*
 * Supplies the NotificationListErrorMessageProvider for the base list scope. get() takes a
 * StringProvider from its provider and hands it to BaseListModule through the static
 * provideErrorMessageProvider. That method fails fast if the module returns nothing.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideErrorMessageProviderFactory implements Factory<NotificationListErrorMessageProvider> {
    private final BaseListModule module;

    /**
     * Holds the provider of StringProvider, not the StringProvider itself; the value is fetched
     * only when get() runs.
     */
    private final Provider<StringProvider> stringProvider;

    public BaseListModule_ProvideErrorMessageProviderFactory(BaseListModule module,
            Provider<StringProvider> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    /**
     * Nothing is cached, so two calls give the module two chances to build a message provider.
     */
    @Override
    public NotificationListErrorMessageProvider get() {
        return provideErrorMessageProvider(module, stringProvider.get());
    }

    public static BaseListModule_ProvideErrorMessageProviderFactory create(BaseListModule module,
            Provider<StringProvider> stringProvider) {
        return new BaseListModule_ProvideErrorMessageProviderFactory(module, stringProvider);
    }

    /**
     * Usable without a factory instance when a StringProvider is already at hand. A null from the
     * module throws NullPointerException.
     */
    public static NotificationListErrorMessageProvider provideErrorMessageProvider(BaseListModule instance,
            StringProvider stringProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageProvider(stringProvider));
    }
}

/*
 * Supplies the NotificationFragmentActionFactory for the base list scope from a Context, the
 * NotificationFeature, the NotificationDependency, a NotificationAsyncUpdateHelper and a
 * full-width flag. get() resolves each provider and passes the values to BaseListModule through
 * the static provideNotificationFragmentActionFactory. Unlike its sibling factories, it does not
 * null-check the module's result: the binding is marked Nullable, and whatever the module returns,
 * null included, reaches the caller.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;

/**
 * The recorded javax.inject.Named qualifier marks a named value within this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseListModule_ProvideNotificationFragmentActionFactoryFactory implements Factory<NotificationFragmentActionFactory> {
    private final BaseListModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NotificationFeature> featureProvider;

    private final Provider<NotificationDependency> dependencyProvider;

    private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

    /**
     * The Boolean from this provider is unboxed for the module call, so this provider must not
     * yield null.
     */
    private final Provider<Boolean> fullWidthModeProvider;

    public BaseListModule_ProvideNotificationFragmentActionFactoryFactory(BaseListModule module,
            Provider<Context> contextProvider, Provider<NotificationFeature> featureProvider,
            Provider<NotificationDependency> dependencyProvider,
            Provider<NotificationAsyncUpdateHelper> updateHelperProvider,
            Provider<Boolean> fullWidthModeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.featureProvider = featureProvider;
        this.dependencyProvider = dependencyProvider;
        this.updateHelperProvider = updateHelperProvider;
        this.fullWidthModeProvider = fullWidthModeProvider;
    }

    /**
     * Providers are read in order: context, feature, dependency, update helper, flag. If any of
     * them fails, the module is not called.
     */
    @Override
    @Nullable
    public NotificationFragmentActionFactory get() {
        return provideNotificationFragmentActionFactory(module, contextProvider.get(), featureProvider.get(), dependencyProvider.get(), updateHelperProvider.get(), fullWidthModeProvider.get());
    }

    public static BaseListModule_ProvideNotificationFragmentActionFactoryFactory create(
            BaseListModule module, Provider<Context> contextProvider,
            Provider<NotificationFeature> featureProvider,
            Provider<NotificationDependency> dependencyProvider,
            Provider<NotificationAsyncUpdateHelper> updateHelperProvider,
            Provider<Boolean> fullWidthModeProvider) {
        return new BaseListModule_ProvideNotificationFragmentActionFactoryFactory(module, contextProvider, featureProvider, dependencyProvider, updateHelperProvider, fullWidthModeProvider);
    }

    /**
     * Returns the module's value as is. Callers must handle null, since no Preconditions check is
     * applied here.
     */
    @Nullable
    public static NotificationFragmentActionFactory provideNotificationFragmentActionFactory(
            BaseListModule instance, Context context, NotificationFeature feature,
            NotificationDependency dependency, NotificationAsyncUpdateHelper updateHelper,
            boolean fullWidthMode) {
        return instance.provideNotificationFragmentActionFactory(context, feature, dependency, updateHelper, fullWidthMode);
    }
}

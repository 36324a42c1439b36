/*
 * Supplies the NotificationActionHelper for the base list scope from six inputs: an action router,
 * a fragment action factory, the notification dependency, the list view configuration, a
 * full-width flag and an Android Context. get() resolves every provider and delegates to the
 * static provideNotificationActionHelper. That method calls BaseListModule and rejects a null
 * helper. The javax.inject.Named qualifier recorded on the class shows that this binding involves
 * a named value.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;

/**
 * BaseListScope is recorded for the binding, yet this class rebuilds the helper on each get().
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseListModule_ProvideNotificationActionHelperFactory implements Factory<NotificationActionHelper> {
    private final BaseListModule module;

    private final Provider<NotificationActionRouter> routerProvider;

    private final Provider<NotificationFragmentActionFactory> fragmentFactoryProvider;

    private final Provider<NotificationDependency> dependencyProvider;

    private final Provider<NotificationListViewConfiguration> configurationProvider;

    /**
     * Yields a boxed Boolean that is unboxed when passed to the static method. A null from this
     * provider therefore throws NullPointerException before the module runs.
     */
    private final Provider<Boolean> fullWidthModeProvider;

    private final Provider<Context> contextProvider;

    public BaseListModule_ProvideNotificationActionHelperFactory(BaseListModule module,
            Provider<NotificationActionRouter> routerProvider,
            Provider<NotificationFragmentActionFactory> fragmentFactoryProvider,
            Provider<NotificationDependency> dependencyProvider,
            Provider<NotificationListViewConfiguration> configurationProvider,
            Provider<Boolean> fullWidthModeProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.dependencyProvider = dependencyProvider;
        this.configurationProvider = configurationProvider;
        this.fullWidthModeProvider = fullWidthModeProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * All six providers are read in parameter order before the module is called, so each input is
     * fetched anew on every call.
     */
    @Override
    public NotificationActionHelper get() {
        return provideNotificationActionHelper(module, routerProvider.get(), fragmentFactoryProvider.get(), dependencyProvider.get(), configurationProvider.get(), fullWidthModeProvider.get(), contextProvider.get());
    }

    public static BaseListModule_ProvideNotificationActionHelperFactory create(BaseListModule module,
            Provider<NotificationActionRouter> routerProvider,
            Provider<NotificationFragmentActionFactory> fragmentFactoryProvider,
            Provider<NotificationDependency> dependencyProvider,
            Provider<NotificationListViewConfiguration> configurationProvider,
            Provider<Boolean> fullWidthModeProvider, Provider<Context> contextProvider) {
        return new BaseListModule_ProvideNotificationActionHelperFactory(module, routerProvider, fragmentFactoryProvider, dependencyProvider, configurationProvider, fullWidthModeProvider, contextProvider);
    }

    /**
     * fullWidthMode is a primitive here, so direct callers must supply true or false. A null
     * helper returned by the module causes NullPointerException.
     */
    public static NotificationActionHelper provideNotificationActionHelper(BaseListModule instance,
            NotificationActionRouter router, NotificationFragmentActionFactory fragmentFactory,
            NotificationDependency dependency,
            NotificationListViewConfiguration configuration, boolean fullWidthMode,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationActionHelper(router, fragmentFactory, dependency, configuration, fullWidthMode, context));
    }
}

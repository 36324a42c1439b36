/*
 * Builds the NotificationActionRouter used in the base list scope from a
 * NotificationAsyncUpdateHelper. get() fetches the helper from its provider and hands it, together
 * with the module, to the static provideActionRouter. That method calls the module and refuses a
 * null result.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;

/**
 * BaseListScope is only recorded here; this class keeps no instance between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideActionRouterFactory implements Factory<NotificationActionRouter> {
    private final BaseListModule module;

    private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

    public BaseListModule_ProvideActionRouterFactory(BaseListModule module,
            Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
        this.module = module;
        this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    }

    /**
     * Each call asks the helper provider again and makes the module run again, so any reuse of a
     * single router depends on the module or on what wraps this factory.
     */
    @Override
    public NotificationActionRouter get() {
        return provideActionRouter(module, asyncUpdateHelperProvider.get());
    }

    public static BaseListModule_ProvideActionRouterFactory create(BaseListModule module,
            Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
        return new BaseListModule_ProvideActionRouterFactory(module, asyncUpdateHelperProvider);
    }

    /**
     * Throws NullPointerException when the module returns null instead of a router.
     */
    public static NotificationActionRouter provideActionRouter(BaseListModule instance,
            NotificationAsyncUpdateHelper asyncUpdateHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideActionRouter(asyncUpdateHelper));
    }
}

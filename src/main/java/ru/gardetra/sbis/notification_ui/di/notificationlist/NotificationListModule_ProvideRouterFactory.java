/*
 * Creates the list's NotificationActionRouter by giving the NotificationAsyncUpdateHelper to
 * NotificationListModule.provideRouter. The router has the type of the presenter factory's
 * routerProvider, and the same helper type also goes directly to the presenter.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;

/**
 * Unqualified binding in NotificationListScope; the scope is recorded as metadata and not enforced
 * by this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideRouterFactory implements Factory<NotificationActionRouter> {
  private final NotificationListModule module;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public NotificationListModule_ProvideRouterFactory(NotificationListModule module,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  @Override
  public NotificationActionRouter get() {
    // The helper is fetched from its provider at call time, not at construction, and no router is
    // kept between calls.
    return provideRouter(module, asyncUpdateHelperProvider.get());
  }

  public static NotificationListModule_ProvideRouterFactory create(
      NotificationListModule module,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new NotificationListModule_ProvideRouterFactory(module, asyncUpdateHelperProvider);
  }

  public static NotificationActionRouter provideRouter(NotificationListModule instance,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // Rejects a null router with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(asyncUpdateHelper));
  }
}

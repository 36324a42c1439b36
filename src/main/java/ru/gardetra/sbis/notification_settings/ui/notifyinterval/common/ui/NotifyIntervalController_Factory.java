/*
 * Builds NotifyIntervalController instances that need a Fragment known only at call time, together
 * with three dependencies drawn from injected providers. A holder is made once through create.
 * Each get(fragment) call then pulls a value from every provider and passes them, with the
 * fragment, to newInstance, which calls the controller's constructor.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalController_Factory {
  // Providers are stored rather than their values, so each dependency is resolved again on every
  // get call instead of once at construction.
  private final Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider;

  private final Provider<NotifyIntervalStoreFactory> storeFactoryProvider;

  private final Provider<NotifyIntervalRouter> routerProvider;

  public NotifyIntervalController_Factory(
      Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider,
      Provider<NotifyIntervalStoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static NotifyIntervalController_Factory create(
      Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider,
      Provider<NotifyIntervalStoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalRouter> routerProvider) {
    return new NotifyIntervalController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Takes every argument directly, so callers that already hold the dependencies can skip the
  // providers.
  public static NotifyIntervalController newInstance(Fragment fragment,
      Function1<? super View, ? extends NotifyIntervalView> viewFactory,
      NotifyIntervalStoreFactory storeFactory, NotifyIntervalRouter router) {
    return new NotifyIntervalController(fragment, viewFactory, storeFactory, router);
  }

  public NotifyIntervalController get(Fragment fragment) {
    // Provider order matches the constructor: view factory, then store factory, then router.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}

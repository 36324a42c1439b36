/*
 * Creates a NotificationListController for a given Fragment. It combines that fragment with a
 * router, a view-factory function, a NotificationListStoreFactory and a BaseListStoreProvider,
 * each obtained from a Provider. Unlike the module factories, it does not implement Dagger's
 * Factory, because the fragment is a runtime argument that injection cannot supply and callers
 * pass it into get(). The constructor and create() only keep the four providers. newInstance is
 * the single place where the controller constructor is called.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreProvider;
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView;
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.NotificationListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListController_Factory {
  private final Provider<NotificationListRouter> routerProvider;

  // The provider returns the View-to-NotificationListView function itself, not a view. The
  // function is handed to the controller without being called here.
  private final Provider<Function1<? super View, ? extends NotificationListView>> viewFactoryProvider;

  private final Provider<NotificationListStoreFactory> storeFactoryProvider;

  private final Provider<BaseListStoreProvider> baseListStoreProvider;

  public NotificationListController_Factory(Provider<NotificationListRouter> routerProvider,
      Provider<Function1<? super View, ? extends NotificationListView>> viewFactoryProvider,
      Provider<NotificationListStoreFactory> storeFactoryProvider,
      Provider<BaseListStoreProvider> baseListStoreProvider) {
    this.routerProvider = routerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.baseListStoreProvider = baseListStoreProvider;
  }

  // Each call resolves all four providers afresh, left to right in argument order, and builds a
  // new controller. If a provider throws, the later providers are not asked and no controller is
  // made. The fragment is passed through unchecked.
  public NotificationListController get(Fragment fragment) {
    return newInstance(fragment, routerProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), baseListStoreProvider.get());
  }

  public static NotificationListController_Factory create(
      Provider<NotificationListRouter> routerProvider,
      Provider<Function1<? super View, ? extends NotificationListView>> viewFactoryProvider,
      Provider<NotificationListStoreFactory> storeFactoryProvider,
      Provider<BaseListStoreProvider> baseListStoreProvider) {
    return new NotificationListController_Factory(routerProvider, viewFactoryProvider, storeFactoryProvider, baseListStoreProvider);
  }

  // Arguments reach the controller constructor in the same order, fragment first, with no null
  // checks at this level.
  public static NotificationListController newInstance(Fragment fragment,
      NotificationListRouter router, Function1<? super View, ? extends NotificationListView> viewFactory,
      NotificationListStoreFactory storeFactory, BaseListStoreProvider baseListStoreProvider) {
    return new NotificationListController(fragment, router, viewFactory, storeFactory, baseListStoreProvider);
  }
}

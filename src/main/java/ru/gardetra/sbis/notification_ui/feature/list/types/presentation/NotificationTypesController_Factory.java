/*
 * Builds NotificationTypesController objects from a fragment given at call time plus a view
 * factory and a store factory taken from providers. Because the fragment is not part of the graph,
 * get takes it as an argument instead of implementing a plain Factory. The empty scope metadata
 * means nothing is cached, so each call yields a new controller.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView;
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypesController_Factory {
  // The provider wraps a fixed instance in the component shown, so each controller receives the
  // same view-building function.
  private final Provider<Function1<? super View, ? extends NotificationTypesView>> viewFactoryProvider;

  private final Provider<NotificationTypesStoreFactory> storeFactoryProvider;

  public NotificationTypesController_Factory(
      Provider<Function1<? super View, ? extends NotificationTypesView>> viewFactoryProvider,
      Provider<NotificationTypesStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Both providers are read on every call; with the component's wiring the store factory is new
  // each time while the view factory stays the same.
  public NotificationTypesController get(Fragment owner) {
    return newInstance(owner, viewFactoryProvider.get(), storeFactoryProvider.get());
  }

  public static NotificationTypesController_Factory create(
      Provider<Function1<? super View, ? extends NotificationTypesView>> viewFactoryProvider,
      Provider<NotificationTypesStoreFactory> storeFactoryProvider) {
    return new NotificationTypesController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  // Creates the controller directly, usable without providers, for example when all three values
  // are already at hand.
  public static NotificationTypesController newInstance(Fragment owner,
      Function1<? super View, ? extends NotificationTypesView> viewFactory,
      NotificationTypesStoreFactory storeFactory) {
    return new NotificationTypesController(owner, viewFactory, storeFactory);
  }
}

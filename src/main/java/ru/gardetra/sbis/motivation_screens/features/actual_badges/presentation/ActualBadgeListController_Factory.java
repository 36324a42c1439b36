/*
 * Builds ActualBadgeListController objects for a Fragment that the caller passes in, pairing it
 * with a view factory and a store factory taken from two Providers. create stores the Providers.
 * get resolves both of them and passes them with the fragment to newInstance, which calls the
 * controller's constructor directly.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListView;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.ActualBadgeListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListController_Factory {
  private final Provider<ActualBadgeListView.Factory> viewFactoryProvider;

  private final Provider<ActualBadgeListStoreFactory> storeFactoryProvider;

  public ActualBadgeListController_Factory(
      Provider<ActualBadgeListView.Factory> viewFactoryProvider,
      Provider<ActualBadgeListStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public static ActualBadgeListController_Factory create(
      Provider<ActualBadgeListView.Factory> viewFactoryProvider,
      Provider<ActualBadgeListStoreFactory> storeFactoryProvider) {
    return new ActualBadgeListController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  // Static, so code that already holds a view factory and a store factory can build a controller
  // without going through Providers.
  public static ActualBadgeListController newInstance(Fragment fragment,
      ActualBadgeListView.Factory viewFactory,
      ActualBadgeListStoreFactory storeFactory) {
    return new ActualBadgeListController(fragment, viewFactory, storeFactory);
  }

  // Every call asks both Providers again and constructs a fresh controller. Nothing is cached
  // here, so whether controllers share a view factory or store factory depends on how those
  // Providers were built.
  public ActualBadgeListController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get());
  }
}

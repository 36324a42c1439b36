/*
 * Builds a BadgesListWrapper by pulling a DependencyProvider of MotivationController and a
 * NetworkUtils from two providers and passing them to the wrapper's constructor. The controller
 * input has the same type that BadgesListModule_ProvideMotivationControllerFactory yields. The
 * finished wrapper is the type that the repository and paging-entity factories ask for.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.generated.MotivationController;

/**
 * Empty scope metadata goes with a get() that keeps no instance and calls the constructor every
 * time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListWrapper_Factory implements Factory<BadgesListWrapper> {
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BadgesListWrapper_Factory(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public BadgesListWrapper get() {
    // Both providers are asked on every call in argument order, the controller first and then the
    // network utilities.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static BadgesListWrapper_Factory create(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BadgesListWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  // Static entry point that takes ready values, so a caller holding them can skip the providers.
  public static BadgesListWrapper newInstance(
      DependencyProvider<MotivationController> controller, NetworkUtils networkUtils) {
    return new BadgesListWrapper(controller, networkUtils);
  }
}

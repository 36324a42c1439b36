/*
 * Builds StimulusServiceWrapper instances from a provider of the motivation-controller holder and
 * a provider of NetworkUtils. Nothing is cached here: every get resolves both providers and
 * constructs a new wrapper, so any sharing depends on how the caller wraps this factory.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class StimulusServiceWrapper_Factory implements Factory<StimulusServiceWrapper> {
  private final Provider<DependencyProvider<MotivationController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public StimulusServiceWrapper_Factory(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public StimulusServiceWrapper get() {
    // The controller is resolved before the network utils; if either provider throws, no wrapper
    // is built.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static StimulusServiceWrapper_Factory create(
      Provider<DependencyProvider<MotivationController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new StimulusServiceWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  /**
   * Lets a caller that already holds both values build a wrapper without going through providers.
   */
  public static StimulusServiceWrapper newInstance(
      DependencyProvider<MotivationController> controller, NetworkUtils networkUtils) {
    return new StimulusServiceWrapper(controller, networkUtils);
  }
}

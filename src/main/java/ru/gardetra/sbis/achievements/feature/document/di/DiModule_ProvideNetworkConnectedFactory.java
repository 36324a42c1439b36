/*
 * Supplies a Function0<Boolean>, a no-argument callback that returns a Boolean. The callback comes
 * from DiModule.provideNetworkConnected, which receives NetworkUtils.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideNetworkConnectedFactory implements Factory<Function0<Boolean>> {
  private final DiModule module;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DiModule_ProvideNetworkConnectedFactory(DiModule module,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public Function0<Boolean> get() {
    // NetworkUtils is fetched once per get() and passed to the module. What the returned callback
    // checks, and when it checks it, is decided by the module method.
    return provideNetworkConnected(module, networkUtilsProvider.get());
  }

  public static DiModule_ProvideNetworkConnectedFactory create(DiModule module,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DiModule_ProvideNetworkConnectedFactory(module, networkUtilsProvider);
  }

  public static Function0<Boolean> provideNetworkConnected(DiModule instance,
      NetworkUtils networkUtils) {
    // A null callback from the module throws here, so consumers can invoke the result without
    // checking it for null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnected(networkUtils));
  }
}

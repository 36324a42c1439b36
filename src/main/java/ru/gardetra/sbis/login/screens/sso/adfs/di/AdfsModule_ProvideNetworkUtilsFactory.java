/*
 * Supplies NetworkUtils for AD-FS by passing the AuthDependency from its provider to
 * AdfsModule.provideNetworkUtils on every get. The factory stores only the module and the
 * provider, never a result. The static provideNetworkUtils makes the same call when the dependency
 * is already in hand.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdfsModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final AdfsModule module;

  // The dependency is resolved again on each get.
  private final Provider<AuthDependency> dependencyProvider;

  public AdfsModule_ProvideNetworkUtilsFactory(AdfsModule module, Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, dependencyProvider.get());
  }

  public static AdfsModule_ProvideNetworkUtilsFactory create(AdfsModule module, Provider<AuthDependency> dependencyProvider) {
    return new AdfsModule_ProvideNetworkUtilsFactory(module, dependencyProvider);
  }

  public static NetworkUtils provideNetworkUtils(AdfsModule instance, AuthDependency dependency) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(dependency));
  }
}

/*
 * Builds the PinPolicyBeforeAuthChecker for the host screen. get() pulls the HostFragment and a
 * PinPolicyCheckerFactory from their providers and passes both to
 * HostFragmentModule.providePinChecker. The checker is therefore created against the fragment the
 * graph currently supplies.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvidePinCheckerFactory implements Factory<PinPolicyBeforeAuthChecker> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  // Resolved together with the fragment on each get(). The module decides how the two are
  // combined.
  private final Provider<PinPolicyCheckerFactory> factoryProvider;

  public HostFragmentModule_ProvidePinCheckerFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<PinPolicyCheckerFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PinPolicyBeforeAuthChecker get() {
    // The fragment is fetched first, then the checker factory. The module runs again on every
    // call, so this class never hands out a stored checker.
    return providePinChecker(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvidePinCheckerFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<PinPolicyCheckerFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePinCheckerFactory(module, fragmentProvider, factoryProvider);
  }

  // Static route for callers that already hold the fragment and the checker factory. A null from
  // the module throws NullPointerException, so callers never get a null checker.
  public static PinPolicyBeforeAuthChecker providePinChecker(HostFragmentModule instance, HostFragment fragment, PinPolicyCheckerFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePinChecker(fragment, factory));
  }
}

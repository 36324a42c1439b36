/*
 * Implements Dagger's Factory for the HostScope FragmentCommandRunner bound to
 * VerificationHostFragment. Unlike the module's other factories, it has an input. get() first
 * resolves the fragment from its provider, then passes it to the module's
 * provideHostCommandRunner; a null result raises NullPointerException.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostModule_ProvideHostCommandRunnerFactory implements Factory<FragmentCommandRunner<VerificationHostFragment>> {
  private final VerificationHostModule module;

  // This is held as a Provider, not as a fragment, so the fragment is fetched on each get() rather
  // than when the factory is built.
  private final Provider<VerificationHostFragment> fragmentProvider;

  public VerificationHostModule_ProvideHostCommandRunnerFactory(VerificationHostModule module,
      Provider<VerificationHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<VerificationHostFragment> get() {
    return provideHostCommandRunner(module, fragmentProvider.get());
  }

  public static VerificationHostModule_ProvideHostCommandRunnerFactory create(
      VerificationHostModule module, Provider<VerificationHostFragment> fragmentProvider) {
    return new VerificationHostModule_ProvideHostCommandRunnerFactory(module, fragmentProvider);
  }

  // Takes an already resolved fragment, so a caller that holds one can skip the provider.
  public static FragmentCommandRunner<VerificationHostFragment> provideHostCommandRunner(
      VerificationHostModule instance, VerificationHostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostCommandRunner(fragment));
  }
}

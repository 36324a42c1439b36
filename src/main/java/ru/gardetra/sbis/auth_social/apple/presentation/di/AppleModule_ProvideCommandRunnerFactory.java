/*
 * Produces a FragmentCommandRunner<AppleFragment> for the given fragment through
 * AppleModule.provideCommandRunner. get() reads the fragment from its provider and delegates to
 * the static method, which throws NullPointerException if the module returns null. No caching
 * happens here. In DaggerAppleComponent the result is held by DoubleCheck, so the router built
 * from it receives one runner per component.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<AppleFragment>> {
  private final AppleModule module;

  private final Provider<AppleFragment> fragmentProvider;

  public AppleModule_ProvideCommandRunnerFactory(AppleModule module,
      Provider<AppleFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<AppleFragment> get() {
    // The fragment is read on every get(), so each runner is tied to whatever fragment the
    // provider holds.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static AppleModule_ProvideCommandRunnerFactory create(AppleModule module,
      Provider<AppleFragment> fragmentProvider) {
    return new AppleModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<AppleFragment> provideCommandRunner(AppleModule instance,
      AppleFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}

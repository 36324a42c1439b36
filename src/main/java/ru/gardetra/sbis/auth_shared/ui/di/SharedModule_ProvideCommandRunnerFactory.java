/*
 * Supplies the fragment-scoped command runner for the shared login screen. It passes the fragment
 * from its provider to SharedModule.provideCommandRunner.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<SharedLoginFragment>> {
  private final SharedModule module;

  private final Provider<SharedLoginFragment> fragmentProvider;

  public SharedModule_ProvideCommandRunnerFactory(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthCommandRunner<SharedLoginFragment> get() {
    // The fragment is read from the provider on every get. Caching the result is left to the
    // DoubleCheck wrapper that the component puts around this factory.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static SharedModule_ProvideCommandRunnerFactory create(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static AuthCommandRunner<SharedLoginFragment> provideCommandRunner(SharedModule instance,
      SharedLoginFragment fragment) {
    // A null result from the module method is rejected with NullPointerException, so this method
    // only ever returns a non-null runner.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}

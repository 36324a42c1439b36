/*
 * Dagger factory for SettingsHostFragment's FragmentCommandRunner. Each get() pulls the current
 * fragment from its provider and passes it to the static method. That method calls
 * SettingsHostModule.provideFragmentCommandRunner and rejects a null result with
 * checkNotNullFromProvides. The scope metadata names HostScope for this binding.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideFragmentCommandRunnerFactory implements Factory<FragmentCommandRunner<SettingsHostFragment>> {
  private final SettingsHostModule module;

  private final Provider<SettingsHostFragment> fragmentProvider;

  public SettingsHostModule_ProvideFragmentCommandRunnerFactory(SettingsHostModule module,
      Provider<SettingsHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<SettingsHostFragment> get() {
    // Resolves the fragment anew on every call, so the runner is built for whichever fragment the
    // provider returns now.
    return provideFragmentCommandRunner(module, fragmentProvider.get());
  }

  public static SettingsHostModule_ProvideFragmentCommandRunnerFactory create(SettingsHostModule module,
      Provider<SettingsHostFragment> fragmentProvider) {
    return new SettingsHostModule_ProvideFragmentCommandRunnerFactory(module, fragmentProvider);
  }

  // Static entry point, usable without a factory instance when the module and fragment are already
  // at hand.
  public static FragmentCommandRunner<SettingsHostFragment> provideFragmentCommandRunner(
      SettingsHostModule instance, SettingsHostFragment fragment) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCommandRunner(fragment));
  }
}

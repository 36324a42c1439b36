/*
 * Produces the LifecycleAttendant for a SecurityFragment by resolving the fragment from its
 * provider and passing it to SecurityModule.provideFragmentAttendant$auth_settings_release.
 * SecurityModule_ProvideCommandRunnerFactory takes a provider of this same attendant type as its
 * input. This binding therefore sits upstream of the command runner.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory implements Factory<LifecycleAttendant<SecurityFragment>> {
  private final SecurityModule module;

  private final Provider<SecurityFragment> fragmentProvider;

  public SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory(
      SecurityModule module, Provider<SecurityFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleAttendant<SecurityFragment> get() {
    // The fragment is fetched again on every get, and whether that yields the same fragment
    // depends on the provider passed to create.
    return provideFragmentAttendant$auth_settings_release(module, fragmentProvider.get());
  }

  public static SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory create(
      SecurityModule module, Provider<SecurityFragment> fragmentProvider) {
    return new SecurityModule_ProvideFragmentAttendant$auth_settings_releaseFactory(module, fragmentProvider);
  }

  public static LifecycleAttendant<SecurityFragment> provideFragmentAttendant$auth_settings_release(
      SecurityModule instance, SecurityFragment fragment) {
    // A null attendant from the module is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant$auth_settings_release(fragment));
  }
}

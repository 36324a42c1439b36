/*
 * Supplies an AuthCommandRunner typed to SecurityFragment by passing a LifecycleAttendant for that
 * fragment into SecurityModule.provideCommandRunner. The ScopeMetadata annotation records
 * FragmentScope for this binding, but this class itself caches nothing: every get resolves the
 * attendant and calls the module again.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<SecurityFragment>> {
  /**
   * The module instance is kept as given and reused by every get, so any state it holds is shared
   * across calls.
   */
  private final SecurityModule module;

  private final Provider<LifecycleAttendant<SecurityFragment>> attendantProvider;

  public SecurityModule_ProvideCommandRunnerFactory(SecurityModule module,
      Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<SecurityFragment> get() {
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static SecurityModule_ProvideCommandRunnerFactory create(SecurityModule module,
      Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    return new SecurityModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<SecurityFragment> provideCommandRunner(SecurityModule instance,
      LifecycleAttendant<SecurityFragment> attendant) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null runner never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(attendant));
  }
}

/*
 * Factory for the AuthCommandRunner<SecurityFragment> supplied by
 * SecurityModule.provideCommandRunner. get first resolves a LifecycleAttendant<SecurityFragment>
 * from its provider, then passes it to the module method. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null runner fails here. The HostScope in
 * ScopeMetadata describes the module method; this class holds only the module and the attendant
 * provider.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityModule_ProvideCommandRunnerFactory implements Factory<AuthCommandRunner<SecurityFragment>> {
  private final SecurityModule module;

  private final Provider<LifecycleAttendant<SecurityFragment>> attendantProvider;

  public SecurityModule_ProvideCommandRunnerFactory(SecurityModule module, Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public AuthCommandRunner<SecurityFragment> get() {
    // The attendant is resolved before the module runs, so a failure in the attendant provider
    // stops the call before any runner is built.
    return provideCommandRunner(module, attendantProvider.get());
  }

  public static SecurityModule_ProvideCommandRunnerFactory create(SecurityModule module, Provider<LifecycleAttendant<SecurityFragment>> attendantProvider) {
    return new SecurityModule_ProvideCommandRunnerFactory(module, attendantProvider);
  }

  public static AuthCommandRunner<SecurityFragment> provideCommandRunner(SecurityModule instance, LifecycleAttendant<SecurityFragment> attendant) {
    // Static so that code holding a ready attendant can build a runner without creating a factory;
    // it applies the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(attendant));
  }
}

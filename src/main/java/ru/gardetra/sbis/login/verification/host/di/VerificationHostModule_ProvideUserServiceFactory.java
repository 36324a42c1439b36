/*
 * Implements Dagger's Factory for DependencyProvider<IUserService> at HostScope. get() forwards to
 * the static provideUserService, which calls the module and fails with NullPointerException on a
 * null return.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final VerificationHostModule module;

  public VerificationHostModule_ProvideUserServiceFactory(VerificationHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    // The factory stores only the module, so every call builds the provider again rather than
    // reusing an earlier one.
    return provideUserService(module);
  }

  public static VerificationHostModule_ProvideUserServiceFactory create(VerificationHostModule module) {
    // Equivalent to calling the constructor.
    return new VerificationHostModule_ProvideUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideUserService(VerificationHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

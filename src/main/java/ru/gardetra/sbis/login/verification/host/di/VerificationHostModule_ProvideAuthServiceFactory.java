/*
 * Implements Dagger's Factory for the HostScope binding of DependencyProvider<AuthService>. get()
 * delegates to the static provideAuthService, which calls the module and turns a null return into
 * a NullPointerException.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  private final VerificationHostModule module;

  public VerificationHostModule_ProvideAuthServiceFactory(VerificationHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    // Each call invokes the module method again; keeping one instance per host scope is left to
    // whatever holds this factory.
    return provideAuthService(module);
  }

  // Static entry point that does the same as the constructor.
  public static VerificationHostModule_ProvideAuthServiceFactory create(VerificationHostModule module) {
    return new VerificationHostModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(VerificationHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}

/*
 * Supplies a DependencyProvider of AuthService by calling
 * VerificationSingletonModule.provideAuthService(); the instance get() and the static
 * provideAuthService reach the module through the same single call, so a direct caller and Dagger
 * get the same behaviour.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  // The module that each get() calls; nothing is cached here, so every get() runs the module
  // method again, and any per-app reuse has to come from whoever wraps this factory.
  private final VerificationSingletonModule module;

  public VerificationSingletonModule_ProvideAuthServiceFactory(VerificationSingletonModule module)
      {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static VerificationSingletonModule_ProvideAuthServiceFactory create(
      VerificationSingletonModule module) {
    return new VerificationSingletonModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(
      VerificationSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing binding fails at this point instead of where the value is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}

/*
 * Supplies an IUserService wrapped in a DependencyProvider through
 * VerificationSingletonModule.provideUserService(). Within this document its output matches the
 * userServiceProvider input of the settings-repository factory.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  // The single field; each get() goes through it, and no returned wrapper is remembered between
  // calls.
  private final VerificationSingletonModule module;

  public VerificationSingletonModule_ProvideUserServiceFactory(VerificationSingletonModule module)
      {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  // Equivalent to the constructor; it only wraps the given module and performs no validation.
  public static VerificationSingletonModule_ProvideUserServiceFactory create(
      VerificationSingletonModule module) {
    return new VerificationSingletonModule_ProvideUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideUserService(
      VerificationSingletonModule instance) {
    // A null return from the module becomes a NullPointerException here, at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

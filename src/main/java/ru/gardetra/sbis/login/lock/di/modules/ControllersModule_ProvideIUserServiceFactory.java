/*
 * Supplies a DependencyProvider of IUserService by calling ControllersModule.provideIUserService
 * and rejecting a null result. create binds a factory to one module instance, and get forwards to
 * the static provideIUserService. That static method can also be called directly without building
 * a factory.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

/**
 * PerApp is only recorded here as the scope; get caches nothing, so every call asks the module
 * again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class ControllersModule_ProvideIUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final ControllersModule module;

  public ControllersModule_ProvideIUserServiceFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideIUserService(module);
  }

  public static ControllersModule_ProvideIUserServiceFactory create(ControllersModule module) {
    return new ControllersModule_ProvideIUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideIUserService(ControllersModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIUserService());
  }
}

/*
 * Dagger factory that asks ControllersModule for a DependencyProvider of AuthService and rejects a
 * null result. get() calls the module every time. The PerApp scope listed in the metadata is
 * applied by the component's caching wrapped around this factory, not in this class.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  // The module instance supplied by the component; its provideAuthService method does the actual
  // work.
  private final ControllersModule module;

  public ControllersModule_ProvideAuthServiceFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService(module);
  }

  public static ControllersModule_ProvideAuthServiceFactory create(ControllersModule module) {
    return new ControllersModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(ControllersModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null, because this binding is not declared @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}

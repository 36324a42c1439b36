/*
 * Dagger factory that gets a DependencyProvider of ILockScreen from ControllersModule and checks
 * it for null. This class caches nothing: every get() calls provideLockService again. Any
 * single-instance behaviour for the PerApp scope comes from how the component wraps this factory.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;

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
public final class ControllersModule_ProvideLockServiceFactory implements Factory<DependencyProvider<ILockScreen>> {
  // Module supplied at construction; the same instance serves every get() call.
  private final ControllersModule module;

  public ControllersModule_ProvideLockServiceFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ILockScreen> get() {
    return provideLockService(module);
  }

  public static ControllersModule_ProvideLockServiceFactory create(ControllersModule module) {
    return new ControllersModule_ProvideLockServiceFactory(module);
  }

  public static DependencyProvider<ILockScreen> provideLockService(ControllersModule instance) {
    // A null from provideLockService is turned into a NullPointerException here, before it can
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLockService());
  }
}

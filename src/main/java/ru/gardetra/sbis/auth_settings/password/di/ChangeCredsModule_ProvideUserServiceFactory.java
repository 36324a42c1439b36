/*
 * Exposes ChangeCredsModule.provideUserService() as a Factory of the wrapped IUserService. get()
 * delegates to the static provideUserService, which calls the module method and passes the result
 * through checkNotNullFromProvides, so a null return throws a NullPointerException. Without the
 * DoubleCheck that DaggerChangeCredsComponent adds, every get() would call the module method
 * again.
 */
package ru.gardetra.sbis.auth_settings.password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChangeCredsModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final ChangeCredsModule module;

  public ChangeCredsModule_ProvideUserServiceFactory(ChangeCredsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  public static ChangeCredsModule_ProvideUserServiceFactory create(ChangeCredsModule module) {
    return new ChangeCredsModule_ProvideUserServiceFactory(module);
  }

  // The method is static so that code with a module can get the value without this factory. The
  // null check is the same either way.
  public static DependencyProvider<IUserService> provideUserService(ChangeCredsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

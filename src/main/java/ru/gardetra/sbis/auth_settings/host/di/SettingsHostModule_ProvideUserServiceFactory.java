/*
 * Dagger factory for the IUserService DependencyProvider. get() takes no inputs other than the
 * module instance held since construction, and the static method delegates to
 * SettingsHostModule.provideUserService. checkNotNullFromProvides turns a null result into an
 * exception.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final SettingsHostModule module;

  public SettingsHostModule_ProvideUserServiceFactory(SettingsHostModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    return provideUserService(module);
  }

  public static SettingsHostModule_ProvideUserServiceFactory create(SettingsHostModule module) {
    return new SettingsHostModule_ProvideUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideUserService(SettingsHostModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

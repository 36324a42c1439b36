/*
 * Exposes DeleteAccountModule.provideUserService to Dagger. get delegates to the static
 * provideUserService, which calls the module method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null result fails at this call and not later at a
 * consumer. The HostScope in ScopeMetadata records the scope of the provider method; the factory
 * itself stores only the module and caches nothing.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountModule_ProvideUserServiceFactory implements Factory<DependencyProvider<IUserService>> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvideUserServiceFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IUserService> get() {
    // Runs the module method again on each call; any reuse of the result depends on how the
    // component holds this factory.
    return provideUserService(module);
  }

  public static DeleteAccountModule_ProvideUserServiceFactory create(DeleteAccountModule module) {
    return new DeleteAccountModule_ProvideUserServiceFactory(module);
  }

  public static DependencyProvider<IUserService> provideUserService(DeleteAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }
}

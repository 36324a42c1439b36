/*
 * Builds an AuthenticationRepository by taking an AuthenticationService from its provider and
 * handing it to HostFragmentModule.provideAuthProcedureRepository. The service is resolved only
 * when get() runs, not when the factory is created.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideAuthProcedureRepositoryFactory implements Factory<AuthenticationRepository> {
  private final HostFragmentModule module;

  // The service is held as a Provider rather than an instance, so it is looked up on each get()
  // and not while this factory is being wired.
  private final Provider<AuthenticationService> serviceProvider;

  public HostFragmentModule_ProvideAuthProcedureRepositoryFactory(HostFragmentModule module, Provider<AuthenticationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The service is fetched first and then passed to the module. A new provider lookup and a new
    // module call happen on every call, and no repository is cached here.
    return provideAuthProcedureRepository(module, serviceProvider.get());
  }

  public static HostFragmentModule_ProvideAuthProcedureRepositoryFactory create(HostFragmentModule module, Provider<AuthenticationService> serviceProvider) {
    return new HostFragmentModule_ProvideAuthProcedureRepositoryFactory(module, serviceProvider);
  }

  public static AuthenticationRepository provideAuthProcedureRepository(HostFragmentModule instance, AuthenticationService service) {
    // If the module returns null, NullPointerException is thrown, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProcedureRepository(service));
  }
}

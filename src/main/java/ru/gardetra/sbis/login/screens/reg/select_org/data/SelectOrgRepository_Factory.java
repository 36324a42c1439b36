/*
 * Builds a SelectOrgRepository from an account type, a coroutine dispatcher source and a lazily
 * resolved RegSessionMobile service. get() reads all three providers at call time and delegates to
 * newInstance. newInstance can also be used on its own when the caller already holds the values.
 * Nothing is cached here, so each get() call constructs a new repository.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.data.AccountType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrgRepository_Factory implements Factory<SelectOrgRepository> {
  private final Provider<AccountType> typeProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DependencyProvider<RegSessionMobile>> serviceProvider;

  public SelectOrgRepository_Factory(Provider<AccountType> typeProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<RegSessionMobile>> serviceProvider) {
    this.typeProvider = typeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectOrgRepository get() {
    // Providers are read in constructor-argument order: type, dispatchers, service. A provider
    // that yields different values on later calls therefore produces differently configured
    // repositories.
    return newInstance(typeProvider.get(), dispatchersProvider.get(), serviceProvider.get());
  }

  public static SelectOrgRepository_Factory create(Provider<AccountType> typeProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<RegSessionMobile>> serviceProvider) {
    return new SelectOrgRepository_Factory(typeProvider, dispatchersProvider, serviceProvider);
  }

  public static SelectOrgRepository newInstance(AccountType type, DispatcherProvider dispatchers,
      DependencyProvider<RegSessionMobile> service) {
    return new SelectOrgRepository(type, dispatchers, service);
  }
}

/*
 * Creates SsoInteractorSource objects from an SsoProviderMapper, an AuthInteractor and a
 * DependencyProvider of AuthOptions. The three Providers are stored at construction. get fetches
 * the mapper, then the interactor, then the service, and forwards them to newInstance, which calls
 * the constructor. Each get builds a new object, and the factory holds no instance of its own.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper;
import ru.gardetra.sbis.login.service.AuthInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoInteractorSource_Factory implements Factory<SsoInteractorSource> {
  private final Provider<SsoProviderMapper> mapperProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DependencyProvider<AuthOptions>> serviceProvider;

  public SsoInteractorSource_Factory(Provider<SsoProviderMapper> mapperProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider) {
    this.mapperProvider = mapperProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SsoInteractorSource get() {
    // The mapper comes first here, unlike in SsoControllerSource_Factory, because this follows
    // SsoInteractorSource's own constructor order.
    return newInstance(mapperProvider.get(), authInteractorProvider.get(), serviceProvider.get());
  }

  public static SsoInteractorSource_Factory create(Provider<SsoProviderMapper> mapperProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider) {
    return new SsoInteractorSource_Factory(mapperProvider, authInteractorProvider, serviceProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the Providers entirely.
   */
  public static SsoInteractorSource newInstance(SsoProviderMapper mapper,
      AuthInteractor authInteractor, DependencyProvider<AuthOptions> service) {
    return new SsoInteractorSource(mapper, authInteractor, service);
  }
}

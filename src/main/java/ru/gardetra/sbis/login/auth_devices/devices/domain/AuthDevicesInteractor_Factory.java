/*
 * Dagger factory for AuthDevicesInteractor. get reads a SecurityRouter and an
 * AuthDevicesRepository from their providers and passes both to newInstance, which calls the
 * constructor.
 */
package ru.gardetra.sbis.login.auth_devices.devices.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;

/**
 * The scope metadata names HostScope. The factory does not cache by itself;
 * DaggerSecurityComponent wraps it in DoubleCheck to keep one interactor per component.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthDevicesInteractor_Factory implements Factory<AuthDevicesInteractor> {
  private final Provider<SecurityRouter> routerProvider;

  private final Provider<AuthDevicesRepository> repositoryProvider;

  public AuthDevicesInteractor_Factory(Provider<SecurityRouter> routerProvider,
      Provider<AuthDevicesRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthDevicesInteractor get() {
    // Reads the router first, then the repository; each call asks both providers again.
    return newInstance(routerProvider.get(), repositoryProvider.get());
  }

  public static AuthDevicesInteractor_Factory create(Provider<SecurityRouter> routerProvider,
      Provider<AuthDevicesRepository> repositoryProvider) {
    return new AuthDevicesInteractor_Factory(routerProvider, repositoryProvider);
  }

  public static AuthDevicesInteractor newInstance(SecurityRouter router,
      AuthDevicesRepository repository) {
    return new AuthDevicesInteractor(router, repository);
  }
}

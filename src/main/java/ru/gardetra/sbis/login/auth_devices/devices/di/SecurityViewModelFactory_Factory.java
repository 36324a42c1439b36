/*
 * Dagger factory for SecurityViewModelFactory. get pulls a value from each of four providers and
 * passes them to newInstance. The static create and newInstance let the component wire it without
 * a constructor call or build an instance without providers.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;

/**
 * The empty scope metadata matches DaggerSecurityComponent, which does not wrap this factory in
 * DoubleCheck, so each get makes a new SecurityViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityViewModelFactory_Factory implements Factory<SecurityViewModelFactory> {
  // Providers are held rather than values, so each get reads them again; any caching comes from
  // the providers passed in.
  private final Provider<SecurityRouter> routerProvider;

  private final Provider<Observable<Integer>> authTypeResourceSourceProvider;

  private final Provider<Boolean> withPasswordProvider;

  private final Provider<AuthDevicesInteractor> authDevicesInteractorProvider;

  public SecurityViewModelFactory_Factory(Provider<SecurityRouter> routerProvider,
      Provider<Observable<Integer>> authTypeResourceSourceProvider,
      Provider<Boolean> withPasswordProvider,
      Provider<AuthDevicesInteractor> authDevicesInteractorProvider) {
    this.routerProvider = routerProvider;
    this.authTypeResourceSourceProvider = authTypeResourceSourceProvider;
    this.withPasswordProvider = withPasswordProvider;
    this.authDevicesInteractorProvider = authDevicesInteractorProvider;
  }

  @Override
  public SecurityViewModelFactory get() {
    // Providers are read in argument order: router, auth source, withPassword, interactor. The
    // Boolean from withPasswordProvider is unboxed to boolean for newInstance, so a null there
    // would throw NullPointerException.
    return newInstance(routerProvider.get(), authTypeResourceSourceProvider.get(), withPasswordProvider.get(), authDevicesInteractorProvider.get());
  }

  public static SecurityViewModelFactory_Factory create(Provider<SecurityRouter> routerProvider,
      Provider<Observable<Integer>> authTypeResourceSourceProvider,
      Provider<Boolean> withPasswordProvider,
      Provider<AuthDevicesInteractor> authDevicesInteractorProvider) {
    // Only stores the providers; nothing is read until get is called.
    return new SecurityViewModelFactory_Factory(routerProvider, authTypeResourceSourceProvider, withPasswordProvider, authDevicesInteractorProvider);
  }

  public static SecurityViewModelFactory newInstance(SecurityRouter router,
      Observable<Integer> authTypeResourceSource, boolean withPassword,
      AuthDevicesInteractor authDevicesInteractor) {
    // Builds directly from ready values, without going through providers or any caching.
    return new SecurityViewModelFactory(router, authTypeResourceSource, withPassword, authDevicesInteractor);
  }
}

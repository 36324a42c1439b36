/*
 * Builds FacesCache objects for Dagger. get() asks the held provider for a LoginInterface and
 * passes it to newInstance, so each call makes a new FacesCache and does a fresh provider lookup.
 */
package ru.gardetra.sbis.tasks.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacesCache_Factory implements Factory<FacesCache> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  public FacesCache_Factory(Provider<LoginInterface> loginInterfaceProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public FacesCache get() {
    return newInstance(loginInterfaceProvider.get());
  }

  // The provider is only wrapped here and is not called; a LoginInterface is first requested when
  // get() runs.
  public static FacesCache_Factory create(Provider<LoginInterface> loginInterfaceProvider) {
    return new FacesCache_Factory(loginInterfaceProvider);
  }

  // Callers that already hold a LoginInterface can use this to build a FacesCache without any
  // provider.
  public static FacesCache newInstance(LoginInterface loginInterface) {
    return new FacesCache(loginInterface);
  }
}

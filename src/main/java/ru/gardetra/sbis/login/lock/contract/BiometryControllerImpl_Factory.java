/*
 * Dagger factory that produces BiometryControllerImpl from the Application. The provider given at
 * construction is resolved on every get() and the result is passed to newInstance, the only place
 * that calls the constructor.
 */
package ru.gardetra.sbis.login.lock.contract;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier apply here, so every get() builds a new BiometryControllerImpl on the
 * injected Application.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometryControllerImpl_Factory implements Factory<BiometryControllerImpl> {
  // Held as a Provider so the Application is looked up only when get() runs, not when the factory
  // is built.
  private final Provider<Application> applicationProvider;

  public BiometryControllerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BiometryControllerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static BiometryControllerImpl_Factory create(Provider<Application> applicationProvider) {
    return new BiometryControllerImpl_Factory(applicationProvider);
  }

  // Static path that skips the provider, so generated code can construct the controller with an
  // Application it already holds.
  public static BiometryControllerImpl newInstance(Application application) {
    return new BiometryControllerImpl(application);
  }
}

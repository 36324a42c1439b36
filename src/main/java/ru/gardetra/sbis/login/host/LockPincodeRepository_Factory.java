/*
 * Supplies LockPincodeRepository instances built from a single AuthDependency, which is fetched
 * from its provider on each get() and passed to newInstance.
 */
package ru.gardetra.sbis.login.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;

/**
 * The HostScope name is only recorded as metadata here. get() itself constructs a new repository
 * every time, so sharing one instance per scope relies on whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockPincodeRepository_Factory implements Factory<LockPincodeRepository> {
  private final Provider<AuthDependency> authDependencyProvider;

  public LockPincodeRepository_Factory(Provider<AuthDependency> authDependencyProvider) {
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public LockPincodeRepository get() {
    return newInstance(authDependencyProvider.get());
  }

  public static LockPincodeRepository_Factory create(
      Provider<AuthDependency> authDependencyProvider) {
    return new LockPincodeRepository_Factory(authDependencyProvider);
  }

  public static LockPincodeRepository newInstance(AuthDependency authDependency) {
    return new LockPincodeRepository(authDependency);
  }
}

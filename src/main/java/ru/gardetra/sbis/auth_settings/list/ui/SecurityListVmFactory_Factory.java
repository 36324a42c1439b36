/*
 * Supplies SecurityListVmFactory objects, each built around the SecurityRepository that the single
 * provider returns at the moment get is called. No instance is kept, so every get call creates a
 * separate factory object.
 */
package ru.gardetra.sbis.auth_settings.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListVmFactory_Factory implements Factory<SecurityListVmFactory> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public SecurityListVmFactory_Factory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SecurityListVmFactory get() {
    // Whatever the provider returns, null included, goes unchanged to the SecurityListVmFactory
    // constructor.
    return newInstance(securityRepositoryProvider.get());
  }

  public static SecurityListVmFactory_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new SecurityListVmFactory_Factory(securityRepositoryProvider);
  }

  // Bypasses the provider when the caller already holds a repository.
  public static SecurityListVmFactory newInstance(SecurityRepository securityRepository) {
    return new SecurityListVmFactory(securityRepository);
  }
}

/*
 * Creates DiskPermissionsUseCaseImpl from a NavigationService fetched through its provider at get
 * time.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService;

/**
 * No scope is recorded and get does not cache, so every request yields a new use case and a new
 * provider lookup for the navigation service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskPermissionsUseCaseImpl_Factory implements Factory<DiskPermissionsUseCaseImpl> {
  private final Provider<NavigationService> navigationServiceProvider;

  public DiskPermissionsUseCaseImpl_Factory(Provider<NavigationService> navigationServiceProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public DiskPermissionsUseCaseImpl get() {
    return newInstance(navigationServiceProvider.get());
  }

  public static DiskPermissionsUseCaseImpl_Factory create(
      Provider<NavigationService> navigationServiceProvider) {
    return new DiskPermissionsUseCaseImpl_Factory(navigationServiceProvider);
  }

  /**
   * Lets callers construct the use case from an existing NavigationService without going through a
   * provider.
   */
  public static DiskPermissionsUseCaseImpl newInstance(NavigationService navigationService) {
    return new DiskPermissionsUseCaseImpl(navigationService);
  }
}

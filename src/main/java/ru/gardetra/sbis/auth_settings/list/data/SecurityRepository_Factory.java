/*
 * Builds SecurityRepository objects for Dagger. get() takes the current
 * DependencyProvider<UserDevicesController> from the wrapped provider and passes it to
 * newInstance, which calls the constructor. The factory does no caching itself;
 * DaggerSecurityListComponent wraps it in DoubleCheck, so each component shares one repository.
 */
package ru.gardetra.sbis.auth_settings.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityRepository_Factory implements Factory<SecurityRepository> {
  // Read again on every get(), not when the factory is built, so it must be ready by the time the
  // repository is first requested.
  private final Provider<DependencyProvider<UserDevicesController>> serviceProvider;

  public SecurityRepository_Factory(Provider<DependencyProvider<UserDevicesController>> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SecurityRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SecurityRepository_Factory create(
      Provider<DependencyProvider<UserDevicesController>> serviceProvider) {
    return new SecurityRepository_Factory(serviceProvider);
  }

  public static SecurityRepository newInstance(
      DependencyProvider<UserDevicesController> service) {
    return new SecurityRepository(service);
  }
}

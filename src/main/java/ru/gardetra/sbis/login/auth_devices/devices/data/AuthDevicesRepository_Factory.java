/*
 * Dagger factory for AuthDevicesRepository. Each get reads the DependencyProvider<IUserService>
 * from the injected provider and passes it to the constructor through newInstance. create wraps a
 * provider into a factory, and newInstance builds a repository from a value that is already
 * resolved. The ScopeMetadata is empty, so this factory keeps no instance between calls.
 */
package ru.gardetra.sbis.login.auth_devices.devices.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthDevicesRepository_Factory implements Factory<AuthDevicesRepository> {
  private final Provider<DependencyProvider<IUserService>> userServiceProvider;

  public AuthDevicesRepository_Factory(
      Provider<DependencyProvider<IUserService>> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AuthDevicesRepository get() {
    // Queries the provider and builds a new repository on every call.
    return newInstance(userServiceProvider.get());
  }

  public static AuthDevicesRepository_Factory create(
      Provider<DependencyProvider<IUserService>> userServiceProvider) {
    return new AuthDevicesRepository_Factory(userServiceProvider);
  }

  public static AuthDevicesRepository newInstance(DependencyProvider<IUserService> userService) {
    return new AuthDevicesRepository(userService);
  }
}

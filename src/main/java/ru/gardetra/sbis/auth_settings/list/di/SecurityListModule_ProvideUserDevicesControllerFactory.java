/*
 * Supplies the DependencyProvider<UserDevicesController> that SecurityRepository consumes, taken
 * from SecurityListModule.provideUserDevicesController with no arguments. The static method throws
 * NullPointerException if the module returns null. get() does not cache; the component wraps this
 * factory in DoubleCheck, so one instance backs the single repository of each component.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideUserDevicesControllerFactory implements Factory<DependencyProvider<UserDevicesController>> {
  private final SecurityListModule module;

  public SecurityListModule_ProvideUserDevicesControllerFactory(SecurityListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<UserDevicesController> get() {
    return provideUserDevicesController(module);
  }

  public static SecurityListModule_ProvideUserDevicesControllerFactory create(
      SecurityListModule module) {
    return new SecurityListModule_ProvideUserDevicesControllerFactory(module);
  }

  public static DependencyProvider<UserDevicesController> provideUserDevicesController(
      SecurityListModule module) {
    // The module's result is passed through unchanged; only null is rejected.
    return Preconditions.checkNotNullFromProvides(module.provideUserDevicesController());
  }
}

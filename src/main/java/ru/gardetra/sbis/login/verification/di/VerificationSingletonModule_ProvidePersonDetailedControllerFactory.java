/*
 * Hands out the PersonDetailedController, wrapped in a DependencyProvider, by delegating to
 * VerificationSingletonModule.providePersonDetailedController(). Within this document its output
 * matches the personDetailedControllerProvider input of the settings-repository factory.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvidePersonDetailedControllerFactory implements Factory<DependencyProvider<PersonDetailedController>> {
  // Held only so get() can forward to it; the factory neither creates nor caches the controller
  // wrapper itself.
  private final VerificationSingletonModule module;

  public VerificationSingletonModule_ProvidePersonDetailedControllerFactory(
      VerificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonDetailedController> get() {
    return providePersonDetailedController(module);
  }

  // Does the same as the public constructor and adds no checks of its own; a null module would
  // only fail later, when get() dereferences it.
  public static VerificationSingletonModule_ProvidePersonDetailedControllerFactory create(
      VerificationSingletonModule module) {
    return new VerificationSingletonModule_ProvidePersonDetailedControllerFactory(module);
  }

  public static DependencyProvider<PersonDetailedController> providePersonDetailedController(
      VerificationSingletonModule instance) {
    // A null wrapper from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonDetailedController());
  }
}

/*
 * Supplies a DependencyProvider of ProfileSettingsController to the Dagger graph from
 * ProfileSingletonModule. get() forwards the held module to the static
 * provideProfileSettingsController, which calls the module and rejects a null result. create()
 * builds the factory for one module instance.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.ProfileSettingsController;

/**
 * The PerApp scope is only recorded. This factory caches nothing, so each get() reaches the module
 * method again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileSingletonModule_ProvideProfileSettingsControllerFactory implements Factory<DependencyProvider<ProfileSettingsController>> {
  private final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideProfileSettingsControllerFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ProfileSettingsController> get() {
    return provideProfileSettingsController(module);
  }

  public static ProfileSingletonModule_ProvideProfileSettingsControllerFactory create(ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideProfileSettingsControllerFactory(module);
  }

  public static DependencyProvider<ProfileSettingsController> provideProfileSettingsController(ProfileSingletonModule instance) {
    // A null from the module throws rather than being provided.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsController());
  }
}

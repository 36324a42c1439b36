/*
 * Dagger factory that produces the account-settings controller wrapper provider through
 * ProfileSingletonModule.getProfileSettingsControllerWrapper. Each get() asks the single stored
 * provider for its current value and passes it to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper;
import ru.gardetra.sbis.profiles.generated.ProfileSettingsController;

/**
 * Records the PerApp scope of this binding. This class keeps no result, so each get() repeats the
 * module call.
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
public final class ProfileSingletonModule_GetProfileSettingsControllerWrapperFactory implements Factory<DependencyProvider<ProfileSettingsControllerWrapper>> {
  private final ProfileSingletonModule module;

  // Asked on each get(). The DependencyProvider it returns is handed on unchanged.
  private final Provider<DependencyProvider<ProfileSettingsController>> profileSettingsControllerProviderProvider;

  // Stores references only, so nothing is resolved at construction.
  public ProfileSingletonModule_GetProfileSettingsControllerWrapperFactory(ProfileSingletonModule module, Provider<DependencyProvider<ProfileSettingsController>> profileSettingsControllerProviderProvider) {
    this.module = module;
    this.profileSettingsControllerProviderProvider = profileSettingsControllerProviderProvider;
  }

  @Override
  public DependencyProvider<ProfileSettingsControllerWrapper> get() {
    return getProfileSettingsControllerWrapper(module, profileSettingsControllerProviderProvider.get());
  }

  // Equivalent to the constructor.
  public static ProfileSingletonModule_GetProfileSettingsControllerWrapperFactory create(ProfileSingletonModule module, Provider<DependencyProvider<ProfileSettingsController>> profileSettingsControllerProviderProvider) {
    return new ProfileSingletonModule_GetProfileSettingsControllerWrapperFactory(module, profileSettingsControllerProviderProvider);
  }

  // Static, so the same call and null check work without a factory instance.
  public static DependencyProvider<ProfileSettingsControllerWrapper> getProfileSettingsControllerWrapper(ProfileSingletonModule instance, DependencyProvider<ProfileSettingsController> profileSettingsControllerProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getProfileSettingsControllerWrapper(profileSettingsControllerProvider));
  }
}

/*
 * Builds the ProfileSyncWrapper from the PersonCardController DependencyProvider and a
 * ConfigurationMapper. The result feeds the ProfileRepository binding as its sync-controller
 * input. Both inputs are resolved on each get() and passed in that order to ProfileModule. The
 * static helper throws a NullPointerException when the module returns null, so a missing wrapper
 * surfaces while the repository is being built.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideSyncControllerWrapperFactory implements Factory<ProfileSyncWrapper> {
  private final ProfileModule module;

  // This Provider yields the DependencyProvider itself, the same binding the common controller
  // wrapper starts from.
  private final Provider<DependencyProvider<PersonCardController>> controllerProviderProvider;

  private final Provider<ConfigurationMapper> configurationMapperProvider;

  public ProfileModule_ProvideSyncControllerWrapperFactory(ProfileModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider, Provider<ConfigurationMapper> configurationMapperProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
    this.configurationMapperProvider = configurationMapperProvider;
  }

  @Override
  public ProfileSyncWrapper get() {
    // The controller provider is resolved before the mapper. Nothing is kept between calls.
    return provideSyncControllerWrapper(module, controllerProviderProvider.get(), configurationMapperProvider.get());
  }

  public static ProfileModule_ProvideSyncControllerWrapperFactory create(ProfileModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider, Provider<ConfigurationMapper> configurationMapperProvider) {
    return new ProfileModule_ProvideSyncControllerWrapperFactory(module, controllerProviderProvider, configurationMapperProvider);
  }

  public static ProfileSyncWrapper provideSyncControllerWrapper(ProfileModule instance, DependencyProvider<PersonCardController> controllerProvider, ConfigurationMapper configurationMapper) {
    // The module decides how the mapper and the controller provider are combined. This line adds
    // only the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncControllerWrapper(controllerProvider, configurationMapper));
  }
}

/*
 * Assembles the ProfileRepository that the profile store factory consumes. It combines four
 * inputs: the feature's MyProfileDependency, the common controller wrapper, the ProfileSyncWrapper
 * and the ProfileConfiguration. The wrapper and the sync wrapper both come from bindings in this
 * package that start from the same PersonCardController DependencyProvider. get() resolves all
 * four providers in argument order and passes them to ProfileModule, and a null repository is
 * turned into a NullPointerException.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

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
public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<MyProfileDependency> dependencyProvider;

  private final Provider<PersonCommonControllerWrapper> controllerProvider;

  // Despite its name, this holds a Provider of ProfileSyncWrapper, not of a plain controller.
  private final Provider<ProfileSyncWrapper> syncControllerProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module, Provider<MyProfileDependency> dependencyProvider, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<ProfileSyncWrapper> syncControllerProvider, Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.controllerProvider = controllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolution order is dependency, controller wrapper, sync wrapper, configuration. Resolving
    // the two wrappers may in turn resolve the shared controller binding each time, since no value
    // is kept here.
    return provideProfileRepository(module, dependencyProvider.get(), controllerProvider.get(), syncControllerProvider.get(), configurationProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module, Provider<MyProfileDependency> dependencyProvider, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<ProfileSyncWrapper> syncControllerProvider, Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, dependencyProvider, controllerProvider, syncControllerProvider, configurationProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileModule instance, MyProfileDependency dependency, PersonCommonControllerWrapper controller, ProfileSyncWrapper syncController, ProfileConfiguration configuration) {
    // Argument order here must match the module method's parameters; the not-null check is the
    // only step added.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(dependency, controller, syncController, configuration));
  }
}

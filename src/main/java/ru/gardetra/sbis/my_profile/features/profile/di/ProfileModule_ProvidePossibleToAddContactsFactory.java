/*
 * Builds the PossibleToAddContacts value for the profile store from two inputs: the shared
 * PersonCommonControllerWrapper and the ProfileConfiguration. get() resolves both providers,
 * controller first and then configuration, and hands them to ProfileModule through the static
 * helper. That helper throws a NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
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
public final class ProfileModule_ProvidePossibleToAddContactsFactory implements Factory<PossibleToAddContacts> {
  private final ProfileModule module;

  // Despite its name, this holds a Provider of the controller wrapper, not of the raw
  // PersonCardController.
  private final Provider<PersonCommonControllerWrapper> controllerProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvidePossibleToAddContactsFactory(ProfileModule module, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PossibleToAddContacts get() {
    // Java evaluates arguments left to right, so the wrapper is resolved before the configuration
    // on every call. Nothing is cached, so the module runs again each time.
    return providePossibleToAddContacts(module, controllerProvider.get(), configurationProvider.get());
  }

  public static ProfileModule_ProvidePossibleToAddContactsFactory create(ProfileModule module, Provider<PersonCommonControllerWrapper> controllerProvider, Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvidePossibleToAddContactsFactory(module, controllerProvider, configurationProvider);
  }

  public static PossibleToAddContacts providePossibleToAddContacts(ProfileModule instance, PersonCommonControllerWrapper controller, ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providePossibleToAddContacts(controller, configuration));
  }
}

/*
 * Builds RegistrationController objects for dependency injection. create stores three Providers,
 * and each get() pulls a fragment, an organisation selector and a store factory from them, then
 * passes them through newInstance to the controller constructor. Nothing is kept here, so every
 * get() makes a new controller.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector;
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationController_Factory implements Factory<RegistrationController> {
  private final Provider<RegistrationFragment> fragmentProvider;

  private final Provider<OurOrganisationsRegistrationSelector> organizationSelectorProvider;

  private final Provider<RegistrationStoreFactory> storeFactoryProvider;

  public RegistrationController_Factory(Provider<RegistrationFragment> fragmentProvider,
      Provider<OurOrganisationsRegistrationSelector> organizationSelectorProvider,
      Provider<RegistrationStoreFactory> storeFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.organizationSelectorProvider = organizationSelectorProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public RegistrationController get() {
    // The Providers are read in constructor-parameter order. Whether the fragment or selector is
    // shared across calls depends on those Providers, not on this class.
    return newInstance(fragmentProvider.get(), organizationSelectorProvider.get(), storeFactoryProvider.get());
  }

  public static RegistrationController_Factory create(
      Provider<RegistrationFragment> fragmentProvider,
      Provider<OurOrganisationsRegistrationSelector> organizationSelectorProvider,
      Provider<RegistrationStoreFactory> storeFactoryProvider) {
    return new RegistrationController_Factory(fragmentProvider, organizationSelectorProvider, storeFactoryProvider);
  }

  // Calls the constructor directly with no null checks, for callers that already hold all three
  // objects.
  public static RegistrationController newInstance(RegistrationFragment fragment,
      OurOrganisationsRegistrationSelector organizationSelector,
      RegistrationStoreFactory storeFactory) {
    return new RegistrationController(fragment, organizationSelector, storeFactory);
  }
}

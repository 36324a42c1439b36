/*
 * Builds the host's FragmentProvider from the card configuration. get() first resolves a
 * PersonCardConfiguration from its provider, then hands it to
 * PersonCardHostModule.provideFragmentProvider. Nothing is cached here, so each get() resolves the
 * configuration and calls the module anew.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.host.FragmentProvider;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideFragmentProviderFactory implements Factory<FragmentProvider> {
  private final PersonCardHostModule module;

  // Read on every get(), not at construction, so no configuration has to exist when the factory
  // itself is built.
  private final Provider<PersonCardConfiguration> configurationProvider;

  public PersonCardHostModule_ProvideFragmentProviderFactory(PersonCardHostModule module, Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FragmentProvider get() {
    return provideFragmentProvider(module, configurationProvider.get());
  }

  public static PersonCardHostModule_ProvideFragmentProviderFactory create(PersonCardHostModule module, Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardHostModule_ProvideFragmentProviderFactory(module, configurationProvider);
  }

  public static FragmentProvider provideFragmentProvider(PersonCardHostModule instance, PersonCardConfiguration configuration) {
    // A null result from the module fails here with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentProvider(configuration));
  }
}

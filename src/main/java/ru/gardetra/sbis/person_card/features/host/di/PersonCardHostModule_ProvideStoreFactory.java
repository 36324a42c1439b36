/*
 * Creates the host's PersonCardHostStore by giving PersonCardHostModule.provideStore both the
 * PersonCardHostFragment and a PersonCardHostStoreFactory. The two dependencies are resolved from
 * their providers on each get() and passed straight to the module; the factory stores neither them
 * nor the store. PersonCardHostModule_ProvideTasksStoreFactoryFactory builds a
 * PersonCardHostStoreFactory from a StoreFactory and a person UUID.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideStoreFactory implements Factory<PersonCardHostStore> {
  private final PersonCardHostModule module;

  private final Provider<PersonCardHostFragment> fragmentProvider;

  // Resolved only inside get(), so creating this factory does not yet create a store factory.
  private final Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider;

  public PersonCardHostModule_ProvideStoreFactory(PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider, Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.personCardHostStoreFactoryProvider = personCardHostStoreFactoryProvider;
  }

  @Override
  public PersonCardHostStore get() {
    // The fragment provider is called before the store factory provider, matching the parameter
    // order of provideStore(fragment, factory).
    return provideStore(module, fragmentProvider.get(), personCardHostStoreFactoryProvider.get());
  }

  public static PersonCardHostModule_ProvideStoreFactory create(PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider, Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider) {
    return new PersonCardHostModule_ProvideStoreFactory(module, fragmentProvider, personCardHostStoreFactoryProvider);
  }

  public static PersonCardHostStore provideStore(PersonCardHostModule instance, PersonCardHostFragment fragment, PersonCardHostStoreFactory personCardHostStoreFactory) {
    // If the module returns null, NullPointerException is thrown here rather than a null store
    // reaching the host.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, personCardHostStoreFactory));
  }
}

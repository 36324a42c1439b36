/*
 * Creates the PersonCardStore by passing the fragment and a PersonCardStoreFactory to
 * PersonCardModule. The store factory is the type built by
 * PersonCardModule_ProvideStoreFactoryFactory, so this sits at the end of the chain controller,
 * wrappers, repository, store factory, store. get() reads both providers per call and delegates to
 * the static providePersonCardStore, which rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvidePersonCardStoreFactory implements Factory<PersonCardStore> {
  private final PersonCardModule module;

  private final Provider<PersonCardFragment> fragmentProvider;

  // Resolved on every get(), which pulls the upstream chain through its own providers as they are
  // bound.
  private final Provider<PersonCardStoreFactory> storeFactoryProvider;

  public PersonCardModule_ProvidePersonCardStoreFactory(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<PersonCardStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PersonCardStore get() {
    // No store is kept here; a second get() asks the module for another one.
    return providePersonCardStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static PersonCardModule_ProvidePersonCardStoreFactory create(PersonCardModule module, Provider<PersonCardFragment> fragmentProvider, Provider<PersonCardStoreFactory> storeFactoryProvider) {
    return new PersonCardModule_ProvidePersonCardStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static PersonCardStore providePersonCardStore(PersonCardModule instance, PersonCardFragment fragment, PersonCardStoreFactory storeFactory) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardStore(fragment, storeFactory));
  }
}

/*
 * Hands out the BadgesStoreFactory built by PersonCardModule as a Dagger Factory: get() forwards
 * to the static provideBadgesStoreFactory, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideBadgesStoreFactoryFactory implements Factory<BadgesStoreFactory> {
  // Module instance whose provideBadgesStoreFactory is called on every get(); nothing is cached
  // here.
  private final PersonCardModule module;

  public PersonCardModule_ProvideBadgesStoreFactoryFactory(PersonCardModule module) {
    this.module = module;
  }

  @Override
  public BadgesStoreFactory get() {
    return provideBadgesStoreFactory(module);
  }

  public static PersonCardModule_ProvideBadgesStoreFactoryFactory create(PersonCardModule module) {
    return new PersonCardModule_ProvideBadgesStoreFactoryFactory(module);
  }

  public static BadgesStoreFactory provideBadgesStoreFactory(PersonCardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesStoreFactory());
  }
}

/*
 * Supplies the MVIKotlin StoreFactory for the host component from
 * PersonCardHostModule.provideStoreFactory, which takes no inputs.
 * PersonCardHostModule_ProvideTasksStoreFactoryFactory takes a StoreFactory provider when it
 * builds the PersonCardHostStoreFactory.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PersonCardHostModule module;

  public PersonCardHostModule_ProvideStoreFactoryFactory(PersonCardHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PersonCardHostModule_ProvideStoreFactoryFactory create(PersonCardHostModule module) {
    return new PersonCardHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PersonCardHostModule instance) {
    // The module must return a non-null StoreFactory; a null throws NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}

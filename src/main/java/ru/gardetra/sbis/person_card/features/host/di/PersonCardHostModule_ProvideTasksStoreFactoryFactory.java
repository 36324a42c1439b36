/*
 * Builds the PersonCardHostStoreFactory from an MVIKotlin StoreFactory and the person's UUID via
 * PersonCardHostModule.provideTasksStoreFactory. Both inputs are taken from their providers inside
 * get(), store factory first, and the result is returned without being kept.
 * PersonCardHostModule_ProvideStoreFactory takes a PersonCardHostStoreFactory of this type when it
 * creates the PersonCardHostStore.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideTasksStoreFactoryFactory implements Factory<PersonCardHostStoreFactory> {
  private final PersonCardHostModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // The UUID binding carries no qualifier, so it is the single unqualified UUID in the host
  // component's graph.
  private final Provider<UUID> personUUIDProvider;

  public PersonCardHostModule_ProvideTasksStoreFactoryFactory(PersonCardHostModule module, Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public PersonCardHostStoreFactory get() {
    // Providers are called left to right, matching provideTasksStoreFactory(storeFactory,
    // personUUID).
    return provideTasksStoreFactory(module, storeFactoryProvider.get(), personUUIDProvider.get());
  }

  public static PersonCardHostModule_ProvideTasksStoreFactoryFactory create(PersonCardHostModule module, Provider<StoreFactory> storeFactoryProvider, Provider<UUID> personUUIDProvider) {
    return new PersonCardHostModule_ProvideTasksStoreFactoryFactory(module, storeFactoryProvider, personUUIDProvider);
  }

  public static PersonCardHostStoreFactory provideTasksStoreFactory(PersonCardHostModule instance, StoreFactory storeFactory, UUID personUUID) {
    // A null from the module throws NullPointerException here, so the store factory handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksStoreFactory(storeFactory, personUUID));
  }
}

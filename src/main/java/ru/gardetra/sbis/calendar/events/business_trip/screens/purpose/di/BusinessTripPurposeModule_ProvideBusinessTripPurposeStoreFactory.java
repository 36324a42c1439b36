/*
 * Turns the module's provideBusinessTripPurposeStore method into a Factory for
 * BusinessTripPurposeStore, passing it the fragment and the store factory drawn from providers.
 * get resolves both providers, then the static method calls the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStore;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory;

/**
 * The binding belongs to BusinessTripPurposeScope, but this class keeps no instance. Reuse within
 * that scope relies on the component caching the result, and every direct get call here asks the
 * module for a store again.
 */
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
public final class BusinessTripPurposeModule_ProvideBusinessTripPurposeStoreFactory implements Factory<BusinessTripPurposeStore> {
  private final BusinessTripPurposeModule module;

  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  private final Provider<BusinessTripPurposeStoreFactory> storeFactoryProvider;

  public BusinessTripPurposeModule_ProvideBusinessTripPurposeStoreFactory(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider,
      Provider<BusinessTripPurposeStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public BusinessTripPurposeStore get() {
    // The fragment is resolved before the store factory, matching the argument order of the module
    // method.
    return provideBusinessTripPurposeStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static BusinessTripPurposeModule_ProvideBusinessTripPurposeStoreFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider,
      Provider<BusinessTripPurposeStoreFactory> storeFactoryProvider) {
    return new BusinessTripPurposeModule_ProvideBusinessTripPurposeStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static BusinessTripPurposeStore provideBusinessTripPurposeStore(
      BusinessTripPurposeModule instance, BusinessTripPurposeFragment fragment,
      BusinessTripPurposeStoreFactory storeFactory) {
    // A null from the module triggers a NullPointerException here, so no null store reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripPurposeStore(fragment, storeFactory));
  }
}

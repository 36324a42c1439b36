/*
 * Provides the MVIKotlin StoreFactory by delegating to the module's provideStoreFactory and
 * rejecting null. Each get calls the module again. The component caches the result with
 * DoubleCheck, so every destination store factory it builds shares one StoreFactory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di.BusinessTripDestinationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDestinationModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BusinessTripDestinationModule module;

  public BusinessTripDestinationModule_ProvideStoreFactoryFactory(
      BusinessTripDestinationModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BusinessTripDestinationModule_ProvideStoreFactoryFactory create(
      BusinessTripDestinationModule module) {
    return new BusinessTripDestinationModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BusinessTripDestinationModule module) {
    // If provideStoreFactory returns null, this throws a NullPointerException, so callers of get
    // never receive a null StoreFactory.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}

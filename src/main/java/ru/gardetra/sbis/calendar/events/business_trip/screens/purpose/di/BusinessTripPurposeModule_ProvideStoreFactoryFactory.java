/*
 * Hands out the MVIKotlin StoreFactory that the module supplies, and refuses a null result. The
 * component wraps it in DoubleCheck, so the purpose store factory receives the same StoreFactory
 * on every request within one component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripPurposeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BusinessTripPurposeModule module;

  public BusinessTripPurposeModule_ProvideStoreFactoryFactory(BusinessTripPurposeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BusinessTripPurposeModule_ProvideStoreFactoryFactory create(
      BusinessTripPurposeModule module) {
    return new BusinessTripPurposeModule_ProvideStoreFactoryFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module into an immediate exception rather than
  // a later failure when the store is created.
  public static StoreFactory provideStoreFactory(BusinessTripPurposeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}

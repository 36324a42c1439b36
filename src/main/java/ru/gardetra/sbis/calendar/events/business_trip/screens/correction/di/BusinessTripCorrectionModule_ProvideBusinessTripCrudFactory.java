/*
 * Exposes BusinessTripCorrectionModule.provideBusinessTripCrud as a Dagger Factory whose only
 * input is the module instance, so get simply asks the module again on each call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideBusinessTripCrudFactory implements Factory<BusinessTripCrud> {
  private final BusinessTripCorrectionModule module;

  public BusinessTripCorrectionModule_ProvideBusinessTripCrudFactory(
      BusinessTripCorrectionModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripCrud get() {
    return provideBusinessTripCrud(module);
  }

  public static BusinessTripCorrectionModule_ProvideBusinessTripCrudFactory create(
      BusinessTripCorrectionModule module) {
    return new BusinessTripCorrectionModule_ProvideBusinessTripCrudFactory(module);
  }

  // A null result from the module becomes a NullPointerException here; nothing in this class
  // caches the value, so calls would share one instance only if a wrapper such as DoubleCheck is
  // placed around this factory.
  public static BusinessTripCrud provideBusinessTripCrud(BusinessTripCorrectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripCrud());
  }
}

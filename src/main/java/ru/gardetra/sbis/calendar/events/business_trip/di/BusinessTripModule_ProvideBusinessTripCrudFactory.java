/*
 * Supplies a BusinessTripCrud by calling BusinessTripModule.provideBusinessTripCrud with no other
 * inputs. get() defers to the static helper, which adds the non-null check.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideBusinessTripCrudFactory implements Factory<BusinessTripCrud> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideBusinessTripCrudFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripCrud get() {
    return provideBusinessTripCrud(module);
  }

  public static BusinessTripModule_ProvideBusinessTripCrudFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvideBusinessTripCrudFactory(module);
  }

  public static BusinessTripCrud provideBusinessTripCrud(BusinessTripModule instance) {
    // Fails fast with NullPointerException if the module returns null, rather than passing a null
    // crud on to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripCrud());
  }
}

/*
 * Exposes the PositionCrud supplied by BusinessTripPositionModule as a Factory. get and the static
 * provideCrud both call the module's provideCrud on every request, with no caching at this level.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.position_controller.PositionCrud;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripPositionModule_ProvideCrudFactory implements Factory<PositionCrud> {
  private final BusinessTripPositionModule module;

  public BusinessTripPositionModule_ProvideCrudFactory(BusinessTripPositionModule module) {
    this.module = module;
  }

  @Override
  public PositionCrud get() {
    return provideCrud(module);
  }

  public static BusinessTripPositionModule_ProvideCrudFactory create(
      BusinessTripPositionModule module) {
    return new BusinessTripPositionModule_ProvideCrudFactory(module);
  }

  // checkNotNullFromProvides turns a null returned by the module into a NullPointerException, so
  // callers never receive null.
  public static PositionCrud provideCrud(BusinessTripPositionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrud());
  }
}

/*
 * Provides a BusinessTripCrud by calling the module's no-argument provider method on every get and
 * null-checking what it returns.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideBusinessTripCrudFactory implements Factory<BusinessTripCrud> {
  // The only state this class holds; no inputs from other bindings are needed.
  private final CalendarEventCardsModule module;

  public CalendarEventCardsModule_ProvideBusinessTripCrudFactory(CalendarEventCardsModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripCrud get() {
    return provideBusinessTripCrud(module);
  }

  public static CalendarEventCardsModule_ProvideBusinessTripCrudFactory create(
      CalendarEventCardsModule module) {
    return new CalendarEventCardsModule_ProvideBusinessTripCrudFactory(module);
  }

  public static BusinessTripCrud provideBusinessTripCrud(CalendarEventCardsModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripCrud());
  }
}

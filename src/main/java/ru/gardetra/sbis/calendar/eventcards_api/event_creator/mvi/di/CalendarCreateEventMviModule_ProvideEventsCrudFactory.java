/*
 * Supplies the CalendarEventsCrud returned by CalendarCreateEventMviModule.provideEventsCrud. It
 * calls that method on every get and rejects a null result. The scope in the metadata is applied
 * by the component, not here.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideEventsCrudFactory implements Factory<CalendarEventsCrud> {
  private final CalendarCreateEventMviModule module;

  public CalendarCreateEventMviModule_ProvideEventsCrudFactory(
      CalendarCreateEventMviModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // Asks the module on every call, with no caching of its own.
    return provideEventsCrud(module);
  }

  public static CalendarCreateEventMviModule_ProvideEventsCrudFactory create(
      CalendarCreateEventMviModule module) {
    // The module is the only dependency and is stored as given.
    return new CalendarCreateEventMviModule_ProvideEventsCrudFactory(module);
  }

  public static CalendarEventsCrud provideEventsCrud(CalendarCreateEventMviModule module) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEventsCrud());
  }
}

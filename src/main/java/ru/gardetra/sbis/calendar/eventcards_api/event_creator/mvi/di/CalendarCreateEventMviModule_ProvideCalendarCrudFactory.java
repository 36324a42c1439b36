/*
 * Supplies the CalendarCrud<CalendarDto> that CalendarCreateEventMviModule.provideCalendarCrud
 * returns. It calls that module method on every get and checks that the result is not null. The
 * scope named in the metadata is recorded for the component; this class does not cache by itself.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;

/**
 * Names CalendarCreateEventMviScope as the binding's scope. Caching to one instance per scope is
 * up to the component that uses this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideCalendarCrudFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final CalendarCreateEventMviModule module;

  public CalendarCreateEventMviModule_ProvideCalendarCrudFactory(
      CalendarCreateEventMviModule module) {
    this.module = module;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    // Calls the module again on each get, so repeated calls return whatever the module hands back
    // each time.
    return provideCalendarCrud(module);
  }

  public static CalendarCreateEventMviModule_ProvideCalendarCrudFactory create(
      CalendarCreateEventMviModule module) {
    return new CalendarCreateEventMviModule_ProvideCalendarCrudFactory(module);
  }

  public static CalendarCrud<CalendarDto> provideCalendarCrud(CalendarCreateEventMviModule module) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarCrud());
  }
}

/*
 * Supplies the TimeOffCrud returned by CalendarCreateEventMviModule.provideEventsTimeOffCrud. It
 * calls that method on each get and checks the result is non-null. Any one-instance-per-scope
 * behaviour comes from the component that reads the recorded scope.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideEventsTimeOffCrudFactory implements Factory<TimeOffCrud> {
  private final CalendarCreateEventMviModule module;

  public CalendarCreateEventMviModule_ProvideEventsTimeOffCrudFactory(
      CalendarCreateEventMviModule module) {
    this.module = module;
  }

  @Override
  public TimeOffCrud get() {
    // Each call goes to the module again, so this class keeps no instance between calls.
    return provideEventsTimeOffCrud(module);
  }

  public static CalendarCreateEventMviModule_ProvideEventsTimeOffCrudFactory create(
      CalendarCreateEventMviModule module) {
    // No provider is needed because the module method takes no arguments.
    return new CalendarCreateEventMviModule_ProvideEventsTimeOffCrudFactory(module);
  }

  public static TimeOffCrud provideEventsTimeOffCrud(CalendarCreateEventMviModule module) {
    // A null returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEventsTimeOffCrud());
  }
}

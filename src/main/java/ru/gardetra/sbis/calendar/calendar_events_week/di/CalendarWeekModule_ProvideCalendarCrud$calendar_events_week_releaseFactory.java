/*
 * Supplies a CalendarCrud over CalendarDto for the calendar-week graph. It does this by asking
 * CalendarWeekModule to build the crud from a CalendarCrudDependency. The dependency is pulled
 * from its provider only when get() runs, then handed with the module to the static provide
 * method, which rejects a null result. The factory keeps no built value, so every get() call
 * reaches the module again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarWeekModule_ProvideCalendarCrud$calendar_events_week_releaseFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final CalendarWeekModule module;

  // Held unresolved; it is asked for a value only inside get(), once per call.
  private final Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider;

  public CalendarWeekModule_ProvideCalendarCrud$calendar_events_week_releaseFactory(
      CalendarWeekModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    return provideCalendarCrud$calendar_events_week_release(module, dependencyProvider.get());
  }

  public static CalendarWeekModule_ProvideCalendarCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    return new CalendarWeekModule_ProvideCalendarCrud$calendar_events_week_releaseFactory(module, dependencyProvider);
  }

  public static CalendarCrud<CalendarDto> provideCalendarCrud$calendar_events_week_release(
      CalendarWeekModule instance,
      CalendarCrudDependency<CalendarDto> dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null CalendarCrud never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrud$calendar_events_week_release(dependency));
  }
}

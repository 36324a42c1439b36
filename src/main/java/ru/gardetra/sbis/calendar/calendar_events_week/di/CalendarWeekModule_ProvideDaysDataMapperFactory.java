/*
 * Builds a DaysDataMapper for the calendar-week graph from a SbisThemedContext by calling
 * CalendarWeekModule.provideDaysDataMapper. The context is taken from its provider only when get()
 * runs. It is then passed with the module to the static helper, which delegates and refuses a null
 * result. Nothing is cached here, so each get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_events_week.data.DaysDataMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideDaysDataMapperFactory implements Factory<DaysDataMapper> {
  private final CalendarWeekModule module;

  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarWeekModule_ProvideDaysDataMapperFactory(CalendarWeekModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public DaysDataMapper get() {
    return provideDaysDataMapper(module, sbisThemedContextProvider.get());
  }

  public static CalendarWeekModule_ProvideDaysDataMapperFactory create(CalendarWeekModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarWeekModule_ProvideDaysDataMapperFactory(module, sbisThemedContextProvider);
  }

  public static DaysDataMapper provideDaysDataMapper(CalendarWeekModule instance,
      SbisThemedContext sbisThemedContext) {
    // A null return from the module method raises NullPointerException here rather than later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysDataMapper(sbisThemedContext));
  }
}

/*
 * Builds a PersonCollageLineViewPool for the dependency graph by taking an SbisThemedContext from
 * its provider on each get() and handing it to the module's provide method. The static helper
 * holds the actual call, so create() plus get() and a direct helper call give the same result.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The scope is recorded only as metadata; get() keeps no instance, so any reuse must come from the
 * module or from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class CalendarWeekModule_ProvidePersonViewPool$calendar_events_week_releaseFactory implements Factory<PersonCollageLineViewPool> {
  private final CalendarWeekModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CalendarWeekModule_ProvidePersonViewPool$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // The context is resolved here, at request time, not in the constructor, so the context
    // provider is only touched when a pool is needed.
    return providePersonViewPool$calendar_events_week_release(module, contextProvider.get());
  }

  public static CalendarWeekModule_ProvidePersonViewPool$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<SbisThemedContext> contextProvider) {
    return new CalendarWeekModule_ProvidePersonViewPool$calendar_events_week_releaseFactory(module, contextProvider);
  }

  public static PersonCollageLineViewPool providePersonViewPool$calendar_events_week_release(
      CalendarWeekModule instance, SbisThemedContext context) {
    // A null return from the module's provide method makes checkNotNullFromProvides throw at once
    // instead of passing null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePersonViewPool$calendar_events_week_release(context));
  }
}

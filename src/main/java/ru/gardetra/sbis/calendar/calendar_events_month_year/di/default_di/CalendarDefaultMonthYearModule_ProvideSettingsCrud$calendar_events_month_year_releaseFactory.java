/*
 * Wraps the module's no-argument settings CRUD method in a Factory, so the graph can ask for a
 * CalendarSettingsCrud when it needs one. Its output type matches the
 * Provider<CalendarSettingsCrud> that the statistics use-case factory takes. The factory holds
 * only the module, and every get() goes through the static helper, which adds a null check.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarDefaultMonthYearModule module;

  public CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthYearModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // There are no dependencies to resolve, so get() only passes the stored module on, and each
    // call invokes the module method anew.
    return provideSettingsCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthYearModule module) {
    return new CalendarDefaultMonthYearModule_ProvideSettingsCrud$calendar_events_month_year_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_events_month_year_release(
      CalendarDefaultMonthYearModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws here rather than passing
    // null on to the settings consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_events_month_year_release());
  }
}

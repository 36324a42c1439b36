/*
 * Supplies the GroupOfDayType for the calendar-week graph directly from CalendarWeekModule, with
 * no other inputs. get() calls the static helper with the stored module, and the helper invokes
 * the module's no-argument method and rejects null. The interactor factories here take a
 * GroupOfDayType among their inputs.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.GroupOfDayType;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarWeekModule_ProvideGroupOfDayType$calendar_events_week_releaseFactory implements Factory<GroupOfDayType> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideGroupOfDayType$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDayType get() {
    return provideGroupOfDayType$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideGroupOfDayType$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideGroupOfDayType$calendar_events_week_releaseFactory(module);
  }

  public static GroupOfDayType provideGroupOfDayType$calendar_events_week_release(
      CalendarWeekModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDayType$calendar_events_week_release());
  }
}

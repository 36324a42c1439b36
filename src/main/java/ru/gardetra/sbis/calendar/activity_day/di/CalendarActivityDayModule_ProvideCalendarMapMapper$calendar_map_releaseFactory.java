/*
 * Supplies the function that converts a ListResultOfMapActivityItemDtoMapOfStringString into a
 * PagedListResult<ActivityOnMap>, taking it from CalendarActivityDayModule. The factory needs
 * nothing but the module, so get() goes straight to the module's no-argument provide method
 * through the static helper, with a null check on the way out. Nothing is cached here; each get()
 * asks the module again.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.ListResultOfMapActivityItemDtoMapOfStringString;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideCalendarMapMapper$calendar_map_releaseFactory implements Factory<Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>>> {
  private final CalendarActivityDayModule module;

  public CalendarActivityDayModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(
      CalendarActivityDayModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>> get() {
    // No provider is consulted, so the result depends only on the module instance passed to the
    // constructor.
    return provideCalendarMapMapper$calendar_map_release(module);
  }

  public static CalendarActivityDayModule_ProvideCalendarMapMapper$calendar_map_releaseFactory create(
      CalendarActivityDayModule module) {
    return new CalendarActivityDayModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(module);
  }

  // Static so the module call and its null check can be used without building a factory object.
  public static Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>> provideCalendarMapMapper$calendar_map_release(
      CalendarActivityDayModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching consumers of
    // the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapMapper$calendar_map_release());
  }
}

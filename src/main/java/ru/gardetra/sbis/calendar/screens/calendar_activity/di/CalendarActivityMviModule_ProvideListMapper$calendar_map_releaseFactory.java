/*
 * Provides the list mapper that CalendarActivityCrudDependency is built from. The mapper is an
 * RxJava Function that turns a ListResult of DailyActivityDto with a HashMap<String, String> into
 * a PagedListResult of BaseItem<CalendarActivityItemCell>. CalendarActivityMviModule creates it
 * from a SbisThemedContext, which is drawn from a provider on each get(). This factory stores no
 * mapper, so each get() produces whatever the module method returns for the current context.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviModule_ProvideListMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> {
  private final CalendarActivityMviModule module;

  // The only input the module needs for the mapper; the themed context is resolved at get() time,
  // not when create() is called.
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarActivityMviModule_ProvideListMapper$calendar_map_releaseFactory(
      CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> get() {
    // Calls the static helper so get() and direct callers share one null check.
    return provideListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarActivityMviModule_ProvideListMapper$calendar_map_releaseFactory create(
      CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarActivityMviModule_ProvideListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  // A null mapper from the module throws NullPointerException here, before the crud dependency
  // receives it.
  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> provideListMapper$calendar_map_release(
      CalendarActivityMviModule instance, SbisThemedContext sbisThemedContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_map_release(sbisThemedContext));
  }
}

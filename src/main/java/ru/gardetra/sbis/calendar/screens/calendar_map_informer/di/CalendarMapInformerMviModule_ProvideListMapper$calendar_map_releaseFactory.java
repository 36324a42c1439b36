/*
 * Supplies the list mapper for the informer screen: get() takes an SbisThemedContext from its
 * provider and passes it to the module's provideListMapper$calendar_map_release, which returns an
 * RxJava Function. The function's input is ListResult<DailyActivityDto, HashMap<String, String>>
 * and its output is PagedListResult<BaseItem<CalendarActivityItemCell>>, the exact type the crud
 * dependency factory asks for. It is the first link of that chain and the only one here that takes
 * a themed context.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideListMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>> {
  private final CalendarMapInformerMviModule module;

  // Themed context handed to the module method as its only argument; each get() fetches it again
  // from this provider.
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarMapInformerMviModule_ProvideListMapper$calendar_map_releaseFactory(
      CalendarMapInformerMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> get() {
    return provideListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideListMapper$calendar_map_releaseFactory create(
      CalendarMapInformerMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarMapInformerMviModule_ProvideListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> provideListMapper$calendar_map_release(
      CalendarMapInformerMviModule instance, SbisThemedContext sbisThemedContext) {
    // A null mapper from the module becomes a NullPointerException here, so a missing mapper fails
    // when it is provided rather than when it is first applied.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_map_release(sbisThemedContext));
  }
}

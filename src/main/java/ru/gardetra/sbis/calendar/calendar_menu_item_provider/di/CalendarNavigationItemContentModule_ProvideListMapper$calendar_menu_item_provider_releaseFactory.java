/*
 * Supplies the mapping Function from a ListResult of DailyActivityDto, with String-to-String
 * HashMap metadata, to a PagedListResult of DailyActivityDto. It needs nothing but the module. Its
 * product has the input type of the crud-dependency factory, so it begins the chain of mapper,
 * crud dependency and crud.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideListMapper$calendar_menu_item_provider_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> {
  // There are no providers, because the module builds the mapper without any inputs.
  private final CalendarNavigationItemContentModule module;

  public CalendarNavigationItemContentModule_ProvideListMapper$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> get() {
    // Every get() calls the module again; this class keeps no mapper between calls.
    return provideListMapper$calendar_menu_item_provider_release(module);
  }

  public static CalendarNavigationItemContentModule_ProvideListMapper$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module) {
    // Wraps the module without checks; nothing is built until get().
    return new CalendarNavigationItemContentModule_ProvideListMapper$calendar_menu_item_provider_releaseFactory(module);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> provideListMapper$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance) {
    // A null mapper would otherwise reach the crud dependency. Here it raises an exception
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_menu_item_provider_release());
  }
}

/*
 * Supplies the activity CRUD dependency typed to DailyActivityDto. It gives the module a mapper
 * that takes a ListResult of DailyActivityDto, with a HashMap<String, String> as metadata, and
 * turns it into a PagedListResult of the same DTOs. The DTO type passes through the mapper
 * unchanged, and only the wrapper differs. get() resolves the mapper provider and hands the value
 * to the static helper, which rejects a null from the module.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Фабрика для создания экземпляров классов {@link CalendarActivityCrudDependency}, необходимых для работы модуля "Активности в дне".
 *
 * @see CalendarActivityListModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarActivityListModule_ProvideCalendarActivityDayCrudDependency$calendar_activity_list_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final CalendarActivityListModule module;

  // Unlike the shift mapper, this one keeps the item type, so the DTO is DailyActivityDto on both
  // sides and the metadata is a plain string map.
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider;

  public CalendarActivityListModule_ProvideCalendarActivityDayCrudDependency$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // Resolves the mapper at call time, not at construction, so the provider may be set up before
    // the mapper can be built.
    return provideCalendarActivityDayCrudDependency$calendar_activity_list_release(module, mapperProvider.get());
  }

  public static CalendarActivityListModule_ProvideCalendarActivityDayCrudDependency$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    return new CalendarActivityListModule_ProvideCalendarActivityDayCrudDependency$calendar_activity_list_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityDayCrudDependency$calendar_activity_list_release(
      CalendarActivityListModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> mapper) {
    // A null dependency from the module makes checkNotNullFromProvides throw NullPointerException;
    // the mapper argument itself is forwarded without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityDayCrudDependency$calendar_activity_list_release(mapper));
  }
}

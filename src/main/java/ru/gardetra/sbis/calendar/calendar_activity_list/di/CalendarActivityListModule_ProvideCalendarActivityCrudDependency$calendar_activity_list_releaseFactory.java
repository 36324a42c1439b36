/*
 * Supplies the CRUD dependency for fact working shifts typed to CalendarActivityListItemCell by
 * giving the module one mapper, which turns a ListResult of FactWorkingShiftDto with its metadata
 * into a PagedListResult of list cells. The constructor stores the module and the mapper provider.
 * get() pulls the mapper and passes it through the static helper to the module method, whose
 * result must not be null. The mapper type here is exactly the type the ProvideListMapper factory
 * produces.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata;
import ru.gardetra.sbis.crud.activity_list_controller.contract.CalendarFactWorkingShiftCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Фабрика для создания экземпляров классов {@link CalendarFactWorkingShiftCrudDependency}, необходимых для работы модуля "Активности в дне".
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
public final class CalendarActivityListModule_ProvideCalendarActivityCrudDependency$calendar_activity_list_releaseFactory implements Factory<CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell>> {
  private final CalendarActivityListModule module;

  // Mapper from the raw list result to paged list cells; its full generic type must match, because
  // Provider is invariant in its type argument.
  private final Provider<Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>> mapperProvider;

  public CalendarActivityListModule_ProvideCalendarActivityCrudDependency$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell> get() {
    // The mapper is fetched on every get(), so a provider that builds a new function each time
    // gives each dependency its own mapper.
    return provideCalendarActivityCrudDependency$calendar_activity_list_release(module, mapperProvider.get());
  }

  public static CalendarActivityListModule_ProvideCalendarActivityCrudDependency$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>> mapperProvider) {
    return new CalendarActivityListModule_ProvideCalendarActivityCrudDependency$calendar_activity_list_releaseFactory(module, mapperProvider);
  }

  public static CalendarFactWorkingShiftCrudDependency<CalendarActivityListItemCell> provideCalendarActivityCrudDependency$calendar_activity_list_release(
      CalendarActivityListModule instance,
      Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>> mapper) {
    // Throws NullPointerException if the module returns null; otherwise returns the dependency as
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_activity_list_release(mapper));
  }
}

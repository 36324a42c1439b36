/*
 * Supplies the function that maps a ListResult of FactWorkingShiftDto with
 * FactWorkingShiftMetadata into a PagedListResult of CalendarActivityListItemCell. It needs
 * nothing but the module, so get() calls the module method with no arguments and passes the result
 * through a null check. Its output type is exactly the input type that the
 * ProvideCalendarActivityCrudDependency factory expects from its mapper provider.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto;
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Фабрика для создания мапперов {@link ListResult} в {@link PagedListResult}, необходимых для работы модуля "Активности в дне".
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
public final class CalendarActivityListModule_ProvideListMapper$calendar_activity_list_releaseFactory implements Factory<Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>>> {
  // Only state of this factory; with no providers, get() can fail only inside the module method or
  // on a null result.
  private final CalendarActivityListModule module;

  public CalendarActivityListModule_ProvideListMapper$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>> get() {
    // Each call reaches the module again, and whether the same function comes back is up to the
    // module method.
    return provideListMapper$calendar_activity_list_release(module);
  }

  public static CalendarActivityListModule_ProvideListMapper$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module) {
    return new CalendarActivityListModule_ProvideListMapper$calendar_activity_list_releaseFactory(module);
  }

  public static Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, PagedListResult<CalendarActivityListItemCell>> provideListMapper$calendar_activity_list_release(
      CalendarActivityListModule instance) {
    // NullPointerException is thrown if the module returns no mapper; otherwise the function is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_activity_list_release());
  }
}

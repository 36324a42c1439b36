/*
 * Derives a CalendarActivityListFilter from the activity CRUD. get() resolves the CRUD from its
 * provider and hands it to the module's provideActivityListFilter method. The resulting filter is
 * one of the inputs the presenter factory in this package takes.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideActivityListFilter$calendar_map_releaseFactory implements Factory<CalendarActivityListFilter> {
  private final CalendarActivityDayModule module;

  // Takes the CRUD type that the ProvideActivityDayCrud factory returns. The filter is built from
  // a CRUD rather than created on its own.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarActivityDayModule_ProvideActivityListFilter$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarActivityListFilter get() {
    // The CRUD is fetched from the provider on each call, so the filter is built from whatever
    // that provider yields at that moment.
    return provideActivityListFilter$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarActivityDayModule_ProvideActivityListFilter$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarActivityDayModule_ProvideActivityListFilter$calendar_map_releaseFactory(module, crudProvider);
  }

  // Returns the module's filter unchanged. If it is null, checkNotNullFromProvides throws a
  // NullPointerException.
  public static CalendarActivityListFilter provideActivityListFilter$calendar_map_release(
      CalendarActivityDayModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListFilter$calendar_map_release(crud));
  }
}

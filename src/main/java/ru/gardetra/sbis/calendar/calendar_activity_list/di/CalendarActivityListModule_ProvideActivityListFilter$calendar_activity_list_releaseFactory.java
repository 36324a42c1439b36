/*
 * Supplies the CalendarFactWorkingShiftListFilter. get() first obtains a working-shift crud from
 * crudProvider, then asks the module to build the filter from it and checks that the result is not
 * null. The filter therefore depends on the activity-list crud binding, and the order is fixed:
 * the crud must be obtainable before the filter can be made.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCrud;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityListFilter$calendar_activity_list_releaseFactory implements Factory<CalendarFactWorkingShiftListFilter> {
  private final CalendarActivityListModule module;

  // Called once per get(). If it returns a different crud each time, each filter is built from its
  // own crud.
  private final Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> crudProvider;

  public CalendarActivityListModule_ProvideActivityListFilter$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarFactWorkingShiftListFilter get() {
    return provideActivityListFilter$calendar_activity_list_release(module, crudProvider.get());
  }

  public static CalendarActivityListModule_ProvideActivityListFilter$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> crudProvider) {
    // Only stores the arguments; crudProvider is not called until get().
    return new CalendarActivityListModule_ProvideActivityListFilter$calendar_activity_list_releaseFactory(module, crudProvider);
  }

  public static CalendarFactWorkingShiftListFilter provideActivityListFilter$calendar_activity_list_release(
      CalendarActivityListModule instance,
      CalendarFactWorkingShiftCrud<CalendarActivityListItemCell> crud) {
    // A null filter from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListFilter$calendar_activity_list_release(crud));
  }
}

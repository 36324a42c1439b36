/*
 * Builds the CalendarActivityDayInteractor from the activity CRUD. The CRUD is the type that the
 * ProvideActivityDayCrud factory returns. get() resolves that CRUD from its provider and passes it
 * to the module's provideActivityDayInteractor method. The static variant runs the same step with
 * a CRUD the caller already holds.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor;
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideActivityDayInteractor$calendar_map_releaseFactory implements Factory<CalendarActivityDayInteractor> {
  private final CalendarActivityDayModule module;

  // Yields the same CRUD type that the ProvideActivityListFilter factory consumes. Whether both
  // factories share one CRUD instance depends on the provider passed in, not on this class.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider;

  public CalendarActivityDayModule_ProvideActivityDayInteractor$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider) {
    this.module = module;
    this.calendarActivityDayCrudProvider = calendarActivityDayCrudProvider;
  }

  @Override
  public CalendarActivityDayInteractor get() {
    // The CRUD provider is asked again on each get() call. Any failure it raises propagates before
    // the module method runs.
    return provideActivityDayInteractor$calendar_map_release(module, calendarActivityDayCrudProvider.get());
  }

  // Takes the same two arguments as the constructor and checks neither. A null module shows up
  // only later, as a NullPointerException inside get().
  public static CalendarActivityDayModule_ProvideActivityDayInteractor$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider) {
    return new CalendarActivityDayModule_ProvideActivityDayInteractor$calendar_map_releaseFactory(module, calendarActivityDayCrudProvider);
  }

  // Returns the module's interactor unchanged. A null result makes checkNotNullFromProvides throw
  // a NullPointerException instead of returning null.
  public static CalendarActivityDayInteractor provideActivityDayInteractor$calendar_map_release(
      CalendarActivityDayModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> calendarActivityDayCrud) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayInteractor$calendar_map_release(calendarActivityDayCrud));
  }
}

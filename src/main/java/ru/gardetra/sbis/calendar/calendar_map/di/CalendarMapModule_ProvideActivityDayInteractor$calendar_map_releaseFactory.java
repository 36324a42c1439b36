/*
 * Dagger factory that supplies the CalendarActivityDayInteractor: get fetches the activity-day
 * CalendarActivityCrud from its provider and passes it to the CalendarMapModule's
 * provideActivityDayInteractor method via the static provide method. It sits at the end of the
 * activity chain, taking the type that the ProvideActivityDayCrud factory returns.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideActivityDayInteractor$calendar_map_releaseFactory implements Factory<CalendarActivityDayInteractor> {
  private final CalendarMapModule module;

  // Typed to exactly the BaseItem of CalendarActivityItemCell crud, so only a binding with that
  // generic type can satisfy it.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider;

  public CalendarMapModule_ProvideActivityDayInteractor$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider) {
    this.module = module;
    this.calendarActivityDayCrudProvider = calendarActivityDayCrudProvider;
  }

  // The crud is requested from the provider on every call and nothing is stored, so repeated calls
  // reach the module repeatedly.
  @Override
  public CalendarActivityDayInteractor get() {
    return provideActivityDayInteractor$calendar_map_release(module, calendarActivityDayCrudProvider.get());
  }

  public static CalendarMapModule_ProvideActivityDayInteractor$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> calendarActivityDayCrudProvider) {
    return new CalendarMapModule_ProvideActivityDayInteractor$calendar_map_releaseFactory(module, calendarActivityDayCrudProvider);
  }

  // Rejects a null from the module with a NullPointerException instead of injecting it.
  public static CalendarActivityDayInteractor provideActivityDayInteractor$calendar_map_release(
      CalendarMapModule module,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> calendarActivityDayCrud) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityDayInteractor$calendar_map_release(calendarActivityDayCrud));
  }
}

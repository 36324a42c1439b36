/*
 * Supplies a GetLastActivityFilterUseCase built by CalendarMapMviModule from a
 * CalendarActivityCrud over BaseItem of CalendarActivityItemCell. That crud has the type produced
 * by the activity-day crud factory in this package. Building this use case therefore pulls in the
 * crud, its CalendarActivityCrudDependency and the list mapper behind it. The static provider
 * method can also be used on its own when a crud is already available.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory implements Factory<GetLastActivityFilterUseCase> {
  private final CalendarMapMviModule module;

  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarMapMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(
      CalendarMapMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetLastActivityFilterUseCase get() {
    // Every call fetches the crud again and asks the module for a new result; any sharing comes
    // from the crud provider or the module.
    return provideGetLastActivityFilterUseCase$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarMapMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory create(
      CalendarMapMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarMapMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(module, crudProvider);
  }

  public static GetLastActivityFilterUseCase provideGetLastActivityFilterUseCase$calendar_map_release(
      CalendarMapMviModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastActivityFilterUseCase$calendar_map_release(crud));
  }
}

/*
 * Dagger factory that supplies a CalendarActivityCrud over BaseItem of CalendarActivityItemCell:
 * get obtains the matching CalendarActivityCrudDependency from its provider and passes it through
 * the static provide method to the CalendarMapModule's provideActivityDayCrud method. The
 * dependency type is what the ProvideCalendarActivityCrudDependency factory returns, and the crud
 * it produces is the type the ProvideActivityDayInteractor factory asks for.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

/**
 * The recorded scope is metadata only; the factory itself keeps no instance, so each get call
 * reaches the provider and the module anew.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideActivityDayCrud$calendar_map_releaseFactory implements Factory<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarMapModule module;

  private final Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider;

  public CalendarMapModule_ProvideActivityDayCrud$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> get() {
    return provideActivityDayCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapModule_ProvideActivityDayCrud$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    return new CalendarMapModule_ProvideActivityDayCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  // Callable directly with a ready dependency; checkNotNullFromProvides turns a null module result
  // into a NullPointerException.
  public static CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> provideActivityDayCrud$calendar_map_release(
      CalendarMapModule module,
      CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityDayCrud$calendar_map_release(dependency));
  }
}

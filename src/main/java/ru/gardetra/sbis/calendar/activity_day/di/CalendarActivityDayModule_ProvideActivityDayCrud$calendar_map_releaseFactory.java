/*
 * Supplies the activity-day CRUD, typed over BaseItem<CalendarActivityItemCell>, by resolving a
 * CalendarActivityCrudDependency from its provider and passing it to the module's
 * provideActivityDayCrud method. The dependency is the type that the
 * ProvideCalendarActivityCrudDependency factory in this package returns. The static provide method
 * lets a caller run the same construction with a dependency it has already resolved.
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
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

/**
 * The scope annotation only records the scope name as metadata. get() keeps no cached result, so
 * each call reaches the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideActivityDayCrud$calendar_map_releaseFactory implements Factory<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarActivityDayModule module;

  // Kept as a Provider so the dependency is resolved only when get() runs, not when this factory
  // is built.
  private final Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider;

  public CalendarActivityDayModule_ProvideActivityDayCrud$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> get() {
    // The provider is queried on every call, and its result goes straight into the static method
    // below.
    return provideActivityDayCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarActivityDayModule_ProvideActivityDayCrud$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    return new CalendarActivityDayModule_ProvideActivityDayCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  // The module's result is returned unchanged. If it is null, checkNotNullFromProvides throws a
  // NullPointerException, so null never reaches the caller.
  public static CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> provideActivityDayCrud$calendar_map_release(
      CalendarActivityDayModule instance,
      CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_map_release(dependency));
  }
}

/*
 * Provides the CalendarActivityCrud over BaseItem<CalendarActivityItemCell> items by passing a
 * CalendarActivityCrudDependency to CalendarActivityMviModule. The dependency's type matches what
 * the crud-dependency factory in this package produces. The crud returned here is the input type
 * of the last-activity-filter use case factory, so the pieces form a chain: mapper, dependency,
 * crud, use case. No result is cached; each get() resolves the dependency and calls the module
 * again.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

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
 * The scope name is recorded as metadata only; reuse of one crud within that scope is not done by
 * this class.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory implements Factory<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarActivityMviModule module;

  private final Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider;

  public CalendarActivityMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(
      CalendarActivityMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> get() {
    return provideActivityDayCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarActivityMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory create(
      CalendarActivityMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    return new CalendarActivityMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  // A null return from the module method fails here with a NullPointerException instead of
  // reaching the crud's consumers.
  public static CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> provideActivityDayCrud$calendar_map_release(
      CalendarActivityMviModule instance,
      CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_map_release(dependency));
  }
}

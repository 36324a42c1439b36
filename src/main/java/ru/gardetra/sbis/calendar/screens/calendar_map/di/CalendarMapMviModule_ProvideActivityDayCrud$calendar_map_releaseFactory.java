/*
 * Supplies a CalendarActivityCrud over BaseItem of CalendarActivityItemCell by calling
 * CalendarMapMviModule.provideActivityDayCrud$calendar_map_release. Its single input is a
 * CalendarActivityCrudDependency of the same item type. That is the type the
 * CalendarActivityCrudDependency factory in this package produces, so that dependency must be
 * resolvable before a crud can be built. The crud produced here is in turn the input of the
 * GetLastActivityFilterUseCase factory.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory implements Factory<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> {
  private final CalendarMapMviModule module;

  private final Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider;

  public CalendarMapMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(
      CalendarMapMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> get() {
    // The dependency is fetched from its provider on each call; whether the same instance comes
    // back depends on how that provider was set up.
    return provideActivityDayCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory create(
      CalendarMapMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    return new CalendarMapMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  public static CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> provideActivityDayCrud$calendar_map_release(
      CalendarMapMviModule instance,
      CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> dependency) {
    // A null crud from the module triggers a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_map_release(dependency));
  }
}

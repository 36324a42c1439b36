/*
 * Supplies the informer screen's CalendarActivityCrud for BaseItem<CalendarActivityItemCell> items
 * by passing the CalendarActivityCrudDependency from its provider to the module's
 * provideActivityDayCrud$calendar_map_release. Across these module factories the types line up
 * into a chain: list mapper, then crud dependency, then this crud, then
 * GetLastActivityFilterUseCase. The scope metadata names CalendarMapInformerMviScope, yet get()
 * itself calls the module every time, so any reuse within the scope happens outside this class.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory implements Factory<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> {
  // Module instance whose method does the actual construction; it is held rather than recreated,
  // so every call goes through the same module object.
  private final CalendarMapInformerMviModule module;

  private final Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider;

  public CalendarMapInformerMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> get() {
    return provideActivityDayCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>> dependencyProvider) {
    return new CalendarMapInformerMviModule_ProvideActivityDayCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  public static CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> provideActivityDayCrud$calendar_map_release(
      CalendarMapInformerMviModule instance,
      CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides method must not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_map_release(dependency));
  }
}

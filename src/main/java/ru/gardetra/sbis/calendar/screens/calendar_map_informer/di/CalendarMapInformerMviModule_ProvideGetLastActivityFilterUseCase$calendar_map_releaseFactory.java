/*
 * Supplies GetLastActivityFilterUseCase for the informer scope by passing the activity crud from
 * its provider to the module's provideGetLastActivityFilterUseCase$calendar_map_release. Its input
 * type is the output of the activity-day crud factory, which makes it the last link of the chain
 * those module factories form: list mapper, crud dependency, crud, use case. As with the others, a
 * null result from the module is rejected.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory implements Factory<GetLastActivityFilterUseCase> {
  private final CalendarMapInformerMviModule module;

  // Crud over BaseItem<CalendarActivityItemCell>, the same type the activity-day crud factory
  // returns.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarMapInformerMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetLastActivityFilterUseCase get() {
    // Fetches the crud on each call before invoking the module, so each use case gets whatever
    // crud instance that binding supplies at that time.
    return provideGetLastActivityFilterUseCase$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarMapInformerMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(module, crudProvider);
  }

  public static GetLastActivityFilterUseCase provideGetLastActivityFilterUseCase$calendar_map_release(
      CalendarMapInformerMviModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastActivityFilterUseCase$calendar_map_release(crud));
  }
}

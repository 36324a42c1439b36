/*
 * Provides GetLastActivityFilterUseCase for the calendar activity screen by handing a
 * CalendarActivityCrud over BaseItem<CalendarActivityItemCell> to CalendarActivityMviModule. That
 * crud has the type the ProvideActivityDayCrud factory produces, so this factory sits at the end
 * of the mapper, dependency, crud chain. Each get() asks crudProvider for a crud and calls the
 * module again. Nothing is stored except the module and the provider.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory implements Factory<GetLastActivityFilterUseCase> {
  private final CalendarActivityMviModule module;

  // Held as a provider rather than a resolved crud, so building this factory does not construct
  // the crud; that happens only in get().
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarActivityMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(
      CalendarActivityMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetLastActivityFilterUseCase get() {
    return provideGetLastActivityFilterUseCase$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarActivityMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory create(
      CalendarActivityMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarActivityMviModule_ProvideGetLastActivityFilterUseCase$calendar_map_releaseFactory(module, crudProvider);
  }

  // Static entry that skips the provider when the caller already holds a crud; a null result from
  // the module throws NullPointerException.
  public static GetLastActivityFilterUseCase provideGetLastActivityFilterUseCase$calendar_map_release(
      CalendarActivityMviModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastActivityFilterUseCase$calendar_map_release(crud));
  }
}

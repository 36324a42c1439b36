/*
 * Builds the LoadDayActivityUseCase for the injection graph. It fetches a CRUD object and an
 * ActivityDayListMapper2 from their providers and passes both to
 * CalendarActivityMviModule.provideLoadActivityUseCase. Each get() call asks both providers again
 * and invokes the module method afresh, so this factory holds no instance itself. One instance per
 * component comes only from the DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase;
import ru.gardetra.sbis.calendar.screens.common.data.mapper.ActivityDayListMapper2;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityMviModule_ProvideLoadActivityUseCaseFactory implements Factory<LoadDayActivityUseCase> {
  private final CalendarActivityMviModule module;

  /**
   * Supplies the CRUD object. The component backs it with a memoized provider, so repeated get()
   * calls on this factory reuse the same CRUD.
   */
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  private final Provider<ActivityDayListMapper2> mapperProvider;

  public CalendarActivityMviModule_ProvideLoadActivityUseCaseFactory(CalendarActivityMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider,
      Provider<ActivityDayListMapper2> mapperProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadDayActivityUseCase get() {
    return provideLoadActivityUseCase(module, crudProvider.get(), mapperProvider.get());
  }

  public static CalendarActivityMviModule_ProvideLoadActivityUseCaseFactory create(CalendarActivityMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider,
      Provider<ActivityDayListMapper2> mapperProvider) {
    return new CalendarActivityMviModule_ProvideLoadActivityUseCaseFactory(module, crudProvider, mapperProvider);
  }

  /**
   * Usable without providers when the caller already holds both arguments. A null result from the
   * module method makes checkNotNullFromProvides throw a NullPointerException instead of returning
   * null.
   */
  public static LoadDayActivityUseCase provideLoadActivityUseCase(CalendarActivityMviModule module,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud,
      ActivityDayListMapper2 mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideLoadActivityUseCase(crud, mapper));
  }
}

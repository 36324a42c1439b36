/*
 * Supplies the CalendarActivityRepository binding for the calendar map screen's graph. It calls
 * CalendarMapMviModule.provideRepository with a CRUD object taken from an injected provider. The
 * static create and provideRepository entry points let a component build the factory or call the
 * module directly without an instance.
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
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideRepositoryFactory implements Factory<CalendarActivityRepository> {
  private final CalendarMapMviModule module;

  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarMapMviModule_ProvideRepositoryFactory(CalendarMapMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  public static CalendarMapMviModule_ProvideRepositoryFactory create(CalendarMapMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarMapMviModule_ProvideRepositoryFactory(module, crudProvider);
  }

  public static CalendarActivityRepository provideRepository(CalendarMapMviModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null repository fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(crud));
  }

  @Override
  public CalendarActivityRepository get() {
    // The CRUD provider is asked on every get. Whether repeated calls share one CRUD object
    // depends on how that provider was built; a DoubleCheck wrapper, for example, returns the same
    // one each time.
    return provideRepository(module, crudProvider.get());
  }
}

/*
 * Supplies the mapper returned by the module's provideMapper method, typed as a MapperInterface
 * over ScheduleVacationSingleView.Event and ScheduleVacationSingleStore.Intent. The module is the
 * only input: get() forwards to the static helper, which rejects a null result. No mapper is
 * cached, so each get() calls provideMapper again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideMapperFactory implements Factory<MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideMapperFactory(ScheduleVacationSingleModule module) {
    this.module = module;
  }

  // The factory returns the module's mapper as is and adds no conversion of its own.
  @Override
  public MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent> get(
      ) {
    return provideMapper(module);
  }

  public static ScheduleVacationSingleModule_ProvideMapperFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideMapperFactory(module);
  }

  public static MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent> provideMapper(
      ScheduleVacationSingleModule instance) {
    // A null mapper from the module raises a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}

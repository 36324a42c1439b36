/*
 * Supplies the MapperInterface that maps CalendarVacationDictView.Event values to
 * CalendarVacationDictStore.Intent values, taken from CalendarVacationDictModule with no other
 * inputs. Every get calls the module again, and nothing is stored apart from the module reference.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideMapperFactory implements Factory<MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent>> {
  private final CalendarVacationDictModule module;

  public CalendarVacationDictModule_ProvideMapperFactory(CalendarVacationDictModule module) {
    this.module = module;
  }

  @Override
  public MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent> get() {
    // Goes through the static provideMapper so that direct callers get the same null check.
    return provideMapper(module);
  }

  public static CalendarVacationDictModule_ProvideMapperFactory create(
      CalendarVacationDictModule module) {
    return new CalendarVacationDictModule_ProvideMapperFactory(module);
  }

  public static MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent> provideMapper(
      CalendarVacationDictModule instance) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}

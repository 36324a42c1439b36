/*
 * Exposes the BaseItemMapper that ScheduleModule builds for the month and year schedule scope. get
 * takes no inputs of its own. It calls the static method, which asks the module and throws a
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideBaseItemMapperFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    // The module is asked again on every call; no mapper is kept in the factory.
    return provideBaseItemMapper(module);
  }

  public static ScheduleModule_ProvideBaseItemMapperFactory create(ScheduleModule module) {
    return new ScheduleModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(ScheduleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }
}

/*
 * Dagger factory that yields the BaseItemMapper by calling
 * ScheduleDayModule.provideBaseItemMapper, with no input other than the module; a null result from
 * the module stops with an exception instead of reaching consumers.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  private final ScheduleDayModule module;

  public ScheduleDayModule_ProvideBaseItemMapperFactory(ScheduleDayModule module) {
    this.module = module;
  }

  public static ScheduleDayModule_ProvideBaseItemMapperFactory create(
      ScheduleDayModule module) {
    return new ScheduleDayModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(ScheduleDayModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // mapper can never leave this method.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }

  @Override
  public BaseItemMapper get() {
    // This class caches nothing, so each get() runs the module method again.
    return provideBaseItemMapper(module);
  }
}

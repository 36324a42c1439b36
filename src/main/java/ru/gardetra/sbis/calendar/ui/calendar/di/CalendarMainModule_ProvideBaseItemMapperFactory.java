/*
 * Supplies a BaseItemMapper taken from CalendarMainModule.provideBaseItemMapper, with the module
 * as its only input. Each get() calls the module again and keeps no instance.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideBaseItemMapperFactory implements Factory<BaseItemMapper> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideBaseItemMapperFactory(CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public BaseItemMapper get() {
    // Delegates to the static method so the same null check applies whether the factory or a
    // direct caller obtains the mapper.
    return provideBaseItemMapper(module);
  }

  public static CalendarMainModule_ProvideBaseItemMapperFactory create(CalendarMainModule module) {
    return new CalendarMainModule_ProvideBaseItemMapperFactory(module);
  }

  public static BaseItemMapper provideBaseItemMapper(CalendarMainModule instance) {
    // checkNotNullFromProvides passes a non-null mapper through unchanged and throws
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseItemMapper());
  }
}

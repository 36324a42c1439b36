/*
 * Supplies the CalendarBottomSheetOptionMapper by delegating to the module's provideMapper method.
 * get() routes through the static provideMapper, which passes the module's result through
 * checkNotNullFromProvides, so a null mapper throws instead of being handed on.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di.CalendarBottomSheetOptionsMenuScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarBottomSheetOptionsMenuModule_ProvideMapperFactory implements Factory<CalendarBottomSheetOptionMapper> {
  private final CalendarBottomSheetOptionsMenuModule module;

  public CalendarBottomSheetOptionsMenuModule_ProvideMapperFactory(
      CalendarBottomSheetOptionsMenuModule module) {
    this.module = module;
  }

  @Override
  public CalendarBottomSheetOptionMapper get() {
    // Keeps no cache of its own: each get() calls the module again, and the component wraps this
    // factory in DoubleCheck to keep a single mapper.
    return provideMapper(module);
  }

  public static CalendarBottomSheetOptionsMenuModule_ProvideMapperFactory create(
      CalendarBottomSheetOptionsMenuModule module) {
    return new CalendarBottomSheetOptionsMenuModule_ProvideMapperFactory(module);
  }

  public static CalendarBottomSheetOptionMapper provideMapper(
      CalendarBottomSheetOptionsMenuModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}

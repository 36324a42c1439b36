/*
 * Exposes the module's provideMapper method as a Factory. Both get() and the static provideMapper
 * call into the module, and checkNotNullFromProvides throws a NullPointerException if the module
 * returns null. This factory does no caching; the component wraps it in DoubleCheck so each
 * component keeps one mapper.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di.CalendarCheckableBottomSheetMenuScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCheckableBottomSheetMenuModule_ProvideMapperFactory implements Factory<CalendarCheckableBottomSheetMenuMapper> {
  private final CalendarCheckableBottomSheetMenuModule module;

  public CalendarCheckableBottomSheetMenuModule_ProvideMapperFactory(
      CalendarCheckableBottomSheetMenuModule module) {
    this.module = module;
  }

  @Override
  public CalendarCheckableBottomSheetMenuMapper get() {
    // Builds a new mapper on every call; a single shared mapper exists only through the
    // DoubleCheck wrapper the component puts around this factory.
    return provideMapper(module);
  }

  public static CalendarCheckableBottomSheetMenuModule_ProvideMapperFactory create(
      CalendarCheckableBottomSheetMenuModule module) {
    return new CalendarCheckableBottomSheetMenuModule_ProvideMapperFactory(module);
  }

  public static CalendarCheckableBottomSheetMenuMapper provideMapper(
      CalendarCheckableBottomSheetMenuModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}

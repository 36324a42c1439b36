/*
 * Needs nothing besides the module: get() calls CalendarYearPickerModule.provideGroupOfDaysMapper
 * and rejects a null result. The mapper it returns feeds the factory for
 * CalendarDaysCrudDependency, which makes it the first step in the crud chain.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerModule_ProvideGroupOfDaysMapperFactory implements Factory<GroupOfDaysMapper> {
  private final CalendarYearPickerModule module;

  public CalendarYearPickerModule_ProvideGroupOfDaysMapperFactory(CalendarYearPickerModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    // Every call goes back to the module; reuse comes only from the scope of the binding.
    return provideGroupOfDaysMapper(module);
  }

  public static CalendarYearPickerModule_ProvideGroupOfDaysMapperFactory create(
      CalendarYearPickerModule module) {
    return new CalendarYearPickerModule_ProvideGroupOfDaysMapperFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper(CalendarYearPickerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper());
  }
}

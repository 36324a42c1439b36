/*
 * Provides a DatePickerRepository by passing the CalendarDependency from its provider to
 * CalendarMainModule. Unlike the other factories in this package, the result is not null-checked:
 * both get() and the static helper are marked @Nullable and return whatever the module gives, null
 * included, so consumers must handle a missing repository.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideDatePickerRepository$calendar_releaseFactory implements Factory<DatePickerRepository> {
  private final CalendarMainModule module;

  // Supplies the CalendarDependency argument, which is read anew on every get() call.
  private final Provider<CalendarDependency> componentProvider;

  public CalendarMainModule_ProvideDatePickerRepository$calendar_releaseFactory(
      CalendarMainModule module, Provider<CalendarDependency> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  @Nullable
  public DatePickerRepository get() {
    return provideDatePickerRepository$calendar_release(module, componentProvider.get());
  }

  public static CalendarMainModule_ProvideDatePickerRepository$calendar_releaseFactory create(
      CalendarMainModule module, Provider<CalendarDependency> componentProvider) {
    return new CalendarMainModule_ProvideDatePickerRepository$calendar_releaseFactory(module, componentProvider);
  }

  @Nullable
  public static DatePickerRepository provideDatePickerRepository$calendar_release(
      CalendarMainModule instance, CalendarDependency component) {
    // Returned as is; a null from the module reaches the caller without any exception.
    return instance.provideDatePickerRepository$calendar_release(component);
  }
}

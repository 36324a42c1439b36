/*
 * Turns an Android Context into a Device through CalendarYearPickerModule.provideDevice. get()
 * fetches the context from its provider on each call, and the binding is scoped to
 * CalendarYearPickerScope. The static provide method can be called directly with any Context.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerModule_ProvideDeviceFactory implements Factory<Device> {
  private final CalendarYearPickerModule module;

  // Supplies the Context the module uses to build the Device.
  private final Provider<Context> contextProvider;

  public CalendarYearPickerModule_ProvideDeviceFactory(CalendarYearPickerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    // The context is read at call time, not stored when the factory is created.
    return provideDevice(module, contextProvider.get());
  }

  public static CalendarYearPickerModule_ProvideDeviceFactory create(
      CalendarYearPickerModule module, Provider<Context> contextProvider) {
    return new CalendarYearPickerModule_ProvideDeviceFactory(module, contextProvider);
  }

  public static Device provideDevice(CalendarYearPickerModule instance, Context context) {
    // Rejects a null Device from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDevice(context));
  }
}

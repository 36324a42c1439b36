/*
 * Turns an Android Context into the Device value for the customised year scope. It passes the
 * context to CalendarCustomisedYearModule.provideDeviceType and rejects a null result. Device is
 * one of the inputs the days-data loading factory in this package expects.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideDeviceTypeFactory implements Factory<Device> {
  private final CalendarCustomisedYearModule module;

  /**
   * Resolved lazily: contextProvider.get() runs only inside get(), once per call, never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public CalendarCustomisedYearModule_ProvideDeviceTypeFactory(CalendarCustomisedYearModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    // A fresh Context lookup and module call happen on every get(); nothing from an earlier call
    // is reused.
    return provideDeviceType(module, contextProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideDeviceTypeFactory create(
      CalendarCustomisedYearModule module, Provider<Context> contextProvider) {
    return new CalendarCustomisedYearModule_ProvideDeviceTypeFactory(module, contextProvider);
  }

  public static Device provideDeviceType(CalendarCustomisedYearModule instance, Context context) {
    // Null from the module ends in a NullPointerException, so code taking a Device can rely on it
    // being non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType(context));
  }
}

/*
 * Produces the Device value from an Android Context through CalendarCustomisedMonthModule. The
 * Context provider is stored at construction and read only in get(). Each call therefore passes
 * the module whatever Context the provider returns at that moment.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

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
public final class CalendarCustomisedMonthModule_ProvideDeviceTypeFactory implements Factory<Device> {
  private final CalendarCustomisedMonthModule module;

  private final Provider<Context> contextProvider;

  public CalendarCustomisedMonthModule_ProvideDeviceTypeFactory(CalendarCustomisedMonthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    // The Context is resolved here rather than in the constructor. This lets the factory exist
    // before a Context can be supplied.
    return provideDeviceType(module, contextProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideDeviceTypeFactory create(
      CalendarCustomisedMonthModule module, Provider<Context> contextProvider) {
    return new CalendarCustomisedMonthModule_ProvideDeviceTypeFactory(module, contextProvider);
  }

  public static Device provideDeviceType(CalendarCustomisedMonthModule instance, Context context) {
    // If the module returns null, this throws NullPointerException instead of handing a null
    // Device onward.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType(context));
  }
}

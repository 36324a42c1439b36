/*
 * Implements the Injector interface of CalendarYearPickerComponent by forwarding each inject call
 * to a CalendarYearPickerController_Factory, which needs the fragment at call time. Each static
 * method wraps one new Injector in an InstanceFactory, so the returned provider gives back that
 * same injector on every call. The two methods differ only in the provider type they declare.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment;
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerController;
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerComponent_Injector_Impl implements CalendarYearPickerComponent.Injector {
  private final CalendarYearPickerController_Factory delegateFactory;

  public CalendarYearPickerComponent_Injector_Impl(CalendarYearPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarYearPickerController inject(CalendarYearPickerFragment fragment) {
    // The fragment becomes the controller's parent; the controller is returned and is not stored
    // on the fragment here.
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarYearPickerComponent.Injector> create(
      CalendarYearPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarYearPickerComponent_Injector_Impl(delegateFactory));
  }

  // Builds its own injector instance, separate from any instance made by create.
  public static dagger.internal.Provider<CalendarYearPickerComponent.Injector> createFactoryProvider(
      CalendarYearPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarYearPickerComponent_Injector_Impl(delegateFactory));
  }
}

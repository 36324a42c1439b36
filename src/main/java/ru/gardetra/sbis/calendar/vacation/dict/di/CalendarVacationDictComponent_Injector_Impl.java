/*
 * Implements the component's Injector by passing each fragment to
 * CalendarVacationDictController_Factory, so inject returns a controller for that fragment rather
 * than filling fields. Both static creators wrap one Injector instance in InstanceFactory, so each
 * get on the returned provider yields that same instance. The two differ only in the provider type
 * they return.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictController;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictController_Factory;

@DaggerGenerated
public final class CalendarVacationDictComponent_Injector_Impl implements CalendarVacationDictComponent.Injector {
  private final CalendarVacationDictController_Factory delegateFactory;

  public CalendarVacationDictComponent_Injector_Impl(CalendarVacationDictController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarVacationDictController inject(Fragment fragment) {
    // Returns whatever the delegate factory produces for this fragment; no result is kept between
    // calls.
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarVacationDictComponent.Injector> create(
      CalendarVacationDictController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarVacationDictComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarVacationDictComponent.Injector> createFactoryProvider(
      CalendarVacationDictController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarVacationDictComponent_Injector_Impl(delegateFactory));
  }
}

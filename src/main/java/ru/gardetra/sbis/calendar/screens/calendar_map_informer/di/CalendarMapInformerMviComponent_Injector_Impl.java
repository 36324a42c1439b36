/*
 * Implements the informer component's Injector by delegating to a controller factory:
 * inject(fragment) passes the fragment to delegateFactory.get and returns the resulting
 * controller. The static create methods wrap one new Injector in an InstanceFactory, so that
 * provider hands back the same Injector every time it is asked.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviController;
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviComponent_Injector_Impl implements CalendarMapInformerMviComponent.Injector {
  private final CalendarMapInformerMviController_Factory delegateFactory;

  public CalendarMapInformerMviComponent_Injector_Impl(CalendarMapInformerMviController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarMapInformerMviController inject(CalendarMapInformerMviFragment fragment) {
    // Returns the controller the delegate builds for this fragment rather than setting fields on
    // the fragment.
    return delegateFactory.get(fragment);
  }

  public static Provider<CalendarMapInformerMviComponent.Injector> create(
      CalendarMapInformerMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarMapInformerMviComponent_Injector_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's own Provider instead of javax.inject.Provider, for
  // callers that require that type.
  public static dagger.internal.Provider<CalendarMapInformerMviComponent.Injector> createFactoryProvider(
      CalendarMapInformerMviController_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarMapInformerMviComponent_Injector_Impl(delegateFactory));
  }
}

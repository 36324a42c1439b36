/*
 * Implements the Injector by forwarding inject to MonthModePeriodPickerController_Factory.get, so
 * the fragment passed in goes straight to the controller's constructor. Both static methods wrap
 * one new instance in InstanceFactory, so that provider always returns the same Injector.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerComponent_Injector_Impl implements MonthModePeriodPickerComponent.Injector {
  private final MonthModePeriodPickerController_Factory delegateFactory;

  MonthModePeriodPickerComponent_Injector_Impl(MonthModePeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MonthModePeriodPickerController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<MonthModePeriodPickerComponent.Injector> create(MonthModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new MonthModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  // Does the same as create, but the result is typed as dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<MonthModePeriodPickerComponent.Injector> createFactoryProvider(
      MonthModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new MonthModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}

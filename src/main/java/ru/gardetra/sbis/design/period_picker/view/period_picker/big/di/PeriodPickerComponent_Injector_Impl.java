/*
 * Implements PeriodPickerComponent.Injector by forwarding each inject call to
 * PeriodPickerController_Factory. The fragment is passed through, and the factory reads the
 * remaining dependencies from its providers. Both static methods wrap one new instance in an
 * InstanceFactory, so every lookup through the returned provider yields that same Injector.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodPickerComponent_Injector_Impl implements PeriodPickerComponent.Injector {
  // The only state held; it is set once and never replaced.
  private final PeriodPickerController_Factory delegateFactory;

  PeriodPickerComponent_Injector_Impl(PeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodPickerController inject(Fragment fragment) {
    // Each call returns a new controller, because the delegate's get always constructs one.
    return delegateFactory.get(fragment);
  }

  // Wraps a single Injector in a provider that always returns it.
  public static Provider<PeriodPickerComponent.Injector> create(PeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  // Does the same as create, but the result is typed as dagger.internal.Provider.
  public static dagger.internal.Provider<PeriodPickerComponent.Injector> createFactoryProvider(
      PeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}

/*
 * Implements the assisted Injector by forwarding each inject(fragment) to the controller factory's
 * get, which receives the fragment as its assisted argument. create and createFactoryProvider each
 * wrap one new instance in an InstanceFactory, so that provider hands out the same injector every
 * time.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerComponent_Injector_Impl implements YearModePeriodPickerComponent.Injector {
  private final YearModePeriodPickerController_Factory delegateFactory;

  YearModePeriodPickerComponent_Injector_Impl(YearModePeriodPickerController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YearModePeriodPickerController inject(Fragment fragment) {
    // The injector keeps no state of its own: every call goes straight to the delegate factory.
    return delegateFactory.get(fragment);
  }

  public static Provider<YearModePeriodPickerComponent.Injector> create(YearModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new YearModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider for callers that expect that type.
  public static dagger.internal.Provider<YearModePeriodPickerComponent.Injector> createFactoryProvider(
      YearModePeriodPickerController_Factory delegateFactory) {
    return InstanceFactory.create(new YearModePeriodPickerComponent_Injector_Impl(delegateFactory));
  }
}

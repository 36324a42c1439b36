/*
 * Adapts the controller factory to the Injector interface. inject passes the fragment it receives
 * straight to the factory and returns the controller built for it. Every other dependency comes
 * from the providers the factory already holds.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleController;
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFeatureToggleComponent_Injector_Impl implements LocalFeatureToggleComponent.Injector {
  private final LocalFeatureToggleController_Factory delegateFactory;

  public LocalFeatureToggleComponent_Injector_Impl(LocalFeatureToggleController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalFeatureToggleController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<LocalFeatureToggleComponent.Injector> create(
      LocalFeatureToggleController_Factory delegateFactory) {
    // The injector is built once here and wrapped in InstanceFactory, so each get() on the
    // returned provider yields this same object.
    return InstanceFactory.create(new LocalFeatureToggleComponent_Injector_Impl(delegateFactory));
  }
}

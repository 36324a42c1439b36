/*
 * Adapts the controller factory to the component's Injector interface. Each inject call builds a
 * new controller for the given fragment.
 */
package ru.gardetra.sbis.clients_representative_create.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateController;
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepresentativeCreateComponent_Injector_Impl implements RepresentativeCreateComponent.Injector {
  // Holds the factory that receives the component's view factory, store factory and router
  // providers.
  private final RepresentativeCreateController_Factory delegateFactory;

  public RepresentativeCreateComponent_Injector_Impl(RepresentativeCreateController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RepresentativeCreateController inject(Fragment fragment) {
    // Passes the fragment straight through; no null check is made here.
    return delegateFactory.get(fragment);
  }

  public static Provider<RepresentativeCreateComponent.Injector> create(
      RepresentativeCreateController_Factory delegateFactory) {
    // Wraps one injector instance, so every get on the returned provider yields that same object.
    return InstanceFactory.create(new RepresentativeCreateComponent_Injector_Impl(delegateFactory));
  }
}

/*
 * Wraps the controller factory in an injector object, so that each inject call passes the given
 * fragment to that factory and returns the controller it builds. The static helpers build one
 * injector around the factory and wrap it as a provider that a component can hand out.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment;
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionController;
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionController_Factory;

@DaggerGenerated
public final class VirtualBackgroundSelectionComponent_Injector_Impl implements VirtualBackgroundSelectionComponent.Injector {
  /**
   * Called once for each inject call; this class adds no caching or state of its own.
   */
  private final VirtualBackgroundSelectionController_Factory delegateFactory;

  public VirtualBackgroundSelectionComponent_Injector_Impl(VirtualBackgroundSelectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VirtualBackgroundSelectionController inject(VirtualBackgroundSelectionFragment thisRef) {
    // Repeated calls with the same fragment each go through the factory again.
    return delegateFactory.get(thisRef);
  }

  public static Provider<VirtualBackgroundSelectionComponent.Injector> create(
      VirtualBackgroundSelectionController_Factory delegateFactory) {
    // InstanceFactory keeps this one injector and returns it from every get(), so all requests
    // share a single instance.
    return InstanceFactory.create(new VirtualBackgroundSelectionComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VirtualBackgroundSelectionComponent.Injector> createFactoryProvider(
      VirtualBackgroundSelectionController_Factory delegateFactory) {
    // Same wiring as create, but typed as Dagger's own Provider interface for callers that need
    // that type.
    return InstanceFactory.create(new VirtualBackgroundSelectionComponent_Injector_Impl(delegateFactory));
  }
}

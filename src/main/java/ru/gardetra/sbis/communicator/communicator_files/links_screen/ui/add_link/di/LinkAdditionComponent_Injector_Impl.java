/*
 * Adapts the controller factory to the LinkAdditionComponent.Injector interface. inject passes the
 * given Fragment straight to the factory, which builds a new controller around it.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionController;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkAdditionComponent_Injector_Impl implements LinkAdditionComponent.Injector {
  // Shared by every inject call. Each call still yields a separate LinkAdditionController.
  private final LinkAdditionController_Factory delegateFactory;

  public LinkAdditionComponent_Injector_Impl(LinkAdditionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkAdditionController inject(Fragment screen) {
    // The Fragment is not checked here and goes to the controller unchanged.
    return delegateFactory.get(screen);
  }

  public static Provider<LinkAdditionComponent.Injector> create(
      LinkAdditionController_Factory delegateFactory) {
    // Each call wraps one new injector in a fixed-instance provider.
    return InstanceFactory.create(new LinkAdditionComponent_Injector_Impl(delegateFactory));
  }

  // Same as create except for the declared Provider type, which is the one the component stores.
  public static dagger.internal.Provider<LinkAdditionComponent.Injector> createFactoryProvider(
      LinkAdditionController_Factory delegateFactory) {
    return InstanceFactory.create(new LinkAdditionComponent_Injector_Impl(delegateFactory));
  }
}

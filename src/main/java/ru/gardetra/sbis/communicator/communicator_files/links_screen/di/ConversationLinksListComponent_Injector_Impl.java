/*
 * Adapts a controller factory into the screen's injector. Each inject call hands the host fragment
 * and view factory to the wrapped factory and returns the controller it builds. Both static
 * creators wrap one new injector in a provider that returns that same instance on every get. All
 * callers of one provider therefore share one injector and one delegate.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListController;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListView;

@DaggerGenerated
public final class ConversationLinksListComponent_Injector_Impl implements ConversationLinksListComponent.Injector {
  /**
   * The only state. It is set once in the constructor and never replaced, so every inject call
   * goes through this same factory.
   */
  private final ConversationLinksListController_Factory delegateFactory;

  public ConversationLinksListComponent_Injector_Impl(ConversationLinksListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationLinksListController inject(Fragment hostFragment,
      ConversationLinksListView.Factory viewFactory) {
    // Arguments pass through in the same order. Nothing is cached here, so two calls with the same
    // fragment get whatever the factory returns each time.
    return delegateFactory.get(hostFragment, viewFactory);
  }

  public static Provider<ConversationLinksListComponent.Injector> create(
      ConversationLinksListController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationLinksListComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create. Only the declared return type differs: this one is Dagger's
   * own provider interface, not javax.inject.Provider.
   */
  public static dagger.internal.Provider<ConversationLinksListComponent.Injector> createFactoryProvider(
      ConversationLinksListController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationLinksListComponent_Injector_Impl(delegateFactory));
  }
}

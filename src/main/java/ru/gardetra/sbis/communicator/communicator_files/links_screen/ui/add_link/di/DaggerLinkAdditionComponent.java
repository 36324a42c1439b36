/*
 * Builds the object graph for the link addition screen. The nested Factory checks its three
 * caller-supplied inputs for null and passes them, with a new LinkAdditionModule, to
 * LinkAdditionComponentImpl. That class's initialize wires the providers in dependency order. The
 * view factory and params become fixed-instance providers, and the StoreFactory and interactor are
 * wrapped in DoubleCheck so each component builds them once. The store factory and the controller
 * factory make new objects on each request. injector() hands out one Injector that turns a
 * Fragment into a LinkAdditionController.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStoreFactory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStoreFactory_Factory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLinkAdditionComponent {
  // Private so that the static factory() method is the only way in.
  private DaggerLinkAdditionComponent() {
  }

  public static LinkAdditionComponent.Factory factory() {
    // The Factory holds no state, so a new one per call behaves the same as a shared one.
    return new Factory();
  }

  public static final class Factory implements LinkAdditionComponent.Factory {
    @Override
    public LinkAdditionComponent create(CommonSingletonComponent commonSingletonComponent,
        ConversationLinksListParams param,
        LinkAdditionView.Factory linkAdditionViewFactory) {
      // Each check throws NullPointerException before any wiring starts, so a half-built component
      // never exists.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(param);
      Preconditions.checkNotNull(linkAdditionViewFactory);
      // A fresh module per component means the DoubleCheck-cached StoreFactory and interactor
      // belong to this component alone and are not shared with other components.
      return new LinkAdditionComponentImpl(new LinkAdditionModule(), commonSingletonComponent, param, linkAdditionViewFactory);
    }

    private Factory() {
    }
  }

  public static final class LinkAdditionComponentImpl implements LinkAdditionComponent {
    private final LinkAdditionComponentImpl linkAdditionComponentImpl = this;

    /**
     * Kept directly so getViewFactory returns exactly the instance passed to create, without going
     * through a provider.
     */
    private final LinkAdditionView.Factory viewFactory;

    private Provider<LinkAdditionView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ConversationLinksListParams> paramsProvider;

    private Provider<ConversationLinksListInteractor> provideConversationLinksListInteractorProvider;

    private Provider<LinkAdditionStoreFactory> linkAdditionStoreFactoryProvider;

    /**
     * Typed as the concrete controller factory rather than a Provider because its get needs a
     * Fragment supplied at call time.
     */
    private LinkAdditionController_Factory linkAdditionControllerProvider;

    private Provider<LinkAdditionComponent.Injector> injectorProvider;

    private LinkAdditionComponentImpl(LinkAdditionModule linkAdditionModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ConversationLinksListParams paramParam, LinkAdditionView.Factory viewFactoryParam) {
      this.viewFactory = viewFactoryParam;
      // The provider fields are assigned only here, so they are still null until initialize
      // finishes.
      initialize(linkAdditionModuleParam, commonSingletonComponentParam, paramParam, viewFactoryParam);

    }

    @Override
    public LinkAdditionView.Factory getViewFactory() {
      return viewFactory;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkAdditionModule linkAdditionModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ConversationLinksListParams paramParam, final LinkAdditionView.Factory viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck calls the module on the first get and returns that same StoreFactory on every
      // later get.
      this.provideStoreFactoryProvider = DoubleCheck.provider(LinkAdditionModule_ProvideStoreFactoryFactory.create(linkAdditionModuleParam));
      this.paramsProvider = InstanceFactory.create(paramParam);
      // Reads paramsProvider, so that provider must be assigned on the line before. Swapping the
      // order would capture null.
      this.provideConversationLinksListInteractorProvider = DoubleCheck.provider(LinkAdditionModule_ProvideConversationLinksListInteractorFactory.create(linkAdditionModuleParam, paramsProvider));
      // Unscoped, so each get builds a new LinkAdditionStoreFactory, while the StoreFactory and
      // interactor inside it stay the cached ones.
      this.linkAdditionStoreFactoryProvider = LinkAdditionStoreFactory_Factory.create(provideStoreFactoryProvider, provideConversationLinksListInteractorProvider);
      this.linkAdditionControllerProvider = LinkAdditionController_Factory.create(viewFactoryProvider, linkAdditionStoreFactoryProvider);
      // The Injector is wrapped in a fixed-instance provider, so injector() returns the same
      // object on every call.
      this.injectorProvider = LinkAdditionComponent_Injector_Impl.createFactoryProvider(linkAdditionControllerProvider);
    }

    @Override
    public LinkAdditionComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}

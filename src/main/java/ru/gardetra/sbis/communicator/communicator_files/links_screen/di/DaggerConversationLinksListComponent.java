/*
 * Builds the dependency graph for the conversation links list screen. The nested Factory checks
 * four caller-supplied objects and passes them, with a fresh ConversationLinksListModule, to
 * ConversationLinksListComponentImpl, whose initialize wires one provider per dependency.
 * Module-provided objects are memoized per component instance, while the store factory and
 * controller providers build new objects on each request. Callers reach the graph only through
 * getViewFactory and injector, and the Context is fetched from the shared CommonSingletonComponent
 * on demand.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksListMapper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStoreFactory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStoreFactory_Factory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListRouter;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListView;
import ru.gardetra.sbis.communicator.generated.LinkCollectionProvider;

import unnamed.AccessMarker;

/**
 * Not instantiable, because its only constructor is private; factory() is the entry point for
 * building components.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConversationLinksListComponent {
  private DaggerConversationLinksListComponent() {
  }

  // Returns a new Factory on each call; the Factory has no fields, so any two are interchangeable
  // and nothing is built until create runs.
  public static ConversationLinksListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConversationLinksListComponent.Factory {
    /**
     * Accepts an AccessMarker it never reads and delegates to the private no-argument constructor,
     * so a Factory built this way behaves exactly like one from factory().
     */
    public Factory(AccessMarker marker) {
      this();
    }

    private Factory() {
    }

    @Override
    public ConversationLinksListComponent create(CommonSingletonComponent commonComponent,
        ConversationLinksListParams params, ViewModelStoreOwner viewModelStoreOwner,
        LifecycleCoroutineScope lifecycleCoroutineScope) {
      // Each check throws NullPointerException on a null argument before anything is wired, so a
      // null fails here rather than later inside some provider's get().
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(lifecycleCoroutineScope);
      // Every call builds a separate component with its own module and its own memoized providers,
      // so two components never share a router, filter holder or mapper instance.
      return new ConversationLinksListComponentImpl(new ConversationLinksListModule(), commonComponent, params, viewModelStoreOwner, lifecycleCoroutineScope);
    }
  }

  // Holds the wired providers for one screen instance; every field is assigned once in initialize
  // and only read afterwards.
  public static final class ConversationLinksListComponentImpl implements ConversationLinksListComponent {
    private final ConversationLinksListComponentImpl conversationLinksListComponentImpl = this;

    private ConversationLinksListController_Factory conversationLinksListControllerProvider;

    /**
     * Not memoized, so every get() yields a new ConversationLinksListStoreFactory, although most
     * of the objects it is built from are the memoized ones.
     */
    private Provider<ConversationLinksListStoreFactory> conversationLinksListStoreFactoryProvider;

    /**
     * Not memoized; each get() asks the common component for its Context again.
     */
    private Provider<Context> getContextProvider;

    private Provider<ConversationLinksListComponent.Injector> injectorProvider;

    private Provider<ConversationLinksListParams> paramsProvider;

    private Provider<ConversationLinksHolderHelper> provideConversationLinksHolderHelperProvider;

    private Provider<ConversationLinksListCollectionWrapper> provideConversationLinksListCollectionWrapperProvider;

    private Provider<ConversationLinksListComponentFactory> provideConversationLinksListComponentFactoryProvider;

    private Provider<ConversationLinksListInteractor> provideConversationLinksListInteractorProvider;

    private Provider<ConversationLinksListMapper> provideConversationLinksListMapperProvider;

    private Provider<ConversationLinksListRouter> provideConversationLinksListRouterProvider;

    private Provider<ConversationLinksListFilterHolder> provideFilterHolderProvider;

    private Provider<DependencyProvider<LinkCollectionProvider>> provideLinkCollectionProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ConversationLinksListView.Factory> provideViewFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    /**
     * Ignores the AccessMarker and forwards the remaining arguments to the private constructor.
     */
    public ConversationLinksListComponentImpl(ConversationLinksListModule conversationLinksListModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ConversationLinksListParams paramsParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        LifecycleCoroutineScope lifecycleCoroutineScopeParam, AccessMarker marker) {
      this(conversationLinksListModuleParam, commonSingletonComponentParam, paramsParam, viewModelStoreOwnerParam, lifecycleCoroutineScopeParam);
    }

    private ConversationLinksListComponentImpl(ConversationLinksListModule conversationLinksListModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ConversationLinksListParams paramsParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        LifecycleCoroutineScope lifecycleCoroutineScopeParam) {

      initialize(conversationLinksListModuleParam, commonSingletonComponentParam, paramsParam, viewModelStoreOwnerParam, lifecycleCoroutineScopeParam);

    }

    /**
     * Assigns every provider field in dependency order, because each factory captures the provider
     * references it is given at creation time.
     */
    private void initialize(final ConversationLinksListModule conversationLinksListModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ConversationLinksListParams paramsParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final LifecycleCoroutineScope lifecycleCoroutineScopeParam) {
      // DoubleCheck.provider memoizes: the first get() builds the router, and later calls return
      // that same instance for the life of this component.
      this.provideConversationLinksListRouterProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksListRouterFactory.create(conversationLinksListModuleParam));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideStoreFactoryFactory.create(conversationLinksListModuleParam));
      // InstanceFactory wraps the caller's object so that get() returns it unchanged.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.provideLinkCollectionProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideLinkCollectionProviderFactory.create(conversationLinksListModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Must come after paramsProvider is assigned, since the filter holder factory captures that
      // reference now; swapping the two lines would capture null.
      this.provideFilterHolderProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideFilterHolderFactory.create(conversationLinksListModuleParam, paramsProvider));
      // Uses the link collection provider and the filter holder assigned above, so the wrapper
      // sees the same memoized filter holder that the store factory receives below.
      this.provideConversationLinksListCollectionWrapperProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksListCollectionWrapperFactory.create(conversationLinksListModuleParam, provideLinkCollectionProvider, provideFilterHolderProvider));
      this.provideConversationLinksHolderHelperProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksHolderHelperFactory.create(conversationLinksListModuleParam, getContextProvider));
      this.provideConversationLinksListMapperProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksListMapperFactory.create(conversationLinksListModuleParam, getContextProvider, provideConversationLinksHolderHelperProvider));
      // Combines the view model owner with the memoized collection wrapper and mapper; because
      // this provider is memoized, the same component factory reaches both the store factory and
      // the view factory.
      this.provideConversationLinksListComponentFactoryProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksListComponentFactoryFactory.create(conversationLinksListModuleParam, viewModelStoreOwnerProvider, provideConversationLinksListCollectionWrapperProvider, provideConversationLinksListMapperProvider));
      this.provideConversationLinksListInteractorProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideConversationLinksListInteractorFactory.create(conversationLinksListModuleParam, paramsProvider));
      // Left unmemoized, so each controller built later gets its own store factory, which still
      // receives the shared filter holder, interactor and component factory.
      this.conversationLinksListStoreFactoryProvider = ConversationLinksListStoreFactory_Factory.create(getContextProvider, provideStoreFactoryProvider, provideConversationLinksListComponentFactoryProvider, provideFilterHolderProvider, provideConversationLinksListInteractorProvider);
      this.conversationLinksListControllerProvider = ConversationLinksListController_Factory.create(provideConversationLinksListRouterProvider, conversationLinksListStoreFactoryProvider);
      // The injector is built over the controller factory, which takes the fragment and view
      // factory at call time and supplies the router and store factory from this graph.
      this.injectorProvider = ConversationLinksListComponent_Injector_Impl.createFactoryProvider(conversationLinksListControllerProvider);
      // Assigned last among its dependents because it needs the component factory provider from
      // above; memoized, so getViewFactory returns one instance per component.
      this.provideViewFactoryProvider = DoubleCheck.provider(ConversationLinksListModule_ProvideViewFactoryFactory.create(conversationLinksListModuleParam, provideConversationLinksListComponentFactoryProvider));
    }

    @Override
    public ConversationLinksListView.Factory getViewFactory() {
      return provideViewFactoryProvider.get();
    }

    @Override
    public ConversationLinksListComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapts the common component to a Provider<Context> without caching, so the Context is
     * fetched from the common component on every get().
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the common component returns
        // null, so a missing Context fails where it is first requested.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}

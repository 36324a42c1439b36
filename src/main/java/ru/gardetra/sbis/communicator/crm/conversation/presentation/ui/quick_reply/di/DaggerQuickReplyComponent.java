/*
 * Builds the object graph for the quick reply screen from three caller-supplied inputs: the app
 * component, a ViewModelStoreOwner and QuickReplyParams. The public Factory checks the inputs and
 * creates QuickReplyComponentImpl, whose initialize wires one provider per binding. It only wires
 * them and does not build anything. Objects are built when injector() or getViewFactory() first
 * calls get(). Scoped bindings are cached per component instance, so the view model, filter holder
 * and collection provider are each created once and shared by every binding that needs them.
 * Unscoped bindings such as the executor, store factory and controller are rebuilt on every
 * request.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyExecutor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyExecutor_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyRouter;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.helpers.QuickReplyEventsDelegate;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModelFactory;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerQuickReplyComponent {
  // The private constructor leaves the static factory() method as the only way in.
  private DaggerQuickReplyComponent() {
  }

  // Each call returns a new Factory, but it holds no state, so any instance behaves the same.
  public static QuickReplyComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements QuickReplyComponent.Factory {
    private Factory() {
    }

    /**
     * Each call builds a separate graph with its own module and its own cached instances, so two
     * components created here never share scoped objects.
     */
    @Override
    public QuickReplyComponent create(CommonSingletonComponent appComponent,
        ViewModelStoreOwner storeOwner, QuickReplyParams params) {
      // A null argument fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(params);
      return new QuickReplyComponentImpl(new QuickReplyModule(), appComponent, storeOwner, params);
    }
  }

  // All provider fields are assigned once in initialize and never change afterwards, so the graph
  // is fixed for the lifetime of this component.
  public static final class QuickReplyComponentImpl implements QuickReplyComponent {
    private final QuickReplyComponentImpl quickReplyComponentImpl = this;

    /**
     * Each field below is passed into the create call of a later binding, so it must already be
     * assigned by then. A provider captured while its field is still null would fail on first use.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<QuickReplyCollectionWrapper> provideQuickReplyCollectionWrapperProvider;

    private Provider<QuickReplyViewModel> provideViewModelProvider;

    private Provider<QuickReplyListComponentFactory> provideQuickReplyListComponentFactoryProvider;

    private Provider<QuickReplyRouter> provideQuickReplyRouterProvider;

    private Provider<QuickReplyParams> quickReplyParamsProvider;

    private Provider<QuickReplyFilterHolder> provideFilterHolderProvider;

    private Provider<QuickReplyInteractor> provideQuickReplyInteractorProvider;

    private Provider<QuickReplyExecutor> quickReplyExecutorProvider;

    private Provider<DependencyProvider<QuickReplyCollectionProvider>> provideQuickReplyCollectionProvider;

    private Provider<QuickReplyEventsDelegate> provideQuickReplyEventsDelegateProvider;

    private Provider<QuickReplyViewModelFactory> provideViewModelFactoryProvider;

    private Provider<QuickReplyStoreFactory> quickReplyStoreFactoryProvider;

    private Provider<QuickReplyMapper> provideQuickReplyMapperProvider;

    /**
     * This field is held as the concrete factory type because it is handed to the injector factory
     * rather than requested directly. It is not cached, so each request builds a new controller.
     */
    private QuickReplyController_Factory quickReplyControllerProvider;

    private Provider<QuickReplyComponent.Injector> injectorProvider;

    private Provider<Function1<View, QuickReplyView>> provideViewFactoryProvider;

    private QuickReplyComponentImpl(QuickReplyModule quickReplyModuleParam,
        CommonSingletonComponent appComponentParam, ViewModelStoreOwner storeOwnerParam,
        QuickReplyParams paramsParam) {

      // Only provider objects exist after this call. The module methods run lazily on the first
      // get() of each binding.
      initialize(quickReplyModuleParam, appComponentParam, storeOwnerParam, paramsParam);

    }

    // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final QuickReplyModule quickReplyModuleParam,
        final CommonSingletonComponent appComponentParam, final ViewModelStoreOwner storeOwnerParam,
        final QuickReplyParams paramsParam) {
      // DoubleCheck memoizes the first result, so every later get() returns the same StoreFactory
      // for this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideStoreFactoryFactory.create(quickReplyModuleParam));
      // InstanceFactory always hands back the exact params object passed to create. The bindings
      // below that take params therefore all see the same instance.
      this.quickReplyParamsProvider = InstanceFactory.create(paramsParam);
      this.viewModelStoreOwnerProvider = InstanceFactory.create(storeOwnerParam);
      this.provideQuickReplyCollectionProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyCollectionProviderFactory.create(quickReplyModuleParam));
      // The filter holder is built from params, so this line has to come after the params provider
      // is assigned.
      this.provideFilterHolderProvider = DoubleCheck.provider(QuickReplyModule_ProvideFilterHolderFactory.create(quickReplyModuleParam, quickReplyParamsProvider));
      // The wrapper receives the same cached collection provider and filter holder that the
      // interactor and the executor receive. State held in them is therefore shared across those
      // consumers.
      this.provideQuickReplyCollectionWrapperProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory.create(quickReplyModuleParam, provideQuickReplyCollectionProvider, provideFilterHolderProvider));
      this.provideQuickReplyEventsDelegateProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyEventsDelegateFactory.create(quickReplyModuleParam));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideViewModelFactoryFactory.create(quickReplyModuleParam, provideQuickReplyEventsDelegateProvider));
      // The view model is cached. The list component factory, the mapper and the view factory all
      // get this one instance rather than separate ones.
      this.provideViewModelProvider = DoubleCheck.provider(QuickReplyModule_ProvideViewModelFactory.create(quickReplyModuleParam, viewModelStoreOwnerProvider, provideViewModelFactoryProvider));
      this.provideQuickReplyListComponentFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory.create(quickReplyModuleParam, viewModelStoreOwnerProvider, provideQuickReplyCollectionWrapperProvider, provideViewModelProvider));
      this.provideQuickReplyRouterProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyRouterFactory.create(quickReplyModuleParam));
      this.provideQuickReplyInteractorProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyInteractorFactory.create(quickReplyModuleParam, provideQuickReplyCollectionProvider));
      // The executor is not wrapped in DoubleCheck, so each get() builds a new executor. Its
      // params, list component factory, filter holder and interactor are still the cached shared
      // ones.
      this.quickReplyExecutorProvider = QuickReplyExecutor_Factory.create(quickReplyParamsProvider, provideQuickReplyListComponentFactoryProvider, provideFilterHolderProvider, provideQuickReplyInteractorProvider);
      // The store factory is also unscoped. Each request gets a new one, built around the single
      // cached StoreFactory and a fresh executor.
      this.quickReplyStoreFactoryProvider = QuickReplyStoreFactory_Factory.create(provideStoreFactoryProvider, quickReplyExecutorProvider);
      this.provideQuickReplyMapperProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyMapperFactory.create(quickReplyModuleParam, quickReplyParamsProvider, provideViewModelProvider));
      // The controller factory is unscoped and is fed by the store factory, params and the cached
      // router.
      this.quickReplyControllerProvider = QuickReplyController_Factory.create(quickReplyStoreFactoryProvider, quickReplyParamsProvider, provideQuickReplyRouterProvider);
      // The injector produced here draws controllers from the controller factory above.
      this.injectorProvider = QuickReplyComponent_Injector_Impl.createFactoryProvider(quickReplyControllerProvider);
      // Example of a first request for the view factory: it pulls the list component factory,
      // which builds the collection provider, the filter holder from params, the wrapper, the
      // events delegate, the view model factory and the view model. It then pulls params, and the
      // view model again, which is now returned from the cache.
      this.provideViewFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideViewFactoryFactory.create(quickReplyModuleParam, provideQuickReplyListComponentFactoryProvider, quickReplyParamsProvider, provideViewModelProvider));
    }

    @Override
    public QuickReplyComponent.Injector injector() {
      // This delegates to injectorProvider.get() on every call. Because that provider is not
      // wrapped in DoubleCheck here, this component does not cache the injector.
      return injectorProvider.get();
    }

    @Override
    public Function1<View, QuickReplyView> getViewFactory() {
      // The first call builds the whole view-side chain. Later calls return the same cached
      // function.
      return provideViewFactoryProvider.get();
    }
  }
}

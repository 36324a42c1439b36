/*
 * Builds and holds the object graph for one selection screen. A factory takes the host fragment,
 * the router container id, the keyboard flag, the selection config and a dependencies provider,
 * and returns a component whose getters hand out the screen's collaborators. The caller's values
 * become constant providers, and every other object comes from a chain of providers wired in
 * dependency order, so no module method runs until a getter first asks for something. Most
 * bindings are memoized per component instance, so repeated getter calls and shared dependencies
 * see one object; the application context and the router are asked for again on each request.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionStrings;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;
import ru.gardetra.sbis.design_selection.domain.completion.button.DoneButtonViewModelFactory_Factory;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl;
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSelectionComponent {
  // Not instantiable; factory() is the only way in.
  private DaggerSelectionComponent() {
  }

  // Each call returns a new stateless factory, and each create call on it yields an independent
  // component with its own memoized instances.
  public static SelectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SelectionComponent.Factory {
    @Override
    public SelectionComponent create(Fragment fragment, int routerContainerId,
        boolean autoHideKeyboard, SelectionConfig config,
        SelectionDependenciesFactory.Provider<?, ?> dependencies) {
      // Null object arguments fail here, before any wiring. routerContainerId and autoHideKeyboard
      // are primitives boxed for these calls, so those two checks cannot fail.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(routerContainerId);
      Preconditions.checkNotNull(autoHideKeyboard);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // A fresh pair of module instances is made for every component, so module state is never
      // shared between two components built this way.
      return new SelectionComponentImpl(new SelectionModule(), new SelectionDependenciesModule(), fragment, routerContainerId, autoHideKeyboard, config, dependencies);
    }
  }

  // One screen's component. It owns every memoized provider, so a cached object lives as long as
  // this instance, and separate components keep separate caches.
  private static final class SelectionComponentImpl implements SelectionComponent {
    private final SelectionComponentImpl selectionComponentImpl = this;

    /**
     * The module, fragment and container id are kept as plain fields because getRouter passes them
     * straight to the router provision method on every call, bypassing the provider chain.
     */
    private final SelectionModule selectionModule;

    private final Fragment fragment;

    private final Integer routerContainerId;

    private Provider<Fragment> fragmentProvider;

    private Provider<Boolean> autoHideKeyboardProvider;

    private Provider<SelectionConfig> configProvider;

    private Provider<SelectionDependenciesFactory.Provider<?, ?>> dependenciesProvider;

    private Provider<SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>> providerSelectionDependenciesFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module again for a context built from the
     * fragment provider.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<SelectionDependenciesFactory<SelectionItem>> provideSelectionDependenciesFactoryProvider;

    private Provider<SelectionOptionStore> provideSelectionOptionStoreProvider;

    private Provider<SelectionControllerHolder.Factory> provideSelectionControllerHolderFactoryProvider;

    private Provider<SelectionControllerHolder> provideSelectionControllerHolderProvider;

    private Provider<SelectionFilterFactory<Object, SelectionItemId>> provideFilterFactoryProvider;

    private Provider<SelectionStrings> provideSelectorStringsProvider;

    private Provider<SelectionResultListener<SelectionItem, Fragment>> provideSelectionResultListenerProvider;

    private Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> provideHeaderButtonContractProvider;

    private Provider<SelectionCustomization<SelectionItem>> provideSelectionCustomizationProvider;

    private Provider<SelectableItemsCustomization<SelectionItem>> provideListItemsCustomizationProvider;

    private Provider<SelectedItemClickListener<SelectionItem>> provideSelectedItemClickListenerProvider;

    private Provider<DoneButtonDelegate<SelectionItem>> provideDoneButtonViewModelProvider;

    private Provider<Flow<SelectionCommand>> provideRuntimeCommandProvider;

    private Provider<SelectionSegmentControlDelegate<SelectionItem>> provideSelectionSegmentControlViewModelProvider;

    private Provider<SelectionTypeStore> provideSelectionTypeStoreProvider;

    private Provider<SelectionViewModelFactory> provideViewModelFactoryProvider;

    private Provider<SelectedItemClickDelegate<SelectionItem>> provideSelectedItemClickDelegateProvider;

    private Provider<SelectedItemsAdapter> provideSelectedItemsAdapterProvider;

    private Provider<SelectionContentDelegate<SelectionItem>> provideSelectionContentDelegateProvider;

    private Provider<SelectedItemsCustomization<SelectionItem>> provideSelectedItemsCustomizationProvider;

    private Provider<SelectionModeProvider> provideSelectionModeProvider;

    private Provider<SelectionPageSizeHelper> providePageSizeHelperProvider;

    private Provider<SelectionRulesHelper> provideSelectionRulesHelperProvider;

    private Provider<SelectionFilterHelper> provideSelectionFilterHelperProvider;

    private Provider<SelectionTopDelegateImpl> provideSelectionTopViewDelegateProvider;

    private Provider<StubFactory> provideStubFactoryProvider;

    private Provider<SelectionHostViewModel<SelectionItem>> provideSelectionHostViewModelProvider;

    private Provider<SelectionViewModel<SelectionItem>> provideViewModelProvider;

    /**
     * Stores the three values getRouter needs, then wires every provider. Wiring only creates
     * factories and wrappers and calls none of their get() methods, so building a component does
     * no module work.
     */
    private SelectionComponentImpl(SelectionModule selectionModuleParam,
        SelectionDependenciesModule selectionDependenciesModuleParam, Fragment fragmentParam,
        Integer routerContainerIdParam, Boolean autoHideKeyboardParam,
        SelectionConfig configParam,
        SelectionDependenciesFactory.Provider<?, ?> dependenciesParam) {
      this.selectionModule = selectionModuleParam;
      this.fragment = fragmentParam;
      this.routerContainerId = routerContainerIdParam;

      initialize(selectionModuleParam, selectionDependenciesModuleParam, fragmentParam, routerContainerIdParam, autoHideKeyboardParam, configParam, dependenciesParam);

    }

    /**
     * Order matters: each factory keeps the provider objects it is handed when create is called,
     * so every field must be assigned before it appears as an argument. Moving a line above one of
     * its dependencies would leave that factory holding null, which only fails on the first get()
     * that reaches it. DoubleCheck.provider makes the first get() build the value under a lock and
     * makes later calls return that same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectionModule selectionModuleParam,
        final SelectionDependenciesModule selectionDependenciesModuleParam,
        final Fragment fragmentParam, final Integer routerContainerIdParam,
        final Boolean autoHideKeyboardParam, final SelectionConfig configParam,
        final SelectionDependenciesFactory.Provider<?, ?> dependenciesParam) {
      // The caller's values become constant providers that return the exact objects passed to
      // create.
      this.fragmentProvider = InstanceFactory.<Fragment>create(fragmentParam);
      this.autoHideKeyboardProvider = InstanceFactory.<Boolean>create(autoHideKeyboardParam);
      this.configProvider = InstanceFactory.<SelectionConfig>create(configParam);
      this.dependenciesProvider = InstanceFactory.<SelectionDependenciesFactory.Provider<?, ?>>create(dependenciesParam);
      // Config-driven helpers: the mode provider reads the config, the rules helper reads the
      // config and the keyboard flag, and the page size helper takes only its module.
      this.provideSelectionModeProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionModeProviderFactory.create(selectionModuleParam, configProvider));
      this.providePageSizeHelperProvider = DoubleCheck.provider(SelectionModule_ProvidePageSizeHelperFactory.create(selectionModuleParam));
      this.provideSelectionRulesHelperProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionRulesHelperFactory.create(selectionModuleParam, configProvider, autoHideKeyboardProvider));
      // The loosely typed dependencies provider is turned into the form typed for SelectionItem
      // and SelectionConfig that the rest of the graph uses.
      this.providerSelectionDependenciesFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProviderSelectionDependenciesFactoryFactory.create(selectionDependenciesModuleParam, dependenciesProvider));
      this.provideApplicationContextProvider = SelectionDependenciesModule_ProvideApplicationContextFactory.create(selectionDependenciesModuleParam, fragmentProvider);
      // The filter helper needs the context, which is why the context provider is assigned on the
      // line above.
      this.provideSelectionFilterHelperProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionFilterHelperFactory.create(selectionModuleParam, provideApplicationContextProvider, configProvider));
      // Combines the context, the config and the typed provider into the dependencies factory. The
      // option store, the controller holder factory, the filter factory, the result listener, the
      // header button contract and the customization all read this one memoized factory.
      this.provideSelectionDependenciesFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionDependenciesFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, configProvider, providerSelectionDependenciesFactoryProvider));
      this.provideSelectionOptionStoreProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionOptionStoreFactory.create(selectionDependenciesModuleParam, provideSelectionDependenciesFactoryProvider));
      this.provideSelectionControllerHolderFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionControllerHolderFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      // The controller holder is resolved with the fragment given at creation, through the
      // memoized holder factory.
      this.provideSelectionControllerHolderProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionControllerHolderFactory.create(selectionDependenciesModuleParam, fragmentProvider, provideSelectionControllerHolderFactoryProvider));
      this.provideFilterFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideFilterFactoryFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideSelectorStringsProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectorStringsFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider));
      this.provideSelectionResultListenerProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionResultListenerFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideHeaderButtonContractProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideHeaderButtonContractFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      this.provideSelectionCustomizationProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideSelectionCustomizationFactory.create(selectionDependenciesModuleParam, provideApplicationContextProvider, provideSelectionDependenciesFactoryProvider));
      // The list-item customization is derived from the shared memoized customization; the
      // selected-items customization later comes from the same object.
      this.provideListItemsCustomizationProvider = DoubleCheck.provider(SelectionModule_ProvideListItemsCustomizationFactory.create(selectionModuleParam, provideSelectionCustomizationProvider));
      this.provideSelectedItemClickListenerProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemClickListenerFactory.create(selectionModuleParam));
      // The done-button binding gets its view-model factory provider inline rather than from a
      // field, and it also reads the config.
      this.provideDoneButtonViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideDoneButtonViewModelFactory.create(selectionModuleParam, configProvider, DoneButtonViewModelFactory_Factory.create()));
      // The command flow is built from the memoized result listener, so the flow and
      // getSelectionResultListener rest on the same listener.
      this.provideRuntimeCommandProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideRuntimeCommandFactory.create(selectionDependenciesModuleParam, provideSelectionResultListenerProvider));
      this.provideSelectionSegmentControlViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionSegmentControlViewModelFactory.create(selectionModuleParam, configProvider));
      this.provideSelectionTypeStoreProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionTypeStoreFactory.create(selectionModuleParam, provideApplicationContextProvider, configProvider));
      // Gathers eight providers into the view-model factory. Resolving it builds every one of them
      // not yet built, such as the header button contract and the type store.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SelectionModule_ProvideViewModelFactoryFactory.create(selectionModuleParam, provideSelectedItemClickListenerProvider, provideDoneButtonViewModelProvider, provideHeaderButtonContractProvider, provideSelectionRulesHelperProvider, provideSelectionFilterHelperProvider, provideRuntimeCommandProvider, provideSelectionSegmentControlViewModelProvider, provideSelectionTypeStoreProvider));
      // The view model comes from the fragment plus that factory. The content delegate, the
      // selected-item click delegate, the selected-items adapter and the host view model all chain
      // from this one memoized view model. For example, the first getSelectedItemsAdapter call
      // builds the view-model factory's inputs, the factory, the view model, the content delegate
      // and the click delegate, then the selected-items customization, then the adapter. A later
      // getSelectionHostVM call reuses that view model rather than building another.
      this.provideViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideViewModelFactory.create(selectionModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.provideSelectionContentDelegateProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionContentDelegateFactory.create(selectionModuleParam, provideViewModelProvider));
      this.provideSelectedItemClickDelegateProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemClickDelegateFactory.create(selectionModuleParam, provideSelectionContentDelegateProvider));
      this.provideSelectedItemsCustomizationProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemsCustomizationFactory.create(selectionModuleParam, provideSelectionCustomizationProvider));
      this.provideSelectedItemsAdapterProvider = DoubleCheck.provider(SelectionModule_ProvideSelectedItemsAdapterFactory.create(selectionModuleParam, provideSelectedItemClickDelegateProvider, provideSelectedItemsCustomizationProvider));
      // The top view delegate and the stub factory take nothing from the graph, only their
      // modules, yet are still memoized.
      this.provideSelectionTopViewDelegateProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionTopViewDelegateFactory.create(selectionModuleParam));
      this.provideStubFactoryProvider = DoubleCheck.provider(SelectionDependenciesModule_ProvideStubFactoryFactory.create(selectionDependenciesModuleParam));
      // Depends on the same memoized view model as the content delegate, so the host view model
      // and the content delegate are built on one instance.
      this.provideSelectionHostViewModelProvider = DoubleCheck.provider(SelectionModule_ProvideSelectionHostViewModelFactory.create(selectionModuleParam, provideViewModelProvider));
    }

    @Override
    public SelectionConfig getConfig() {
      // Returns the config passed to create, as given.
      return configProvider.get();
    }

    @Override
    public SelectionFilterFactory<Object, SelectionItemId> getFilterFactory() {
      // Each memoized getter below returns one instance for the life of the component; the first
      // call may build a whole chain of dependencies.
      return provideFilterFactoryProvider.get();
    }

    @Override
    public SelectionHostViewModel<SelectionItem> getSelectionHostVM() {
      return provideSelectionHostViewModelProvider.get();
    }

    @Override
    public SelectionContentDelegate<SelectionItem> getSelectionContentDelegate() {
      // Built from the memoized view model, so it is backed by the same instance as
      // getSelectionHostVM.
      return provideSelectionContentDelegateProvider.get();
    }

    @Override
    public SelectedItemsAdapter getSelectedItemsAdapter() {
      // The first call also creates the click delegate and the selected-items customization.
      return provideSelectedItemsAdapterProvider.get();
    }

    @Override
    public SelectionStrings getSelectionStrings() {
      return provideSelectorStringsProvider.get();
    }

    @Override
    public HeaderButtonContract<SelectionItem, FragmentActivity> getHeaderButtonContract() {
      return provideHeaderButtonContractProvider.get();
    }

    @Override
    public SelectionModeProvider getSelectionModeProvider() {
      return provideSelectionModeProvider.get();
    }

    /**
     * Unlike the other getters nothing is cached here: every call invokes the module's router
     * method again with the fragment and container id stored at construction.
     */
    @Override
    public SelectionRouter getRouter() {
      return SelectionModule_ProvideRouterFactory.provideRouter(selectionModule, fragment, routerContainerId);
    }

    @Override
    public SelectionPageSizeHelper getPageSizeHelper() {
      return providePageSizeHelperProvider.get();
    }

    @Override
    public SelectableItemsCustomization<SelectionItem> getListItemsCustomization() {
      return provideListItemsCustomizationProvider.get();
    }

    @Override
    public SelectionControllerHolder getControllerHolder() {
      // Returns the holder built on first request against the creation fragment; later calls get
      // that same holder.
      return provideSelectionControllerHolderProvider.get();
    }

    @Override
    public SelectionFilterHelper getSelectionFilterHelper() {
      return provideSelectionFilterHelperProvider.get();
    }

    @Override
    public SelectionRulesHelper getRulesHelper() {
      return provideSelectionRulesHelperProvider.get();
    }

    @Override
    public SelectionOptionStore getSelectionOptionStore() {
      return provideSelectionOptionStoreProvider.get();
    }

    @Override
    public SelectionTopDelegateImpl getSelectionTopViewDelegate() {
      return provideSelectionTopViewDelegateProvider.get();
    }

    @Override
    public SelectionResultListener<SelectionItem, Fragment> getSelectionResultListener() {
      // Returns the same memoized listener the runtime command flow was built from.
      return provideSelectionResultListenerProvider.get();
    }

    @Override
    public StubFactory getStubFactory() {
      // Returns the stub factory built on first request; its module takes no inputs.
      return provideStubFactoryProvider.get();
    }
  }
}

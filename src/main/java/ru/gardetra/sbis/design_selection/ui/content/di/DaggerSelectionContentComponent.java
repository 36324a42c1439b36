/*
 * Builds the dependency graph for one selection content screen from a fragment, an optional folder
 * item, list settings and a parent SelectionComponent. The static factory checks the required
 * inputs and creates a component instance whose initialize method wires every provider once, in
 * dependency order. Values owned by the parent are read through small adapter providers on each
 * request. Objects built by the two modules are wrapped in DoubleCheck, so each one is created
 * once per component instance and shared by every consumer. Accessor methods hand out those shared
 * objects, or build cheap new ones per call, such as the list component and the stack helper.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent_Factory;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl;
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopViewItemFactory;
import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionContentStackHelper;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent;
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectionContentComponent {
  // Not instantiable; factory() is the only entry point.
  private DaggerSelectionContentComponent() {
  }

  // Returns a new stateless Factory on each call, so callers need not keep one around.
  public static SelectionContentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectionContentComponent.Factory {
    private Factory() {
    }

    /**
     * Each call produces an independent component with fresh module instances, so memoized objects
     * are never shared between two components.
     */
    @Override
    public SelectionContentComponent create(Fragment fragment, SelectionFolderItem folderItem,
        SelectionComponentSettings settings, SelectionComponent parent) {
      // Fragment, settings and parent must be non-null, while folderItem is not checked and may be
      // null.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(settings);
      Preconditions.checkNotNull(parent);
      return new SelectionContentComponentImpl(new SelectionContentModule(), new SelectionContentSearchModule(), parent, fragment, folderItem, settings);
    }
  }

  // Holds the provider graph for one content screen; memoized objects live exactly as long as this
  // instance.
  public static final class SelectionContentComponentImpl implements SelectionContentComponent {
    /**
     * Kept directly because getStackHelper builds a helper from it on each call, outside the
     * provider graph.
     */
    private final Fragment fragment;

    /**
     * Read by getListVM when it builds a new SelectionListComponent.
     */
    private final SelectionComponentSettings listSettings;

    private final SelectionContentComponentImpl selectionContentComponentImpl = this;

    /**
     * Parent component; the source of config, router, rules, filter factory and the other shared
     * dependencies.
     */
    private final SelectionComponent selectionComponent;

    /**
     * May be null, as create does not check it; getFolderItem and getStackHelper return or pass it
     * on unchanged.
     */
    private final SelectionFolderItem folderItem;

    /**
     * Adapter providers of this kind fetch their value from the parent on every get() without
     * caching it here.
     */
    private Provider<SelectionConfig> getConfigProvider;

    private Provider<SelectionControllerHolder> getControllerHolderProvider;

    private Provider<SelectionFilterFactory<Object, SelectionItemId>> getFilterFactoryProvider;

    private Provider<SelectableItemsCustomization<SelectionItem>> getListItemsCustomizationProvider;

    private Provider<SelectionModeProvider> getSelectionModeProvider;

    private Provider<SelectionContentDelegate<SelectionItem>> getSelectionContentDelegateProvider;

    private Provider<SelectionRulesHelper> getRulesHelperProvider;

    private Provider<SelectionFilterHelper> getSelectionFilterHelperProvider;

    private Provider<SelectionOptionStore> getSelectionOptionStoreProvider;

    private Provider<SelectionPageSizeHelper> getPageSizeHelperProvider;

    private Provider<StubFactory> getStubFactoryProvider;

    private Provider<SelectionTopDelegateImpl> getSelectionTopViewDelegateProvider;

    /**
     * Always yields the same fragment that was passed to create.
     */
    private Provider<Fragment> fragmentProvider;

    private Provider<SelectionClickDelegate<SelectionItem>> provideClickDelegateProvider;

    /**
     * Built with createNullable, so get() may return null when no folder item was supplied.
     */
    private Provider<SelectionFolderItem> folderItemProvider;

    /**
     * Memoized controller wrapper; the interactor and the collection wrapper both receive this
     * provider, so they work on one controller instance.
     */
    private Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> provideSelectionControllerProvider;

    private Provider<SelectionInteractor<SelectionItem>> provideSelectionInteractorProvider;

    private Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> provideSelectionListCollectionWrapperProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<Map<Object, ViewHolderHelper<SelectionItem, ?>>> provideViewHolderHelpersProvider;

    private Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> provideDefaultSelectionListItemMapperProvider;

    /**
     * Memoized list view model, shared by getListVM and selectionListComponentProvider.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem>> provideListComponentViewModelProvider;

    private Provider<SelectionComponentSettings> listSettingsProvider;

    /**
     * Not memoized: each get() builds a new SelectionListComponent around the shared list view
     * model.
     */
    private Provider<SelectionListComponent> selectionListComponentProvider;

    private Provider<SelectionStrategyHelper<SelectionItem>> provideSelectionHelperProvider;

    private Provider<SelectionItemClickListener<SelectionItem>> provideItemClickListenerProvider;

    private Provider<SelectionSearchViewModelFactory> provideViewModelFactoryProvider;

    private Provider<SelectionSearchViewModel> provideSearchViewModelProvider;

    private Provider<SelectionContentViewModelFactory> provideContentViewModelFactoryProvider;

    /**
     * Memoized content view model returned by getContentVM and also handed to the top view
     * factory.
     */
    private Provider<SelectionContentViewModel<SelectionItem>> provideContentViewModelProvider;

    private Provider<SelectionTopViewItemFactory> provideTopViewFactoryProvider;

    /**
     * Fields are assigned before initialize runs, but initialize reads only its parameters, so the
     * two steps are independent.
     */
    private SelectionContentComponentImpl(SelectionContentModule selectionContentModuleParam,
        SelectionContentSearchModule selectionContentSearchModuleParam,
        SelectionComponent selectionComponentParam, Fragment fragmentParam,
        SelectionFolderItem folderItemParam, SelectionComponentSettings listSettingsParam) {
      this.selectionComponent = selectionComponentParam;
      this.listSettings = listSettingsParam;
      this.folderItem = folderItemParam;
      this.fragment = fragmentParam;
      initialize(selectionContentModuleParam, selectionContentSearchModuleParam, selectionComponentParam, fragmentParam, folderItemParam, listSettingsParam);
    }

    @Override
    public SelectionConfig getConfig() {
      // If the parent returns null, checkNotNullFromComponent throws a NullPointerException
      // instead of passing null on.
      return Preconditions.checkNotNullFromComponent(selectionComponent.getConfig());
    }

    @Override
    public SelectionContentViewModel<SelectionItem> getContentVM() {
      // Returns the same instance on every call for this component.
      return provideContentViewModelProvider.get();
    }

    @Override
    public SelectionFolderItem getFolderItem() {
      return folderItem;
    }

    @Override
    public HeaderButtonContract<SelectionItem, FragmentActivity> getHeaderButtonContract() {
      // Passed through from the parent without a null check, so a null from the parent reaches the
      // caller.
      return selectionComponent.getHeaderButtonContract();
    }

    @Override
    public SelectionListComponent getListVM() {
      // A new SelectionListComponent is built on each call, but every one wraps the same memoized
      // list view model, and the filter factory is read from the parent again each time.
      return new SelectionListComponent(provideListComponentViewModelProvider.get(), Preconditions.checkNotNullFromComponent(selectionComponent.getFilterFactory()), listSettings);
    }

    @Override
    public SelectionRouter getRouter() {
      return Preconditions.checkNotNullFromComponent(selectionComponent.getRouter());
    }

    @Override
    public SelectionRulesHelper getRulesHelper() {
      return Preconditions.checkNotNullFromComponent(selectionComponent.getRulesHelper());
    }

    @Override
    public SelectionSearchViewModel getSearchVM() {
      // Memoized, so the content view model and the selection helper see the same search view
      // model as callers of this method.
      return provideSearchViewModelProvider.get();
    }

    @Override
    public SelectionContentStackHelper getStackHelper() {
      // Built anew on every call from the stored fragment and folder item.
      return new SelectionContentStackHelper(fragment, folderItem);
    }

    @Override
    public SelectionTopViewItemFactory getTopViewItemFactory() {
      // Memoized per component.
      return provideTopViewFactoryProvider.get();
    }

    /**
     * Order matters here: each factory is given the provider fields that exist when it is created,
     * so a provider must be assigned before any line that passes it on. For example, the search
     * view model provider needs fragmentProvider and provideViewModelFactoryProvider, which are
     * set on the two lines above it; assigning them later would hand null to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SelectionContentModule selectionContentModuleParam,
        final SelectionContentSearchModule selectionContentSearchModuleParam,
        final SelectionComponent selectionComponentParam, final Fragment fragmentParam,
        final SelectionFolderItem folderItemParam, final SelectionComponentSettings listSettingsParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The search view model factory needs nothing but the search module.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SelectionContentSearchModule_ProvideViewModelFactoryFactory.create(selectionContentSearchModuleParam));
      // The search view model is obtained from the fragment together with the factory above.
      this.provideSearchViewModelProvider = DoubleCheck.provider(SelectionContentSearchModule_ProvideSearchViewModelFactory.create(selectionContentSearchModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.getSelectionContentDelegateProvider = new GetSelectionContentDelegateProvider(selectionComponentParam);
      this.getControllerHolderProvider = new GetControllerHolderProvider(selectionComponentParam);
      // Permits a null folder item, matching the unchecked argument in create.
      this.folderItemProvider = InstanceFactory.createNullable(folderItemParam);
      // The controller wrapper is derived from the controller holder that the parent owns.
      this.provideSelectionControllerProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionControllerFactory.create(selectionContentModuleParam, getControllerHolderProvider));
      // Interactor and collection wrapper below share the one memoized controller provider.
      this.provideSelectionInteractorProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionInteractorFactory.create(selectionContentModuleParam, provideSelectionControllerProvider));
      this.provideSelectionListCollectionWrapperProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionListCollectionWrapperFactory.create(selectionContentModuleParam, provideSelectionControllerProvider));
      this.getListItemsCustomizationProvider = new GetListItemsCustomizationProvider(selectionComponentParam);
      this.provideItemClickListenerProvider = DoubleCheck.provider(SelectionContentModule_ProvideItemClickListenerFactory.create(selectionContentModuleParam));
      // The click delegate wraps the memoized item click listener, which is also given to the
      // content view model factory, so both work with the same listener.
      this.provideClickDelegateProvider = DoubleCheck.provider(SelectionContentModule_ProvideClickDelegateFactory.create(selectionContentModuleParam, provideItemClickListenerProvider));
      this.provideFragmentActivityProvider = DoubleCheck.provider(SelectionContentModule_ProvideFragmentActivityFactory.create(selectionContentModuleParam, fragmentProvider));
      // View holder helpers combine the parent's item customization with the click delegate and
      // the host activity.
      this.provideViewHolderHelpersProvider = DoubleCheck.provider(SelectionContentModule_ProvideViewHolderHelpersFactory.create(selectionContentModuleParam, getListItemsCustomizationProvider, provideClickDelegateProvider, provideFragmentActivityProvider));
      this.getSelectionModeProvider = new GetSelectionModeProviderProvider(selectionComponentParam);
      // The item mapper needs the selection mode from the parent together with the helpers and the
      // click delegate.
      this.provideDefaultSelectionListItemMapperProvider = DoubleCheck.provider(SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory.create(selectionContentModuleParam, getListItemsCustomizationProvider, provideViewHolderHelpersProvider, provideClickDelegateProvider, getSelectionModeProvider));
      this.getStubFactoryProvider = new GetStubFactoryProvider(selectionComponentParam);
      this.getPageSizeHelperProvider = new GetPageSizeHelperProvider(selectionComponentParam);
      // The list view model gathers the fragment, the collection wrapper, the item mapper, and the
      // stub factory and page size helper read from the parent.
      this.provideListComponentViewModelProvider = DoubleCheck.provider(SelectionContentModule_ProvideListComponentViewModelFactory.create(selectionContentModuleParam, fragmentProvider, provideSelectionListCollectionWrapperProvider, provideDefaultSelectionListItemMapperProvider, getStubFactoryProvider, getPageSizeHelperProvider));
      this.getFilterFactoryProvider = new GetFilterFactoryProvider(selectionComponentParam);
      this.listSettingsProvider = InstanceFactory.create(listSettingsParam);
      // Left unmemoized on purpose of the graph: each request makes a new list component over the
      // shared list view model.
      this.selectionListComponentProvider = SelectionListComponent_Factory.create(provideListComponentViewModelProvider, getFilterFactoryProvider, listSettingsProvider);
      this.getRulesHelperProvider = new GetRulesHelperProvider(selectionComponentParam);
      // The selection strategy helper combines selection mode, search view model, content delegate
      // and rules helper.
      this.provideSelectionHelperProvider = DoubleCheck.provider(SelectionContentModule_ProvideSelectionHelperFactory.create(selectionContentModuleParam, getSelectionModeProvider, provideSearchViewModelProvider, getSelectionContentDelegateProvider, getRulesHelperProvider));
      this.getSelectionFilterHelperProvider = new GetSelectionFilterHelperProvider(selectionComponentParam);
      this.getSelectionOptionStoreProvider = new GetSelectionOptionStoreProvider(selectionComponentParam);
      this.getConfigProvider = new GetConfigProvider(selectionComponentParam);
      // The content view model factory receives the widest set of inputs: delegate, search view
      // model, interactor, list component, selection helper, click listener, filter helper, folder
      // item and config.
      this.provideContentViewModelFactoryProvider = DoubleCheck.provider(SelectionContentModule_ProvideContentViewModelFactoryFactory.create(selectionContentModuleParam, getSelectionContentDelegateProvider, provideSearchViewModelProvider, provideSelectionInteractorProvider, selectionListComponentProvider, provideSelectionHelperProvider, provideItemClickListenerProvider, getSelectionFilterHelperProvider, folderItemProvider, getConfigProvider));
      // The content view model itself is obtained from the fragment and the memoized factory
      // above.
      this.provideContentViewModelProvider = DoubleCheck.provider(SelectionContentModule_ProvideContentViewModelFactory.create(selectionContentModuleParam, fragmentProvider, provideContentViewModelFactoryProvider));
      this.getSelectionTopViewDelegateProvider = new GetSelectionTopViewDelegateProvider(selectionComponentParam);
      // The top view factory is wired last because it needs the content view model provider, which
      // is assigned just above.
      this.provideTopViewFactoryProvider = DoubleCheck.provider(SelectionContentModule_ProvideTopViewFactoryFactory.create(selectionContentModuleParam, getConfigProvider, getSelectionTopViewDelegateProvider, provideContentViewModelProvider));
    }

    /**
     * Reads config from the parent on each get(); a null result raises a NullPointerException.
     */
    public static final class GetConfigProvider implements Provider<SelectionConfig> {
      private final SelectionComponent selectionComponent;

      public GetConfigProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionConfig get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getConfig());
      }
    }

    /**
     * Reads the controller holder from the parent on every get(), with the same null check.
     */
    public static final class GetControllerHolderProvider implements Provider<SelectionControllerHolder> {
      private final SelectionComponent selectionComponent;

      public GetControllerHolderProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionControllerHolder get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getControllerHolder());
      }
    }

    /**
     * Reads the filter factory from the parent on every get().
     */
    public static final class GetFilterFactoryProvider implements Provider<SelectionFilterFactory<Object, SelectionItemId>> {
      private final SelectionComponent selectionComponent;

      public GetFilterFactoryProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionFilterFactory<Object, SelectionItemId> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getFilterFactory());
      }
    }

    /**
     * Reads the list item customization from the parent; used by the view holder helpers and the
     * item mapper.
     */
    public static final class GetListItemsCustomizationProvider implements Provider<SelectableItemsCustomization<SelectionItem>> {
      private final SelectionComponent selectionComponent;

      public GetListItemsCustomizationProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectableItemsCustomization<SelectionItem> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getListItemsCustomization());
      }
    }

    /**
     * Reads the page size helper from the parent for the list view model.
     */
    public static final class GetPageSizeHelperProvider implements Provider<SelectionPageSizeHelper> {
      private final SelectionComponent selectionComponent;

      public GetPageSizeHelperProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionPageSizeHelper get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getPageSizeHelper());
      }
    }

    /**
     * Reads the rules helper from the parent; used by the selection strategy helper.
     */
    public static final class GetRulesHelperProvider implements Provider<SelectionRulesHelper> {
      private final SelectionComponent selectionComponent;

      public GetRulesHelperProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionRulesHelper get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getRulesHelper());
      }
    }

    /**
     * Reads the content delegate from the parent; used by the selection helper and the content
     * view model factory.
     */
    public static final class GetSelectionContentDelegateProvider implements Provider<SelectionContentDelegate<SelectionItem>> {
      private final SelectionComponent selectionComponent;

      public GetSelectionContentDelegateProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionContentDelegate<SelectionItem> get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionContentDelegate());
      }
    }

    /**
     * Reads the filter helper from the parent for the content view model factory.
     */
    public static final class GetSelectionFilterHelperProvider implements Provider<SelectionFilterHelper> {
      private final SelectionComponent selectionComponent;

      public GetSelectionFilterHelperProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionFilterHelper get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionFilterHelper());
      }
    }

    /**
     * Reads the selection mode provider from the parent; used by the item mapper and the selection
     * helper.
     */
    public static final class GetSelectionModeProviderProvider implements Provider<SelectionModeProvider> {
      private final SelectionComponent selectionComponent;

      public GetSelectionModeProviderProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionModeProvider get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionModeProvider());
      }
    }

    /**
     * Reads the option store from the parent on every get(), with the same null check.
     */
    public static final class GetSelectionOptionStoreProvider implements Provider<SelectionOptionStore> {
      private final SelectionComponent selectionComponent;

      public GetSelectionOptionStoreProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionOptionStore get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionOptionStore());
      }
    }

    /**
     * Reads the top view delegate from the parent for the top view factory.
     */
    public static final class GetSelectionTopViewDelegateProvider implements Provider<SelectionTopDelegateImpl> {
      private final SelectionComponent selectionComponent;

      public GetSelectionTopViewDelegateProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public SelectionTopDelegateImpl get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getSelectionTopViewDelegate());
      }
    }

    /**
     * Reads the stub factory from the parent for the list view model.
     */
    public static final class GetStubFactoryProvider implements Provider<StubFactory> {
      private final SelectionComponent selectionComponent;

      public GetStubFactoryProvider(SelectionComponent selectionComponent) {
        this.selectionComponent = selectionComponent;
      }

      @Override
      public StubFactory get() {
        return Preconditions.checkNotNullFromComponent(selectionComponent.getStubFactory());
      }
    }
  }
}

/*
 * Builds the object graph for the hierarchical selector screen. The Factory rejects null runtime
 * arguments, then creates a component whose constructor wires every provider once in initialize().
 * The StoreFactory, host store, selector store, current-folder provider and view factory are
 * wrapped in DoubleCheck, so each is created at most once per component and shared by everything
 * depending on it. The runtime arguments are constant providers. Callers obtain an Injector from
 * the component, and the Injector builds a PivSelectorController for a fragment supplied at call
 * time, using these shared providers.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.achievements.di.AchievementsComponent;
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter;
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.PivSelectorController_Factory;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView;
import ru.gardetra.sbis.achievements.feature.selector.common.store.CurrentFolderProvider;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStoreFactory;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStoreFactory_Factory;
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore;
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStoreFactory;
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStoreFactory_Factory;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
public final class DaggerHierarchyPivSelectorComponent {
  /**
   * The private constructor means the outer class is only a holder for factory() and its nested
   * types.
   */
  private DaggerHierarchyPivSelectorComponent() {
  }

  /**
   * Each call returns a new, stateless Factory; component state exists only in the object that
   * Factory.create returns.
   */
  public static HierarchyPivSelectorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HierarchyPivSelectorComponent.Factory {
    private Factory() {
    }

    @Override
    public HierarchyPivSelectorComponent create(AchievementsComponent dependencies,
        SwipeBackFragment fragment, SelectorOpenData contentData, FragmentOpenArgs screenArgs,
        ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?> viewModel,
        Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit> resetFilterFunction) {
      // All six arguments are checked before any wiring, so a null fails here rather than later
      // when some provider is first resolved.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(contentData);
      Preconditions.checkNotNull(screenArgs);
      Preconditions.checkNotNull(viewModel);
      Preconditions.checkNotNull(resetFilterFunction);
      // A new HierarchyPivSelectorModule is created for each component, so two selector components
      // never share a module object.
      return new HierarchyPivSelectorComponentImpl(new HierarchyPivSelectorModule(), dependencies, fragment, contentData, screenArgs, viewModel, resetFilterFunction);
    }
  }

  public static final class HierarchyPivSelectorComponentImpl implements HierarchyPivSelectorComponent {
    private final HierarchyPivSelectorComponentImpl hierarchyPivSelectorComponentImpl = this;

    private Provider<HierarchyPivSelectorComponent.Injector> injectorProvider;

    private Provider<SelectorOpenData> contentDataProvider;

    private Provider<SwipeBackFragment> fragmentProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> viewModelProvider;

    private Provider<Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit>> resetFilterFunctionProvider;

    /**
     * This is the scoped StoreFactory that both the host store factory and the selector store
     * factory are built from, so both receive the same instance.
     */
    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<HostStoreFactory> hostStoreFactoryProvider;

    /**
     * The selector store factory and the controller factory both read this scoped provider, so
     * they see one HostStore.
     */
    private Provider<HostStore> provideHostStoreProvider;

    private Provider<FragmentOpenArgs> screenArgsProvider;

    private Provider<PivSelectorStoreFactory> pivSelectorStoreFactoryProvider;

    /**
     * There is one selector store per component, and both the current-folder provider and the
     * controller consume it.
     */
    private Provider<PivSelectorStore> provideStoreProvider;

    private Provider<CurrentFolderProvider> currentFolderProvider;

    private Provider<PivSelectorView.Factory> provideViewFactoryProvider;

    /**
     * The field keeps the concrete factory type because the injector calls its get(Fragment),
     * which takes the fragment at call time instead of from a provider.
     */
    private PivSelectorController_Factory pivSelectorControllerProvider;

    private HierarchyPivSelectorComponentImpl(HierarchyPivSelectorModule hierarchyPivSelectorModuleParam,
        AchievementsComponent dependencies, SwipeBackFragment fragmentParam,
        SelectorOpenData contentDataParam,
        FragmentOpenArgs screenArgsParam,
        ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?> viewModelParam,
        Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit> resetFilterFunctionParam) {

      // Construction only wires providers and resolves none of them, so no store or view object
      // exists until a controller is requested through the injector.
      initialize(hierarchyPivSelectorModuleParam, dependencies, fragmentParam, contentDataParam, screenArgsParam, viewModelParam, resetFilterFunctionParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HierarchyPivSelectorModule hierarchyPivSelectorModuleParam,
        final AchievementsComponent dependencies, final SwipeBackFragment fragmentParam,
        final SelectorOpenData contentDataParam,
        final FragmentOpenArgs screenArgsParam,
        final ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?> viewModelParam,
        final Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit> resetFilterFunctionParam) {
      // Each runtime argument becomes a constant provider whose get() returns the exact object
      // passed to create.
      this.contentDataProvider = InstanceFactory.create(contentDataParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.resetFilterFunctionProvider = InstanceFactory.create(resetFilterFunctionParam);
      // The order of these assignments matters because each provider is built from fields assigned
      // above it. Moving a line up would capture a still-null field.
      this.provideStoreFactoryProvider = DoubleCheck.provider(HierarchyPivSelectorModule_ProvideStoreFactoryFactory.create(hierarchyPivSelectorModuleParam));
      // HostStoreFactory is not scoped, but its only consumer is the scoped host store provider,
      // so no further HostStoreFactory is made once a HostStore is built.
      this.hostStoreFactoryProvider = HostStoreFactory_Factory.create(provideStoreFactoryProvider);
      this.provideHostStoreProvider = DoubleCheck.provider(HierarchyPivSelectorModule_ProvideHostStoreFactory.create(hierarchyPivSelectorModuleParam, fragmentProvider, hostStoreFactoryProvider));
      this.screenArgsProvider = InstanceFactory.create(screenArgsParam);
      // This factory is unscoped for the same reason as the host store factory. It is read only by
      // the scoped selector store provider just below and combines the shared host store with the
      // shared StoreFactory.
      this.pivSelectorStoreFactoryProvider = PivSelectorStoreFactory_Factory.create(provideHostStoreProvider, provideStoreFactoryProvider);
      this.provideStoreProvider = DoubleCheck.provider(HierarchyPivSelectorModule_ProvideStoreFactory.create(hierarchyPivSelectorModuleParam, fragmentProvider, pivSelectorStoreFactoryProvider));
      // The current-folder provider reads the same scoped selector store that the controller
      // receives, so both observe one store.
      this.currentFolderProvider = DoubleCheck.provider(HierarchyPivSelectorModule_CurrentFolderProviderFactory.create(hierarchyPivSelectorModuleParam, provideStoreProvider));
      // The view factory combines the screen data, fragment, list view model, reset-filter
      // callback and current-folder provider. Because it is scoped, every controller created
      // through this component shares it.
      this.provideViewFactoryProvider = DoubleCheck.provider(HierarchyPivSelectorModule_ProvideViewFactoryFactory.create(hierarchyPivSelectorModuleParam, contentDataProvider, fragmentProvider, viewModelProvider, resetFilterFunctionProvider, currentFolderProvider));
      // The fragment is not among these six providers because the injector passes it to the
      // controller factory on each call.
      this.pivSelectorControllerProvider = PivSelectorController_Factory.create(provideViewFactoryProvider, provideHostStoreProvider, provideStoreProvider, screenArgsProvider, contentDataProvider, viewModelProvider);
      // The injector is built once and held as a constant provider, so every injector() call
      // returns the same Injector instance.
      this.injectorProvider = HierarchyPivSelectorComponent_Injector_Impl.createFactoryProvider(pivSelectorControllerProvider);
    }

    @Override
    public HierarchyPivSelectorComponent.Injector injector() {
      return this.injectorProvider.get();
    }
  }
}

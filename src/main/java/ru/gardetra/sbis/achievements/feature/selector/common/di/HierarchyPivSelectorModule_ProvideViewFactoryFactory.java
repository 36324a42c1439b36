/*
 * Supplies a PivSelectorView.Factory to the dependency graph by delegating to
 * HierarchyPivSelectorModule.provideViewFactory. An instance holds the module plus five Providers
 * (open data, fragment, list view model, reset-filter function, current folder). Each get() call
 * pulls one value from every provider and passes them to the static provideViewFactory, which
 * forwards them to the module and rejects a null result. The static create method builds the
 * factory from the same module and providers the constructor takes.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter;
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView;
import ru.gardetra.sbis.achievements.feature.selector.common.store.CurrentFolderProvider;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * The scope metadata ties this binding to HierarchyPivSelectorScope, and the empty qualifier
 * metadata means the provided view factory is bound without a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HierarchyPivSelectorModule_ProvideViewFactoryFactory implements Factory<PivSelectorView.Factory> {
  // The module is held as a plain object rather than through a Provider, because its
  // provideViewFactory method is what actually builds the result.
  private final HierarchyPivSelectorModule module;

  private final Provider<SelectorOpenData> openDataProvider;

  private final Provider<SwipeBackFragment> fragmentProvider;

  // This generic signature has to line up with the list view model type used by the other bindings
  // in this graph; three of its type parameters are left as wildcards.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> listComponentProvider;

  // A two-argument Kotlin function taking the list view model and a PivSelectorFilter and
  // returning Unit. It is handed to the module unchanged, and this class never invokes it.
  private final Provider<Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit>> resetFilterFunctionProvider;

  private final Provider<CurrentFolderProvider> currentFolderProvider;

  // The constructor only stores its arguments; no provider is resolved until get() runs, so
  // building the factory has no side effects on the graph.
  public HierarchyPivSelectorModule_ProvideViewFactoryFactory(HierarchyPivSelectorModule module,
      Provider<SelectorOpenData> openDataProvider,
      Provider<SwipeBackFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> listComponentProvider,
      Provider<Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit>> resetFilterFunctionProvider,
      Provider<CurrentFolderProvider> currentFolderProvider) {
    this.module = module;
    this.openDataProvider = openDataProvider;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
    this.resetFilterFunctionProvider = resetFilterFunctionProvider;
    this.currentFolderProvider = currentFolderProvider;
  }

  @Override
  public PivSelectorView.Factory get() {
    // Every call resolves all five providers in the order of the module method's parameters.
    // Whether repeated calls see the same instances depends on how those providers are scoped, not
    // on this class.
    return provideViewFactory(module, openDataProvider.get(), fragmentProvider.get(), listComponentProvider.get(), resetFilterFunctionProvider.get(), currentFolderProvider.get());
  }

  // Static entry point that is equivalent to calling the constructor with the same module and
  // providers.
  public static HierarchyPivSelectorModule_ProvideViewFactoryFactory create(
      HierarchyPivSelectorModule module, Provider<SelectorOpenData> openDataProvider,
      Provider<SwipeBackFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> listComponentProvider,
      Provider<Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit>> resetFilterFunctionProvider,
      Provider<CurrentFolderProvider> currentFolderProvider) {
    return new HierarchyPivSelectorModule_ProvideViewFactoryFactory(module, openDataProvider, fragmentProvider, listComponentProvider, resetFilterFunctionProvider, currentFolderProvider);
  }

  // Static form of the provision that can be called with concrete values instead of providers;
  // get() routes through it.
  public static PivSelectorView.Factory provideViewFactory(HierarchyPivSelectorModule module,
      SelectorOpenData openData, SwipeBackFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?> listComponent,
      Function2<? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>, ? super PivSelectorFilter, Unit> resetFilterFunction,
      CurrentFolderProvider currentFolderProvider) {
    // The raw ListComponentViewViewModel cast lets the wildcard-typed value be passed as the
    // module method's argument. checkNotNullFromProvides throws a NullPointerException if the
    // module returns null, so callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(module.provideViewFactory(openData, fragment, (ListComponentViewViewModel) listComponent, resetFilterFunction, currentFolderProvider));
  }
}

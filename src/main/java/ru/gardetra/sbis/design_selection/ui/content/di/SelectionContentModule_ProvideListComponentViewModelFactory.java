/*
 * Dagger Factory for the list component view model of the folder-content screen. get() reads the
 * fragment, collection wrapper, item mapper, stub factory and page size helper from their
 * providers, in that order. It then passes them to
 * SelectionContentModule.provideListComponentViewModel, which wraps them in Lazy values and
 * creates the view model. Kotlin's Any appears here as Object and its star projections as
 * wildcards, so these signatures match the module's Kotlin types.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud3.view.StubFactory;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;
import ru.gardetra.sbis.list.view.item.Item;

/**
 * Dagger factory of SelectionContentModule.provideListComponentViewModel.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem>> {
  private final SelectionContentModule module;

  // Passed to the module as the first argument of createListComponentViewViewModel.
  private final Provider<Fragment> fragmentProvider;

  // Source of the list data. The module builds it from the same scoped selection controller that
  // the interactor uses.
  private final Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider;

  // Declared with a wildcard view holder type. The module casts it to the RecyclerView.ViewHolder
  // form before handing it on.
  private final Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  // Supplies the page size and post-view size given to the list view model.
  private final Provider<SelectionPageSizeHelper> pageSizeHelperProvider;

  public SelectionContentModule_ProvideListComponentViewModelFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider, Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider, Provider<StubFactory> stubFactoryProvider, Provider<SelectionPageSizeHelper> pageSizeHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.pageSizeHelperProvider = pageSizeHelperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem> get() {
    // All five providers are read on each call, and each call runs the module method again.
    return provideListComponentViewModel(module, fragmentProvider.get(), collectionWrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get(), pageSizeHelperProvider.get());
  }

  public static SelectionContentModule_ProvideListComponentViewModelFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> collectionWrapperProvider, Provider<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> mapperProvider, Provider<StubFactory> stubFactoryProvider, Provider<SelectionPageSizeHelper> pageSizeHelperProvider) {
    return new SelectionContentModule_ProvideListComponentViewModelFactory(module, fragmentProvider, collectionWrapperProvider, mapperProvider, stubFactoryProvider, pageSizeHelperProvider);
  }

  // Static path for callers that already hold the dependencies. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem> provideListComponentViewModel(SelectionContentModule instance, Fragment fragment, SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> collectionWrapper, ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> mapper, StubFactory stubFactory, SelectionPageSizeHelper pageSizeHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(fragment, collectionWrapper, mapper, stubFactory, pageSizeHelper));
  }
}

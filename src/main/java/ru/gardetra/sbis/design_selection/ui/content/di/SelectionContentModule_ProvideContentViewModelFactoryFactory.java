/*
 * Supplies a SelectionContentViewModelFactory by resolving nine dependencies from their providers
 * and handing them, with the module instance, to
 * SelectionContentModule.provideContentViewModelFactory. Control runs from the constructor or
 * create, then through get, into the static provideContentViewModelFactory. That static method can
 * also be called directly with values that are already resolved. A null result from the module
 * method is rejected there rather than passed on.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

/**
 * Dagger factory of SelectionContentModule.provideContentViewModelFactory.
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
public final class SelectionContentModule_ProvideContentViewModelFactoryFactory implements Factory<SelectionContentViewModelFactory> {
  // Module whose provideContentViewModelFactory builds the value; it is captured once and reused
  // by every get call, so any state the module holds is shared across those calls.
  private final SelectionContentModule module;

  // The Provider fields are resolved only inside get, not at construction, so building this
  // factory creates none of the delegate, search view model or other dependencies yet.
  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  private final Provider<SelectionSearchViewModel> searchVMProvider;

  private final Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider;

  private final Provider<SelectionListComponent> listComponentProvider;

  private final Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider;

  private final Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider;

  private final Provider<SelectionFilterHelper> selectionFilterHelperProvider;

  private final Provider<SelectionFolderItem> folderItemProvider;

  private final Provider<SelectionConfig> configProvider;

  // Arguments are stored as given with no null check, so a null module or provider fails only
  // later, when get runs.
  public SelectionContentModule_ProvideContentViewModelFactoryFactory(SelectionContentModule module, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider, Provider<SelectionListComponent> listComponentProvider, Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider, Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider, Provider<SelectionFilterHelper> selectionFilterHelperProvider, Provider<SelectionFolderItem> folderItemProvider, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.contentDelegateProvider = contentDelegateProvider;
    this.searchVMProvider = searchVMProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.listComponentProvider = listComponentProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.selectionFilterHelperProvider = selectionFilterHelperProvider;
    this.folderItemProvider = folderItemProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionContentViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // delegate first and config last; if one throws, the later ones are never asked. Each call
    // fetches values again and calls the module again, and this factory keeps no copy of the
    // result.
    return provideContentViewModelFactory(module, contentDelegateProvider.get(), searchVMProvider.get(), selectionInteractorProvider.get(), listComponentProvider.get(), selectionHelperProvider.get(), itemClickListenerProvider.get(), selectionFilterHelperProvider.get(), folderItemProvider.get(), configProvider.get());
  }

  // Equivalent to the constructor; each provider maps by position to one argument of the module
  // method, so the order must match the fields.
  public static SelectionContentModule_ProvideContentViewModelFactoryFactory create(SelectionContentModule module, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider, Provider<SelectionListComponent> listComponentProvider, Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider, Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider, Provider<SelectionFilterHelper> selectionFilterHelperProvider, Provider<SelectionFolderItem> folderItemProvider, Provider<SelectionConfig> configProvider) {
    return new SelectionContentModule_ProvideContentViewModelFactoryFactory(module, contentDelegateProvider, searchVMProvider, selectionInteractorProvider, listComponentProvider, selectionHelperProvider, itemClickListenerProvider, selectionFilterHelperProvider, folderItemProvider, configProvider);
  }

  // Takes values that are already resolved, so it needs no providers; instance must be non-null,
  // since the call on it would otherwise throw a NullPointerException.
  public static SelectionContentViewModelFactory provideContentViewModelFactory(SelectionContentModule instance, SelectionContentDelegate<SelectionItem> contentDelegate, SelectionSearchViewModel searchVM, SelectionInteractor<SelectionItem> selectionInteractor, SelectionListComponent listComponent, SelectionStrategyHelper<SelectionItem> selectionHelper, SelectionItemClickListener<SelectionItem> itemClickListener, SelectionFilterHelper selectionFilterHelper, SelectionFolderItem folderItem, SelectionConfig config) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewModelFactory(contentDelegate, searchVM, selectionInteractor, listComponent, selectionHelper, itemClickListener, selectionFilterHelper, folderItem, config));
  }
}

package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

/**
 * Supplies the content view-model factory for the selection content scope by calling
 * SelectionContentModule. The scope annotation is metadata only, and this class keeps no instance
 * of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
public final class SelectionContentModule_ProvideContentViewModelFactoryFactory implements Factory<SelectionContentViewModelFactory> {
  private final SelectionContentModule module;

  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  private final Provider<SelectionSearchViewModel> searchVMProvider;

  private final Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider;

  private final Provider<SelectionListComponent> listComponentProvider;

  private final Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider;

  private final Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider;

  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  private final Provider<SelectionFolderItem> folderItemProvider;

  /**
   * Only stores the module and the providers. No dependency is resolved until get() is called.
   */
  public SelectionContentModule_ProvideContentViewModelFactoryFactory(SelectionContentModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider,
      Provider<SelectionSearchViewModel> searchVMProvider,
      Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider,
      Provider<SelectionListComponent> listComponentProvider,
      Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider,
      Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFolderItem> folderItemProvider) {
    this.module = module;
    this.contentDelegateProvider = contentDelegateProvider;
    this.searchVMProvider = searchVMProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.listComponentProvider = listComponentProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
    this.rulesHelperProvider = rulesHelperProvider;
    this.folderItemProvider = folderItemProvider;
  }

  /**
   * Each call resolves all eight dependencies afresh and calls the module again, so repeated calls
   * may return different objects. Any reuse has to come from the providers or the enclosing
   * component.
   */
  @Override
  public SelectionContentViewModelFactory get() {
    // Arguments must follow the parameter order of the module method; the static
    // provideContentViewModelFactory below relies on the same order.
    return provideContentViewModelFactory(module, contentDelegateProvider.get(), searchVMProvider.get(), selectionInteractorProvider.get(), listComponentProvider.get(), selectionHelperProvider.get(), itemClickListenerProvider.get(), rulesHelperProvider.get(), folderItemProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without resolving them, so
   * nothing is created here.
   */
  public static SelectionContentModule_ProvideContentViewModelFactoryFactory create(
      SelectionContentModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider,
      Provider<SelectionSearchViewModel> searchVMProvider,
      Provider<SelectionInteractor<SelectionItem>> selectionInteractorProvider,
      Provider<SelectionListComponent> listComponentProvider,
      Provider<SelectionStrategyHelper<SelectionItem>> selectionHelperProvider,
      Provider<SelectionItemClickListener<SelectionItem>> itemClickListenerProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFolderItem> folderItemProvider) {
    return new SelectionContentModule_ProvideContentViewModelFactoryFactory(module, contentDelegateProvider, searchVMProvider, selectionInteractorProvider, listComponentProvider, selectionHelperProvider, itemClickListenerProvider, rulesHelperProvider, folderItemProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the factory without creating a
   * provider wrapper.
   */
  public static SelectionContentViewModelFactory provideContentViewModelFactory(
      SelectionContentModule instance, SelectionContentDelegate<SelectionItem> contentDelegate,
      SelectionSearchViewModel searchVM, SelectionInteractor<SelectionItem> selectionInteractor,
      SelectionListComponent listComponent, SelectionStrategyHelper<SelectionItem> selectionHelper,
      SelectionItemClickListener<SelectionItem> itemClickListener, SelectionRulesHelper rulesHelper,
      SelectionFolderItem folderItem) {
    // If the module returns null, this throws a NullPointerException, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewModelFactory(contentDelegate, searchVM, selectionInteractor, listComponent, selectionHelper, itemClickListener, rulesHelper, folderItem));
  }
}

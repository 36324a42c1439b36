/*
 * Dagger Factory for the SelectionStrategyHelper binding. get() reads the selection mode provider,
 * search view model, content delegate and rules helper from their providers and passes them to
 * SelectionContentModule.provideSelectionHelper, which builds the helper from them. The resulting
 * helper is one input of the content view model factory. This class keeps no helper itself, and
 * the scope is only recorded in ScopeMetadata.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

/**
 * Dagger factory of SelectionContentModule.provideSelectionHelper.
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
public final class SelectionContentModule_ProvideSelectionHelperFactory implements Factory<SelectionStrategyHelper<SelectionItem>> {
  private final SelectionContentModule module;

  // Each of the four provider fields is read once per get(), in the order the module method takes
  // its parameters.
  private final Provider<SelectionModeProvider> selectionModeProviderProvider;

  // The search view model binding read here is also a parameter of the content view model factory,
  // so the helper and that factory draw on the same binding.
  private final Provider<SelectionSearchViewModel> searchVMProvider;

  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  public SelectionContentModule_ProvideSelectionHelperFactory(SelectionContentModule module, Provider<SelectionModeProvider> selectionModeProviderProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionRulesHelper> rulesHelperProvider) {
    this.module = module;
    this.selectionModeProviderProvider = selectionModeProviderProvider;
    this.searchVMProvider = searchVMProvider;
    this.contentDelegateProvider = contentDelegateProvider;
    this.rulesHelperProvider = rulesHelperProvider;
  }

  @Override
  public SelectionStrategyHelper<SelectionItem> get() {
    // Because the values are fetched at call time, building this factory does not force any of its
    // dependencies to exist yet.
    return provideSelectionHelper(module, selectionModeProviderProvider.get(), searchVMProvider.get(), contentDelegateProvider.get(), rulesHelperProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionHelperFactory create(SelectionContentModule module, Provider<SelectionModeProvider> selectionModeProviderProvider, Provider<SelectionSearchViewModel> searchVMProvider, Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider, Provider<SelectionRulesHelper> rulesHelperProvider) {
    return new SelectionContentModule_ProvideSelectionHelperFactory(module, selectionModeProviderProvider, searchVMProvider, contentDelegateProvider, rulesHelperProvider);
  }

  // Static path for callers holding all four inputs. checkNotNullFromProvides throws
  // NullPointerException on a null result.
  public static SelectionStrategyHelper<SelectionItem> provideSelectionHelper(SelectionContentModule instance, SelectionModeProvider selectionModeProvider, SelectionSearchViewModel searchVM, SelectionContentDelegate<SelectionItem> contentDelegate, SelectionRulesHelper rulesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper(selectionModeProvider, searchVM, contentDelegate, rulesHelper));
  }
}

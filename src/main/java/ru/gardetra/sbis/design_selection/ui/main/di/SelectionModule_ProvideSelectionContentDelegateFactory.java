/*
 * Exposes the selection view model as a SelectionContentDelegate for the folder screens. get()
 * takes the SelectionViewModel<SelectionItem> from its provider and passes it to
 * SelectionModule.provideSelectionContentDelegate. SelectionViewModel implements
 * SelectionContentDelegate, so the module can hand back the same object under the narrower
 * interface. The host view model factory takes the same provider type, so both contracts are built
 * from one view model binding.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

/**
 * Dagger factory of SelectionModule.provideSelectionContentDelegate.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionModule_ProvideSelectionContentDelegateFactory implements Factory<SelectionContentDelegate<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionViewModel<SelectionItem>> viewModelProvider;

  public SelectionModule_ProvideSelectionContentDelegateFactory(SelectionModule module, Provider<SelectionViewModel<SelectionItem>> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelectionContentDelegate<SelectionItem> get() {
    // The view model is requested when get() runs, not when the factory is built, so no view model
    // is created until a delegate is needed.
    return provideSelectionContentDelegate(module, viewModelProvider.get());
  }

  public static SelectionModule_ProvideSelectionContentDelegateFactory create(SelectionModule module, Provider<SelectionViewModel<SelectionItem>> viewModelProvider) {
    return new SelectionModule_ProvideSelectionContentDelegateFactory(module, viewModelProvider);
  }

  public static SelectionContentDelegate<SelectionItem> provideSelectionContentDelegate(SelectionModule instance, SelectionViewModel<SelectionItem> viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionContentDelegate(viewModel));
  }
}

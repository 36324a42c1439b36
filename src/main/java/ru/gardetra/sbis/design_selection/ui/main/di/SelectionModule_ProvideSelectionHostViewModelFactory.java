/*
 * Exposes the selection view model to the hosting fragment under the SelectionHostViewModel
 * contract. get() takes a SelectionViewModel<SelectionItem> from its provider and passes it to
 * SelectionModule.provideSelectionHostViewModel. The content delegate factory reads the same
 * provider type, so host and folder screens both reach one view model binding. create and the
 * static provide method cover callers with providers or with plain values.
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
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel;

/**
 * Dagger factory of SelectionModule.provideSelectionHostViewModel.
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
public final class SelectionModule_ProvideSelectionHostViewModelFactory implements Factory<SelectionHostViewModel<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionViewModel<SelectionItem>> viewModelProvider;

  public SelectionModule_ProvideSelectionHostViewModelFactory(SelectionModule module, Provider<SelectionViewModel<SelectionItem>> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelectionHostViewModel<SelectionItem> get() {
    // The view model is fetched each time get() runs. This factory holds no reference to a built
    // instance.
    return provideSelectionHostViewModel(module, viewModelProvider.get());
  }

  public static SelectionModule_ProvideSelectionHostViewModelFactory create(SelectionModule module, Provider<SelectionViewModel<SelectionItem>> viewModelProvider) {
    return new SelectionModule_ProvideSelectionHostViewModelFactory(module, viewModelProvider);
  }

  public static SelectionHostViewModel<SelectionItem> provideSelectionHostViewModel(SelectionModule instance, SelectionViewModel<SelectionItem> viewModel) {
    // checkNotNullFromProvides stops a null host view model with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHostViewModel(viewModel));
  }
}
